/*
 * Hosts the main screen. On start it syncs the current mail account's user, wires LiveData and
 * event-bus observers, starts FetchService for IMAP accounts, and adds a mail-list or an IM-list
 * fragment chosen by a stored UI setting. It may show a guide overlay, jump to registration or
 * SybeTecActivity, run delayed operations and an order refund call, and start step counting when
 * permitted. updateSendState drives the send-status banner. The companion holds a suffix shared by
 * all instances that is appended to the sending text, and it exposes the language fallback
 * runnable.
 */
package com.game.mail.models.mail

import app.account.coroutines.AccountViewModel
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.binding.BaseBindingActivity
import app.event.EventBus
import com.game.mail.R
import com.game.mail.databinding.ActivityMainBinding
import com.game.mail.models.sybetec.SybeTecActivity
import com.game.mail.models.register.RegisterFragmentActivity
import com.game.mail.service.FetchService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import mail.media.setVisible
import app.mail.callbacks.MailViewModel
import app.mail.items.ImListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mail.ops.MailListFragment
import app.pay.RefundAllOrdersViewModel
import res.ResourceUtils
import app.account.state.LoginTracker
import app.util.KeyValueStore
import app.res.AccountManager
import app.res.LanguageHelper
import app.binding.CallbackObserver
import app.click.ClickDispatcher2
import app.mail.callbacks.SyncResultObserver
import app.mail.callbacks.UiRunnable
import app.mail.observers.ChangeDispatcher
import app.viewmodel.dealDelayedOperations
import app.viewmodel.localChangeLanguageCoroutine
import attachments.LiveDataObserver
import viewmodel.startGetStepCount

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    /**
     * Read once when the activity object is constructed, and 0 when no mail account entity exists.
     * Later account changes do not update it.
     */
    private val accountUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L

    var currentState = 0

    /**
     * Activity-scoped view models, each created on first access.
     */
    val mailViewModel by viewModels<AccountViewModel>()
    val fetchViewModel by viewModels<MailViewModel>()
    private val syncViewModel by viewModels<RefundAllOrdersViewModel>()

    // Falls back to the system locale when no language has been saved yet
    private val changeLanguageRunnable by lazy {
        Runnable {
            if (LanguageHelper.getSavedLanguage().isEmpty()) {
                // API 24 and above expose a locale list, and the first entry is used. Older
                // versions only have the single locale field.
                val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Resources.getSystem().configuration.locales[0]
                } else {
                    Resources.getSystem().configuration.locale
                }
                val viewModel = appViewModel
                val language = locale.language
                // Launched on the IO dispatcher in the app view model's scope, not in the
                // activity's own scope.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    localChangeLanguageCoroutine(viewModel, language)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_main

    /**
     * Releases login tracking and clears the shared account state before the base class teardown.
     */
    override fun onDestroy() {
        LoginTracker.release(applicationContext)
        AccountManager.clear()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val curUser = AccountManager.currentAccountView.mailAccountEntity

        curUser?.let {
            // The start time in nanoseconds is passed to the observer together with this activity.
            val start = System.nanoTime()
            mailViewModel.syncUserFromNet(it.token).observe(this, SyncResultObserver(start, this))
        }

        val sendCountViewModel = fetchViewModel
        // Bridges the view model's flow into LiveData, collected on IO and observed on the main
        // thread for as long as this activity is alive.
        liveData(Dispatchers.IO) {
            sendCountViewModel.subscriptionToBeSendCountStr.collect { emit(it) }
        }.observe(this) { count ->
            appViewModel.language.value?.let { language ->
                val base = language.mailSendingStr.removeSuffix(sendingCountSuffix)
                // The old suffix is stripped just above so counts don't pile up. With
                // mailSendingStr "Sending" and old suffix " (3)", a count of 5 gives base
                // "Sending" and then "Sending (5)". This only works while the text still ends with
                // the stored suffix.
                sendingCountSuffix = " ($count)"
                language.mailSendingStr = base + sendingCountSuffix
            }
        }

        val saveCountViewModel = fetchViewModel
        liveData(Dispatchers.IO) {
            saveCountViewModel.subscriptionToBeSaveCountStr.collect { emit(it) }
        }.observe(this) {
        }

        appViewModel.mailsState.observe(this, ChangeDispatcher(this, 3))

        appViewModel.mailsUpdate.observe(this, LiveDataObserver(this, 3))

        EventBus.get("SwitchAccountEvent").observe(this) {
        }

        EventBus.get("LocalLanguageEvent").observe(this, CallbackObserver(this, 6))

        // Only the "IMAP" protocol type starts FetchService. Any other protocol type starts
        // nothing here.
        if (AccountManager.currentAccountView.accountEntity.protocolType == "IMAP") {
            Intent(this, FetchService::class.java).also { intent ->
                startService(intent)
            }
        }

        // A value of 0 selects the mail list, and that is also the default when the key is unset.
        // Any other value selects the IM list. The tag lookup keeps a fragment already restored by
        // the manager from being added a second time.
        if (KeyValueStore.instance.getInt("UI_MODEL_KEY", 0) == 0) {
            // 加载第一个Fragment
            if (supportFragmentManager.findFragmentByTag("MainFragment") == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.main_fragment_container, MailListFragment(), "MainFragment")
                    .commit()
            }
        } else {
            if (supportFragmentManager.findFragmentByTag("ImListFragment") == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.main_fragment_container, ImListFragment(), "ImListFragment")
                    .commit()
            }
        }


        // The guide shows for any stored value other than 19, including an unset key read as 0.
        if (KeyValueStore.instance.getInt("GUIDE_SHOW", 0) != 19) {
            binding.ivGuide.setVisible(true)
            binding.tvGuide.setVisible(true)
            binding.ivGuide.setOnClickListener {
            }
            // The text may be null if the language pack is not loaded yet.
            binding.tvGuide.text = appViewModel.language.value?.nextStepStr
            val language = LanguageHelper.getSystemLanguageOrSaved()
            // The image is looked up by name in mipmap. For a language value L the name is
            // image_use_guide_L_1.
            binding.ivGuide.setImageResource(
                ResourceUtils.getResId(
                    this,
                    "image_use_guide_${language}_1",
                    "mipmap"
                )
            )
            binding.tvGuide.setOnClickListener(ClickDispatcher2(this, 6))
        }

        if (!AccountManager.isRegistering) {
            // An empty default means an unset key skips the redirect.
            val account = KeyValueStore.instance.getString("STAY_REGISTER_ACCOUNT", "")
            if (account.isNotEmpty()) {
                navigateTo(RegisterFragmentActivity::class)
            }
        }

        val delayedViewModel = appViewModel
        // Runs on IO in the app view model's scope, so it does not block initView.
        delayedViewModel.viewModelScope.launch(Dispatchers.IO) {
            delayedViewModel.dealDelayedOperations()
        }

        syncViewModel.refundAllOrder()

        // Opens SybeTecActivity only when the extra is non-empty and is a case-insensitive prefix
        // of the current account's uid. For example, extra "12" matches uid 12345 but not 31245.
        intent.getStringExtra("uid")?.let {
            AccountManager.currentAccountView.mailAccountEntity?.let { account ->
                val uid = account.uid.toString()
                if (it.isNotEmpty() && uid.isNotEmpty() && uid.startsWith(it, ignoreCase = true)) {
                    navigateTo(SybeTecActivity::class)
                }
            }
        }

        // Below API 29 no runtime permission is needed for activity recognition, so step counting
        // always starts. From API 29 on it starts only if the permission is already granted, and
        // no request is made here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            appViewModel.startGetStepCount(this.applicationContext)
        }
    }


    /**
     * Drops every fragment the manager restored and adds one new list fragment of the kind restored
     * before the base class restores state. Any exception from this transaction is ignored and restore still goes
     * ahead.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                fragmentTransaction.remove(fragment)
            }
            // The removals above are not committed yet, so this lookup still sees the restored
            // fragments. A restored ImListFragment yields a new ImListFragment, and anything else
            // yields a mail list.
            if (supportFragmentManager.findFragmentByTag("ImListFragment") == null) {
                fragmentTransaction.add(R.id.main_fragment_container, MailListFragment(), "MainFragment")
            } else {
                fragmentTransaction.add(R.id.main_fragment_container, ImListFragment(), "ImListFragment")
            }
            fragmentTransaction.commit()
        } catch (e: Exception) {
        }

        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * 1 shows success, 2 shows failure with a tap target for details, and any other value shows
     * the spinner with mailSendingStr, which carries the pending-count suffix set in initView.
     * Only the sending branch leaves ivSendState's image unchanged, because that view is hidden
     * there.
     */
    fun updateSendState(sendState: Int, id: Long?) {
        when (sendState) {
            1 -> {
                binding.ivSendState.setVisible(true)
                binding.ivSendState.setImageResource(R.mipmap.icon_email_finished)
                binding.pbSendState.setVisible(false)
                binding.tvSendState.text = appViewModel.language.value?.mailSendSuccessStr
                binding.tvCheck.setVisible(false)
            }

            2 -> {
                binding.ivSendState.setVisible(true)
                binding.ivSendState.setImageResource(R.mipmap.icon_email_error)
                binding.pbSendState.setVisible(false)
                binding.tvSendState.text = appViewModel.language.value?.mailSendFailedStr
                binding.tvCheck.setVisible(true)
                // The listener is replaced on each failure update, so the dialog gets the id from
                // the latest failed call.
                binding.tvCheck.setOnClickListener {
                    // The popup sits at the top without a shadow or blur and lets clicks pass
                    // through to the views beneath.
                    XPopup.Builder(this)
                        .hasShadowBg(false)
                        .hasStatusBarShadow(true)
                        .popupPosition(PopupPosition.Top)
                        .isClickThrough(true)
                        .hasBlurBg(false)
                        .asCustom(EmailStateBottomDialog(this, id))
                        .show()
                }
            }

            else -> {
                binding.ivSendState.setVisible(false)
                binding.pbSendState.setVisible(true)
                binding.tvSendState.text = appViewModel.language.value?.mailSendingStr
                binding.tvCheck.setVisible(false)
            }
        }
    }

    /** Hides the send banner (posted 1 s after a send succeeded). */
    @JvmField
    val backPressedCallback = lazy { Runnable { binding.llSendState.setVisible(false) } }

    /** Hides the draft-save banner (posted 1 s after a draft was saved). */
    @JvmField
    val fragmentFactory = lazy { UiRunnable(this, 0) }

    companion object {

        const val NO_STATE = 0

        /**
         * Shared by every MainActivity instance and starts empty. It holds the last " (n)" text
         * appended to mailSendingStr so the next count update can strip it.
         */
        private var sendingCountSuffix = ""

        /** Loads the system language's pack when no language was chosen (the system locale changed). */
        @JvmStatic
        fun initLanguageIfEmpty(activity: MainActivity) {
            // Runs the lazy runnable, which is created on the first call. It does nothing when a
            // saved language exists.
            activity.changeLanguageRunnable.run()
        }
    }


}
