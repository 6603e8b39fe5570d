package com.game.mail

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.crash.CrashHandler
import event.EventBus
import init.AppInitializer
import app.mail.data.MailDeleteSelection
import permission.PermissionRequester
import sdk.SdkInitializer
import tracking.LoginTracker
import app.util.ActivityStack
import app.util.KeyValueStore
import app.util.ResultCallback
import app.util.UiUtils
import com.game.mail.room.MailDatabase

class App : Application(), ViewModelStoreOwner {

    private val viewModelStoreLazy = lazy { ViewModelStore() }

    override val viewModelStore: ViewModelStore
        get() = viewModelStoreLazy.value

    companion object {

        lateinit var context: Context

    }

    override fun onCreate() {
        super.onCreate()
        // context is lateinit, so reading it before this line throws; it is set before the
        // initializers below run.
        context = this
        MailDatabase.init(this)
        UiUtils.appContext = this
        // Create the shared store only once
        if (KeyValueStore.instance == null) {
            synchronized(KeyValueStore::class.java) {
                if (KeyValueStore.instance == null) {
                    KeyValueStore.instance = KeyValueStore(this)
                }
            }
        }
        AppInitializer.init(this)
        ActivityStack.activities.clear()
        // Unregistering first keeps a repeated onCreate from registering ActivityStack twice and
        // getting every lifecycle event doubled.
        unregisterActivityLifecycleCallbacks(ActivityStack)
        registerActivityLifecycleCallbacks(ActivityStack)
        // After each successful result, subscribers of UpdateFromPoster are asked to refresh.
        ActivityStack.callbacks.add(object : ResultCallback {
            override fun onSuccess() {
                EventBus.channel("UpdateFromPoster")
                    .post(MailDeleteSelection("refresh", null, 6))
            }

            override fun onFailure() {}
        })

        PermissionRequester.ready = true

        // 注册崩溃收集
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)

        SdkInitializer.init(this)
        LoginTracker.currentPageTracker()?.attach(this)
    }

}
