package com.game.mail

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.crash.CrashHandler
import app.event.EventBus
import init.AppInitializer
import app.mail.data.MailDeleteSelection
import app.permission.PermissionRequester
import sdk.SdkInitializer
import app.account.state.LoginTracker
import app.util.ActivityStack
import app.util.KeyValueStore
import app.util.ResultCallback
import app.util.UiUtils

class App : Application(), ViewModelStoreOwner {

    private val viewModelStoreLazy = lazy { ViewModelStore() }

    override val viewModelStore: ViewModelStore
        get() = viewModelStoreLazy.value

    companion object {

        /** The running application; set first thing in [onCreate]. */
        @JvmStatic
        lateinit var instance: App
            private set

        /** The application context, for code that has no context of its own. */
        @JvmStatic
        fun getAppContext(): Context = instance

    }

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before this line throws; it is set before the
        // initializers below run.
        instance = this
        UiUtils.appContext = this
        // onCreate runs once per process, so this is the one shared store.
        KeyValueStore.instance = KeyValueStore(this)
        AppInitializer.init(this)
        ActivityStack.activities.clear()
        // Unregistering first keeps a repeated onCreate from registering ActivityStack twice and
        // getting every lifecycle event doubled.
        unregisterActivityLifecycleCallbacks(ActivityStack)
        registerActivityLifecycleCallbacks(ActivityStack)
        // After each successful result, subscribers of UpdateFromPoster are asked to refresh.
        ActivityStack.callbacks.add(object : ResultCallback {
            override fun onSuccess() {
                EventBus.get("UpdateFromPoster")
                    .post(MailDeleteSelection("refresh", null, 6))
            }

            override fun onFailure() {}
        })

        PermissionRequester.ready = true

        // 注册崩溃收集
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)

        SdkInitializer.init(this)
        LoginTracker.getPageTracker().attach(this)
    }

}
