/*
 * Turns every broadcast this receiver gets into an in-process bus event for subscribers.
 */
package com.game.mail.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.event.EventBus
import app.mail.data.MainEvent

/**
 * 监听系统语言切换
 */
class LanguageReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The intent is never read; any delivery posts one new event.
        EventBus.get("LocalLanguageEvent").post(MainEvent())
    }

}
