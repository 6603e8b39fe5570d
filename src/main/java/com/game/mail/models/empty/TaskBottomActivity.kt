/*
 * Routes a fresh task to one screen from boolean extras: maintenance opens SystemMaintainActivity,
 * logout opens RegisterFragmentActivity, a plain re-login opens the LoginFragment host, and
 * anything else launches MainActivity. onCreate and onNewIntent both check maintenance first and
 * stop there when it is set. Only onCreate also runs checkVersion, observes the FCM token event,
 * and attaches and clears AccountClearer before routing.
 */
package com.game.mail.models.empty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.account.AccountClearer
import app.binding.LoadingActivity
import app.event.EventBus
import app.mail.listeners.ActivityResultHandler
import app.mail.listeners.LiveDataObserver
import app.res.AccountManager
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.maintain.SystemMaintainActivity
import com.game.mail.models.register.RegisterFragmentActivity
import com.game.mail.service.FetchService

/**
 * 根据 intent 参数分流到维护、注册、登录或主界面
 */
class TaskBottomActivity  : LoadingActivity() {

    /**
     * Registered while the activity is constructed, since result launchers must exist before it
     * starts. openMainOrLogin launches MainActivity through it and does not finish this activity.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),ActivityResultHandler(this, 0)::onActivityResult)

    companion object {
        fun createIntent(
            context: Context,
            logout: Boolean = false,
            restart: Boolean = false,
            reLogin: Boolean = false,
            maintain: Boolean = false,
            maintainTime: String = "",
            account: String = "",
        ): Intent {
            val intent = Intent(context, TaskBottomActivity::class.java)
            // CLEAR_TASK together with NEW_TASK drops every activity already in the task, so this
            // one becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("INTENT_KEY_LOGOUT", logout)
            intent.putExtra("INTENT_KEY_RESTART", restart)
            intent.putExtra("INTENT_KEY_RE_LOGIN", reLogin)
            intent.putExtra("INTENT_KEY_MAINTAIN", maintain)
            intent.putExtra("INTENT_KEY_MAINTAIN_TIME", maintainTime)
            intent.putExtra("INTENT_KEY_RE_LOGIN_ACCOUNT", account)
            return intent
        }
    }

    /**
     * Empty when the extra is missing. A non-empty value is what makes openMainOrLogin also open
     * the login screen.
     */
    val reLoginAccount: String by lazy {
        intent.getStringExtra("INTENT_KEY_RE_LOGIN_ACCOUNT") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (handleMaintenance(intent)) {
            return
        }
        checkVersion()
        EventBus.get("FCMTokenEvent").observe(this,LiveDataObserver(this, 0))
        AccountClearer.attach(this)
        AccountClearer.clear()

        handleIntent(intent)
    }

    /**
     * Returns the maintain flag so callers skip all other routing. The time is read from the
     * parameter before the local intent of the same name shadows it, and it is forwarded as
     * INTENT_KEY_TIME.
     */
    fun handleMaintenance(intent: Intent?): Boolean {
        val maintain = intent?.getBooleanExtra("INTENT_KEY_MAINTAIN", false) ?: false
        if (maintain) {
            stopService(Intent(this, FetchService::class.java))
            val maintainTime = intent?.getStringExtra("INTENT_KEY_MAINTAIN_TIME") ?: ""
            val intent = Intent(this, SystemMaintainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("INTENT_KEY_TIME", maintainTime)
            startActivity(intent)
            finish()
        }
        return maintain
    }

    /**
     * The login extras are built by hand with the same keys EmptyFragmentActivity.createIntent
     * writes. back is true only when the current account name is non-empty, and the login screen
     * opens above MainActivity.
     */
    fun openMainOrLogin() {
        resultLauncher.launch(Intent(this, MainActivity::class.java).putExtras(intent))
        if (reLoginAccount.isNotEmpty()) {
            val bundle = Bundle().apply {
                putBoolean("back", if(AccountManager.currentAccountView.accountEntity.account.isNotEmpty()) true else false)
                putString("account", reLoginAccount)
            }
            val intent = Intent(this, EmptyFragmentActivity::class.java)
            intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "LoginFragment")
            bundle.putBoolean("BUNDLE_KEY_SINGLE",true)
            intent.putExtra("INTENT_KEY_ARGUMENT",bundle)
            startActivity(intent)
        }
    }

    /**
     * Logout outranks every other flag. Otherwise MainActivity is launched unless only reLogin is
     * set: restart=true with reLogin=true goes to main, and so does restart=false with
     * reLogin=false. Only restart=false with reLogin=true opens login directly and finishes.
     */
    fun handleIntent(intent: Intent?) {
        val logout = intent?.getBooleanExtra("INTENT_KEY_LOGOUT", false) ?: false
        if (logout) {
            startActivity(Intent(this, RegisterFragmentActivity::class.java))
            finish()
            return
        }
        val restart = intent?.getBooleanExtra("INTENT_KEY_RESTART", false) ?: false
        val reLogin = intent?.getBooleanExtra("INTENT_KEY_RE_LOGIN", false) ?: false

        if (restart || !reLogin) {
            openMainOrLogin()
            return
        }

        val bundle = Bundle().apply {
            putBoolean("back", if(AccountManager.currentAccountView.accountEntity.account.isNotEmpty()) true else false)
            putString("account", reLoginAccount)
        }
        // This local intent shadows the parameter, which is no longer read after this point.
        val intent = Intent(this, EmptyFragmentActivity::class.java)
        intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "LoginFragment")
        bundle.putBoolean("BUNDLE_KEY_SINGLE",true)
        intent.putExtra("INTENT_KEY_ARGUMENT",bundle)
        startActivity(intent)
        finish()
        return
    }

    /**
     * A new intent is routed through the same maintenance and intent checks, without repeating the
     * version check, the event observer or the account clearing from onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (handleMaintenance(intent)) {
            return
        }
        handleIntent(intent)
    }


}
