/*
 * Shows the account-switching sheet: a horizontally scaled, snapping carousel of accounts. A
 * header shows the selected account, and an action button's text and style depend on whether that
 * account is the current one and on its vip state. Clicks and LiveData updates go to listener and
 * observer classes that are built with this activity and an integer code. onAccountClicked handles
 * a chosen account: it opens registration, starts an account switch through the view model, or
 * opens a vip screen. finish is overridden to play a custom exit transition.
 */
package com.game.mail.models.user

import app.mail.account.AccountListAdapter
import app.mail.account.AccountSwitchObserver
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.activity.viewModels
import app.binding.BaseBindingActivity
import app.bindings.ActionClickListener as NameClickListener
import app.click.ActionClickListener
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.click.MultiActionClickListener
import app.click.SwitchClickListener
import com.game.mail.R
import com.game.mail.databinding.ActivityUserBinding
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.register.RegisterFragmentActivity
import com.game.mail.models.vip.MyVipActivity
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailAccountEntity
import com.leochuan.ScaleLayoutManager
import com.leochuan.ViewPagerLayoutManager
import app.res.AccountManager
import app.res.FolderNames
import net.calnovan.NetworkUtil
import app.account.ui.AccountObserverDispatcher
import mail.media.setVisible
import app.ui.listener.MultiClickListener
import app.mail.observers.LiveDataObserver
import app.ui.click.ChangeObserver
import app.ui.click.ActionClickListener as SettingClickListener
import app.account.coroutines.AccountViewModel
import com.leochuan.CenterSnapHelper

class UserActivity : BaseBindingActivity<ActivityUserBinding>() {
    companion object {
        /** Read by the Java dispatchers before they use this activity; carries no state. */
        const val initialPosition = 0
        const val classInitTrigger = 0
    }

    val viewModel: AccountViewModel by viewModels()
    /**
     * The adapter holds this same list instance; carousel position p maps to accountViews[p - 1],
     * because position 0 has no AccountView.
     */
    val accountViews by lazy { ArrayList<AccountView>() }
    /**
     * Read once, when the activity is constructed; it is 0 when the current account has no mail
     * entity.
     */
    @JvmField val mailUid = AccountManager.currentAccountView.mailAccountEntity?.uid ?: 0L
    val adapter by lazy { AccountListAdapter(accountViews, UserScrollSelectFunction(this)) }

    override fun getLayoutId(): Int = R.layout.activity_user

    override fun initView(savedInstanceState: Bundle?) {
        binding.avatarImage.setOnClickListener(MultiActionClickListener(this, 12))
        binding.dividerTop.setOnClickListener(ClickDispatcher2(this, 18))
        binding.dividerBottom.setOnClickListener(SwitchClickListener(this, 15))

        val builder = ScaleLayoutManager.Builder(this, 0)
        // Items away from the center shrink, down to 0.6 of full size.
        builder.setMinScale(0.6F)
        val layoutManger: ViewPagerLayoutManager = ScaleLayoutManager(builder)
        binding.accountList.setLayoutManager(layoutManger)

        layoutManger.setOnPageChangeListener(object : ViewPagerLayoutManager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Position 0 passes null, which hides the name, address and button; position 3
                // shows accountViews[2].
                val accountView = if (position == 0) null else accountViews[position - 1]
                updateAccountUi(accountView)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.accountList.setAdapter(adapter)

        // attach the snap helper to the account list
        val snapHelper = CenterSnapHelper()
        val recyclerView = binding.accountList
        // Snapping makes the carousel settle with a single item centered.
        snapHelper.attachToRecyclerView(recyclerView)

        val user = AccountManager.currentAccountView
        val accountEntity = user.accountEntity

        // An empty nickname falls back to NetworkUtil.substringBeforeAt applied to the account
        // address.
        binding.currentAccountName.text = accountEntity.nickname.ifEmpty {
            NetworkUtil.substringBeforeAt(accountEntity.account)
        }
        binding.currentAccountAddress.text = accountEntity.account
        // The account settings entry appears only when the current account has a positive gameUID.
        binding.tvAccountSetting.setVisible(AccountManager.currentAccountView.accountEntity.gameUID > 0L)
        binding.tvAccountSetting.setOnClickListener(ClickDispatcher(this, 19))
        binding.appMailSetText.setOnClickListener(ActionClickListener(this, 19))
        binding.commonSetText.setOnClickListener(SettingClickListener(this, 11))
        binding.currentAccountName.setOnClickListener(NameClickListener(this, layoutManger, 2))
        binding.flSwitchModel.setOnClickListener(MultiClickListener(layoutManger, this, 5))
        viewModel.getAllOpenAccountWithCount().observe(this, ChangeObserver(this, 10))

        // App-mail data is observed only for accounts with a positive gameUID, the same condition
        // that shows the settings entry.
        if (accountEntity.gameUID > 0L) {
            viewModel.getAllAppMailData().observe(this, AccountObserverDispatcher(this, 10))
        }

        // The header starts on the current account; later page selections replace it through
        // onPageSelected.
        updateAccountUi(AccountManager.currentAccountView)
        exitAnimation() // the sheet's slide-in (no base class calls it)
    }

    /**
     * The LiveData from switchMailLiveDataFake is observed with this activity's lifecycle and
     * handled by LiveDataObserver with code 6.
     */
    fun saveAccountConfig(accountEntity: AccountEntity, mailAccountEntity: MailAccountEntity?) {
        viewModel.switchMailLiveDataFake(mailAccountEntity = mailAccountEntity, config = accountEntity)
            .observe(this, LiveDataObserver(this, 6))
    }

    /**
     * A null view opens registration and finishes. A different account starts a switch and returns
     * without finishing, leaving the result to the observer. The current account opens a vip
     * screen and finishes, or returns early when it has no positive gameUID or no mail entity.
     */
    fun onAccountClicked(accountView: AccountView?) {
        // 0 add account
        if (accountView == null) {
            navigateTo(RegisterFragmentActivity::class)
        } else if (accountView.accountEntity.accountId != AccountManager.currentAccountView.accountEntity.accountId) {
            showLoading()
            val mailAccountEntity = accountView.mailAccountEntity
            if (mailAccountEntity != null) {
                val accountEntity = accountView.accountEntity
                val oldUserAccount = AccountManager.currentAccountView
                val currentMailAccountEntity = AccountManager.currentAccountView.mailAccountEntity
                val newUserAccount = AccountManager.currentAccountView
                // oldUserAccount and newUserAccount both point to the view AccountManager
                // currently holds. The change below therefore edits that object, which is also
                // what AccountSwitchObserver receives.
                if (currentMailAccountEntity == null) {
                    newUserAccount.mailAccountEntity = mailAccountEntity
                } else {
                    newUserAccount.mailAccountEntity?.secret = mailAccountEntity.secret
                }
                // This start time goes to AccountSwitchObserver along with the sync LiveData.
                val startTime = System.nanoTime()
                viewModel.syncUserFromNet(mailAccountEntity.token)
                    .observe(this, AccountSwitchObserver(startTime, this, accountEntity, mailAccountEntity, oldUserAccount))
            } else {
                // Without a mail entity, the switch goes through saveAccountConfig, which receives
                // a null mail entity.
                saveAccountConfig(accountView.accountEntity, accountView.mailAccountEntity)
            }
            return
        } else {
            val mailAccountEntity = accountView.mailAccountEntity
            if (accountView.accountEntity.gameUID <= 0 || mailAccountEntity == null) {
                return
            } else {
                // A vipId of 0 or less opens EmptyFragmentActivity with the
                // RegisterVipAccountFragment tag and isUpgrade and BUNDLE_KEY_SINGLE set; a
                // positive vipId opens MyVipActivity.
                if (mailAccountEntity.vipId <= 0) {
                    val bundle = Bundle()
                    bundle.putBoolean("isUpgrade", true)

                    val intent = Intent(this, EmptyFragmentActivity::class.java)
                    intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "RegisterVipAccountFragment")
                    bundle.putBoolean("BUNDLE_KEY_SINGLE", true)
                    intent.putExtra("INTENT_KEY_ARGUMENT", bundle)
                    startActivity(intent)
                } else {
                    navigateTo(MyVipActivity::class)
                }
            }
        }
        // Reached only on the add-account branch and the same-account vip branch.
        finish()
    }

    /**
     * For the current account with a positive gameUID and a mail entity, the button label comes
     * from vipId: 0 or less gives updateVipMailStr, at least FolderNames.validVipId gives
     * myVipStr, and values in between give vipUpdateExpiredStr. Any other account shows
     * exchangeAccountStr, and null hides the button. Labels are null until the language value is
     * loaded.
     */
    fun updateAccountUi(accountView: AccountView?) {
        val hasAccountView = accountView != null
        binding.currentAccountName.setVisible(hasAccountView)
        binding.currentAccountAddress.setVisible(hasAccountView)
        if (accountView != null) {
            // The current account is matched here by address string, whereas onAccountClicked
            // compares accountId.
            if (accountView.accountEntity.account == AccountManager.currentAccountView.accountEntity.account) {
                val mailAccountEntity = accountView.mailAccountEntity
                if (accountView.accountEntity.gameUID > 0 && mailAccountEntity != null) {
                    binding.flSwitchModel.setVisible(true)
                    binding.flSwitchModel.setBackgroundResource(2131165612)
                    binding.flSwitchModel.setTextColor(Color.parseColor("#6B4428"))
                    binding.flSwitchModel.text = if (mailAccountEntity.vipId <= 0) {
                        appViewModel.language.value?.updateVipMailStr
                    } else if (mailAccountEntity.vipId >= FolderNames.validVipId) {
                        appViewModel.language.value?.myVipStr
                    } else {
                        appViewModel.language.value?.vipUpdateExpiredStr
                    }
                } else {
                    binding.flSwitchModel.setVisible(false)
                }
            } else {
                binding.flSwitchModel.setVisible(true)
                binding.flSwitchModel.setBackgroundResource(2131165608)
                binding.flSwitchModel.setTextColor(Color.parseColor("#ffffff"))
                binding.flSwitchModel.text = appViewModel.language.value?.exchangeAccountStr
            }
            binding.currentAccountName.text = accountView.nickname
            binding.currentAccountAddress.text = accountView.accountEntity.account
        } else {
            binding.flSwitchModel.setVisible(false)
        }
    }

    /**
     * Every finish call on this activity, including those in onAccountClicked, plays this exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 2130771987)
    }

    /**
     * Only the enter animation is set; the activity being covered gets no animation.
     */
    fun exitAnimation() {
        overridePendingTransition(2130771986, 0)
    }
}
