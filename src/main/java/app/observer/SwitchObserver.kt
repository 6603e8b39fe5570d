/*
 * One Observer serves many screens. The type fixed at construction picks the branch, which casts
 * target to that screen and the emitted value to the type that screen expects before it reacts. A
 * type paired with the wrong target, or a value of an unexpected class, fails at the cast with an
 * exception rather than being ignored. The branches check the app version and show an upgrade
 * prompt, build attachment tabs, open mail detail or poster screens, fill a contact header,
 * refresh lists, finish account removal or login, show a QR bitmap, and close import, export or
 * verify flows. The observer holds no state beyond its two fields; any type not listed falls
 * through to the mnemonic verification branch.
 */
package app.observer

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.Observer
import app.account.AccountSwitcher
import app.account.state.LoginTracker
import app.click.ViewActionClickListener
import app.mail.auth.PhoneCodeFragment
import app.mail.detail2.MailDetailFragment
import app.mail.data.RefreshEvent
import app.mail.items.ImListFragment
import app.mail.ops.MailListFragment
import app.res.AccountManager
import app.res.AppStrings
import app.util.KeyValueStore
import app.util.compareVersions
import app.util.compareWithDefaultVersion
import app.util.UiUtils.showToast
import app.util.toJson
import app.wallet.export.WalletExportMnemonicFragment
import app.wallet.mnemonic.EditableMnemonicsAdapter
import app.wallet.mnemonic.MnemonicVerifyFragment
import app.wallet.ui.ImportFragment
import app.wallet.ui.WalletCollectionFragment
import com.game.mail.core.LanguageStr
import com.game.mail.models.aboutus.AboutUsActivity
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.VersionBean
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.service.FetchService
import mail.list.AttachmentTabsFragment
import mail.list.ContractPagerAdapter
import mail.list.DocumentTypeLambda
import mail.list.TabTitleAdapter
import net.lucode.hackware.magicindicator.ViewPager2Helper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import ui.UpgradeDialog

class SwitchObserver(private val target:Any,
                     private val type: Int
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val abutActivity = target as AboutUsActivity
                // A null response or null data leaves errorCode or assInfo null, so the branch
                // below does nothing.
                val baseResponse =  t as BaseResponse<VersionBean?>?
                val assInfo = baseResponse?.data?.android
                val errorCode = baseResponse?.error_code
                //获取黑名单列表
                if (BaseResponse.CODE_SUCCESS == errorCode) {
                    // Nothing is stored or shown unless the code is success and the android
                    // section is present.
                    if (assInfo != null) {
                        // The blacklist is saved as JSON under BLACK_LIST on every successful
                        // check, before any version comparison.
                        val blacklist = assInfo.blacklist
                        KeyValueStore.instance.putString(
                            "BLACK_LIST",
                            toJson(blacklist),
                            false
                        )
                        //检查语言包更新
                        val latestLanguageVersion = assInfo.lang_version
                        val currentLanguageVersion = KeyValueStore.instance.getString("LANGUAGE_VERSION", "")
                        // The pack is downloaded only when compareVersions returns a negative
                        // value. A missing LANGUAGE_VERSION falls back to the getString default.
                        if (compareVersions(latestLanguageVersion, currentLanguageVersion) < 0) {
                            abutActivity.appViewModel.downloadLanguagePack(
                                assInfo.lang_url,
                                assInfo.lang_version
                            )
                        }
                        // A negative result opens the upgrade dialog, and the second argument is
                        // the same comparison against min_version. Any other result shows the
                        // latest-version toast instead.
                        if (compareWithDefaultVersion(assInfo.version) < 0) {
                            UpgradeDialog.createUpgradeDialog(
                                abutActivity,
                                compareWithDefaultVersion(assInfo.min_version) < 0,
                                assInfo.version,
                                assInfo.tip,
                                assInfo.url
                            )
                        } else {
                            showToast(AppStrings.PermissionStrings.latestVersionStr)
                        }
                    }
                }
            }
            1 -> {
                val attachmentTabsFragment = target as AttachmentTabsFragment
                val languageStr =  t as LanguageStr?
                val tabTitles: List<String> by lazy(DocumentTypeLambda(languageStr) as () -> List<String>)
                val binding = attachmentTabsFragment.binding
                // With a limit equal to the tab count, every page stays loaded: 4 titles give a
                // limit of 4. ViewPager2 accepts only 1 or more (or its default constant), so the
                // title list must not be empty.
                binding.pager.offscreenPageLimit = tabTitles.size //设置viewPager预加载页面数
                binding.pager.adapter = ContractPagerAdapter(attachmentTabsFragment, tabTitles)
                val magicIndicator = binding.attachmentIndicator
                val commonNavigator = CommonNavigator(attachmentTabsFragment.requireContext())
                commonNavigator.scrollPivotX = 0.35f
                // Adjust mode makes the tabs share the indicator's width, and the pivot of 0.35
                // sets where the selected tab settles when scrolling.
                commonNavigator.isAdjustMode = true
                commonNavigator.adapter = TabTitleAdapter(tabTitles, attachmentTabsFragment)
                // The navigator is attached before ViewPager2Helper.bind, so page changes already
                // have a navigator to drive.
                magicIndicator.navigator = commonNavigator
                //绑定viewPage和 indicator
                ViewPager2Helper.bind(magicIndicator, binding.pager)
            }
            2 -> {
                val attachActivity = target as AttachmentPreviewActivity
                val mailDetailInfo = t as MailDetailInfo?
                //找不到邮件的情况就返回
                if (mailDetailInfo != null) {
                    val arguments = MailDetailFragment.Companion.createArguments(
                        mailDetailInfo.mailEntity.mailId
                    )
                    val intent = Intent(
                        attachActivity,
                        EmptyFragmentActivity::class.java
                    )
                    // EmptyFragmentActivity picks its fragment by this tag and receives the
                    // arguments bundle under INTENT_KEY_ARGUMENT.
                    intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "MailDetailFragment")
                    // BUNDLE_KEY_SINGLE is added to the same bundle that createArguments built
                    // from the mail id.
                    arguments.putBoolean("BUNDLE_KEY_SINGLE", true)
                    intent.putExtra("INTENT_KEY_ARGUMENT", arguments)
                    attachActivity.startActivity(intent)
                }
            }
            3 -> {
                val imDetailActivity = target as ImDetailActivity
                val contactEntity = t as ContractEntity?
                if (contactEntity != null) {
                    val avatarName = contactEntity.nickName
                    imDetailActivity.binding.secondLabel.text = avatarName
                    imDetailActivity.binding.headerView.setData(
                        avatarName,
                        contactEntity.mailAddress,
                        contactEntity.avatarColor,
                        contactEntity.avatarImage
                    )
                }
            }
            4 -> {
                val imListFragment = target as ImListFragment
                // The cast is to a non-null type, so a null value throws here.
                val refreshEvent = t as RefreshEvent
                val type = refreshEvent.type
                // Only type -3 fetches mail; every other refresh type is ignored.
                if (type == -3) {
                    imListFragment.fetchMail()
                }

            }
            5 -> {
                val mainActivity = target as MainActivity
                val mailDetailInfo = t as MailDetailInfo?
                //找不到邮件的情况就返回
                if (mailDetailInfo != null) {
                    val intent = Intent(mainActivity, PosterActivity::class.java)
                    // Passing the whole MailDetailInfo as an extra requires it to be Parcelable or
                    // Serializable.
                    intent.putExtra("INTENT_KEY_TEMP", mailDetailInfo)
                    mainActivity.startActivity(intent)
                }
            }
            6 -> {
                val mailListFragment = target as MailListFragment
                val refreshEvent = t as RefreshEvent
                val type = refreshEvent.type
                // Every event type is passed on as the category, with 0 as the second argument.
                mailListFragment.switchCategory(type, 0)
            }
            7 -> {
                val phoneCodeFragment = target as PhoneCodeFragment
                val getType = t as Int?
                AccountSwitcher.onAccountRemoved(phoneCodeFragment.requireContext(), phoneCodeFragment.accountUid)
                when (getType) {
                    0 -> {
                        showToast(AppStrings.PermissionStrings.deleteFailTipStr)
                    }
                    1 -> {
                        showToast(AppStrings.PermissionStrings.deleteSuccessTipStr)
                    }
                    2 -> {
                        phoneCodeFragment.dismissLoading()
                        AccountSwitcher.onAccountSwitched(phoneCodeFragment.requireContext(), phoneCodeFragment.accountUid)
                        // The login is recorded from AccountManager after onAccountSwitched, and
                        // before FetchService is started and TaskBottomActivity is restarted.
                        LoginTracker.recordLogin(AccountManager.currentAccountView.accountEntity.account)

                        phoneCodeFragment.requireActivity()
                            .startService(Intent(phoneCodeFragment.requireContext(), FetchService::class.java))

                        val intent1 = TaskBottomActivity.createIntent(
                            phoneCodeFragment.requireContext(),
                            restart = true
                        )

                        phoneCodeFragment.startActivity(intent1)

                    }
                    3 -> {
                        phoneCodeFragment.dismissLoading()
                        phoneCodeFragment.requireActivity()
                            .stopService(Intent(phoneCodeFragment.requireContext(), FetchService::class.java))

                        //清除登录缓存信息
                        AccountManager.clear()
                        KeyValueStore.instance.remove("ACCOUNT_KEY")
                        KeyValueStore.instance.remove("REAL_ACCOUNT_KEY")
                        val intent = TaskBottomActivity.createIntent(
                            phoneCodeFragment.requireContext(),
                            reLogin = true
                        )

                        phoneCodeFragment.startActivity(intent)

                    }
                }
                // The host activity finishes after every code, including the toast-only codes 0
                // and 1 and any unmatched value.
                phoneCodeFragment.requireActivity().finish()
            }
            8 -> {
                val walletCollectionFragment = target as WalletCollectionFragment
                val bitmap = t as Bitmap?
                val binding = walletCollectionFragment.binding

                // The same bitmap fills both image views, and a null bitmap clears them both.
                binding.shareIconView.setImageBitmap(bitmap)
                binding.scanIconView.setImageBitmap(bitmap)
            }
            9 -> {
                val importFragment = target as ImportFragment
                val getValue = t as Boolean
                // Only true closes the screen; false does nothing, and null throws at the cast
                // above.
                if (getValue) {
                    //如果taskName长度大于0,则popWalletFragment
                    if (importFragment.taskName.isNotEmpty()) {
                        importFragment.popWalletFragment("WalletFragment")
                    } else {
                        importFragment.navigateBack()
                    }
                }
            }
            10 -> {
                val walletExportMnemonicFragment = target as WalletExportMnemonicFragment
                val walletView = t as WalletView?
                val walletEntity = walletView?.walletEntity
                val retryCount = walletExportMnemonicFragment.retryCount
                // The count is checked before it is raised, so a null wallet re-triggers
                // initCurrentWallet while the count is 3 or less. For example, at 3 a null wallet
                // sets it to 4 and reloads, and from then on every emission is ignored, including
                // one that carries a wallet.
                if (retryCount <= 3) { // 尝试次数小于等于最大尝试次数
                    if (walletEntity == null) {
                        // 钱包为空时重试
                        walletExportMnemonicFragment.retryCount = retryCount + 1
                        walletExportMnemonicFragment.viewModel.initCurrentWallet()
                    } else {
                        val mnemonicContainer = walletExportMnemonicFragment.binding
                        val wordsList = EditableMnemonicsAdapter(false)
                        // A new read-only adapter (false) is built on each emission and loaded
                        // with the entity's mnemonic words.
                        wordsList.setWords(walletEntity.mnemonicList())
                        mnemonicContainer.mnemonicsList.adapter = wordsList
                        // The copy button is rebound to this emission's entity, so it always acts
                        // on the wallet most recently shown.
                        mnemonicContainer.copyButton.setOnClickListener(ViewActionClickListener(walletEntity, walletExportMnemonicFragment, 9))
                    }
                }

            }
            else -> {
                // This branch handles every type not matched above, and it ignores the emitted
                // value.
                val mnemonicVerifyFragment = target as MnemonicVerifyFragment
                // The lazy value is read on each call and must be a String, or the cast throws.
                val taskName =
                    mnemonicVerifyFragment.taskNameLazy.value as String
                //如果taskName长度大于0,则popWalletFragment
                if (taskName.isNotEmpty()) {
                    mnemonicVerifyFragment.popWalletFragment("WalletFragment")
                } else {
                    mnemonicVerifyFragment.navigateBack()
                }
            }
        }
    }
}
