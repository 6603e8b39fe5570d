/*
 * Single click listener whose integer switch, fixed at construction, picks behaviour for one of
 * many screens. Each case casts userManager to the screen type that case expects, so a listener
 * built with the wrong pair fails with ClassCastException only when clicked. The cases cover
 * confirming gallery attachments, opening pages, going back, the multi-step prepare flow, wallet
 * import validation and filling a transfer amount. Any switch value without its own case treats
 * userManager as a ContactView.
 */
package app.ui.click

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.account.CaptchaVerifyCallback
import app.account.LoginFragment
import app.account.RegisterAccountFreeFragment
import app.account.RegisterResultFragment
import app.color.DispatchObserver
import app.invite.InviteCodeFragment
import app.mail.auth.CompletePhoneFragment
import app.mail.auth.PhoneCodeFragment
import app.mail.listeners.LiveDataObserver
import app.notify.WalletHomeFragment
import app.observer.SwitchObserver
import app.prepare.CodeRequestObserver
import app.prepare.PrepareStep
import app.prepare.ResponseObserver
import app.res.AppStrings
import app.res.LanguageHelper
import app.util.CaptchaLauncher
import app.util.UiUtils
import app.wallet.browser.DappSearchFragment
import app.wallet.mnemonic.MnemonicBackupFragment
import app.wallet.mnemonic.MnemonicVerifyFragment
import app.wallet.ui.ChangePasswordFragment
import app.wallet.ui.ImportFragment
import app.wallet.ui.WalletImportType
import app.wallet.ui.WalletDetailFragment
import com.game.mail.models.aboutus.AboutUsActivity
import com.game.mail.models.account.AccountManagerActivity
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.web.WebActivity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.ResultBean
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.widget.ContactView
import mail.media.setVisible
import mail.media.setVisibleOrInvisible
import java.io.File
import java.math.BigDecimal
import wallet.WalletTransferFragment

/**
 * View click listener wrapper class  View 点击监听包裹类
 */
class ViewClickListener(private val userManager: Any, private val switch: Int) :
    View.OnClickListener {
    /**
     * Only case 12 uses the clicked view; every other case works from userManager alone.
     */
    override fun onClick(v: View) {
        when (this.switch) {
            // confirm the selected gallery items as attachments
            0 -> {
                val dialog = this.userManager as GalleryDialog
                // Builds one AttachmentEntity per selected adapter item, copying its name, path
                // and size. For example, 3 items with 2 selected give a list of 2.
                val selectedAttachmentList: MutableList<AttachmentEntity> = ArrayList<AttachmentEntity>()
                for (mediaItem in dialog.adapter.getItems()) {
                    if (mediaItem.selected) {
                        AttachmentEntity().let {
                            it.fileName = mediaItem.name
                            it.filePath = mediaItem.path
                            it.size = mediaItem.size
                            selectedAttachmentList.add(it)
                        }
                    }
                }
                // The callback runs only when something was selected, but the dialog is dismissed
                // either way.
                if (selectedAttachmentList.isNotEmpty()) {
                    dialog.onAttachmentsSelected?.invoke(selectedAttachmentList)
                }
                //关闭弹窗
                dialog.dismissAllowingStateLoss()
            }
            // user agreement
            1 -> {
                val view = this.userManager as AboutUsActivity
                // The address comes from LanguageHelper.formatByLanguage, given a plain address
                // and a pattern with a %s placeholder.
                val str2: String = LanguageHelper.formatByLanguage(
                    "https://vip.mail.example/termofservice.html",
                    "https://vip.mail.example/termofservice_%s.html"
                )
                view.startActivity(
                    WebActivity.createIntent(
                        view, str2, AppStrings.PermissionStrings.aboutUserAgreementStr
                    )
                )
            }
            2 -> {
                val view = this.userManager as InviteCodeFragment
                view.openLink("https://telegram.example/examplechannel/")
            }
            3 -> {
                val view = this.userManager as NotificationDatetimeActivity
                view.finish()
            }
            4 -> {
                val view = this.userManager as PosterActivity
                // Starts the contacts launcher with the receivers already in the contact view as
                // its input.
                view.contactsLauncher.launch(view.binding.contactView.receivers)
            }
            5 -> {
                val view = this.userManager as PrepareActivity

                // The step is chosen by pageIndex into getSteps(), so pageIndex must be a valid
                // index into that list.
                when (view.getSteps()[view.pageIndex]) {
                    PrepareStep.BINDING_PHONE -> {
                        view.showLoading(true)
                        // Spaces are stripped, so "138 0000 0000" becomes "13800000000" before the
                        // empty check.
                        val phone = view.binding.etMobile.text.toString().replace(" ", "").trim()
                        if (phone.isEmpty()) {
                            view.dismissLoading()
                            view.binding.tvPhoneErrorTip.setVisibleOrInvisible(true)
                            view.binding.tvPhoneErrorTip.text = AppStrings.PermissionStrings.inputPhoneTipStr
                        } else {
                            val areaCode = view.binding.tvAreaCode.text.toString()
                            val code = view.binding.etCode.text.toString().replace(" ", "").trim()
                            // With a code present, the request starts and the method returns, so
                            // loading stays visible until the observer handles the response.
                            if (code.isNotEmpty()) {
                                val data: LiveData<BaseResponse<ResultBean>>
                                val observer: Observer<in BaseResponse<ResultBean>>
                                // When phone verification is not required the phone is bound and
                                // handled by LiveDataObserver case 6. Otherwise endSignIn runs
                                // with a null first argument, and CodeRequestObserver receives the
                                // phone and area code.
                                if (!view.isVerifyPhoneRequired()) {
                                    data = view.accountViewModel.bindPhone(phone, areaCode, code)
                                    observer = LiveDataObserver(view, 6)
                                } else {
                                    data = view.nftViewModel.value.endSignIn(null, phone, areaCode, code)
                                    observer = CodeRequestObserver(view, phone, areaCode)
                                }
                                data.observe(view, observer)
                                return
                            }
                            // An empty code hides loading and shows the code error tip.
                            view.dismissLoading()
                            view.binding.tvCodeErrorTip.setVisibleOrInvisible(true)
                            view.binding.tvCodeErrorTip.text = "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801"
                        }
                    }

                    PrepareStep.PERSONALIZATION -> {
                        val nickname = view.binding.etNickname.text.toString().replace(" ", "").trim()
                        val file = File(view.avatarImage)
                        // The error appears only when the nickname is empty and any of these
                        // holds: the avatar file is missing, iconColor is empty, or avatarUrl is
                        // empty. For example, nickname "", file present, color "#FF0000" and url
                        // "" still shows the error.
                        if (nickname.isEmpty() && (!file.exists() || view.iconColor.isEmpty() || view.avatarUrl.isEmpty())) {
                            view.binding.tvNicknameErrorTip.text = AppStrings.PermissionStrings.headerOrNameNotEmptyStr
                            view.binding.tvNicknameErrorTip.setVisible(true)
                        } else {
                            view.showLoading(true)
                            // With no local file and no avatar url, the user info is saved
                            // directly with an empty avatar and the color without '#', so
                            // "#3A7BFF" becomes "3A7BFF".
                            if (!file.exists() && view.avatarUrl.isEmpty()) {
                                view.saveUserInfo("", view.iconColor.replace("#", ""), nickname)
                            } else {
                                // upload the avatar file before saving the user info
                                view.accountViewModel.getUploadToken()
                                    .observe(view, ResponseObserver(file, view, nickname))
                            }
                        }
                    }

                    PrepareStep.AUTH -> {
                        view.showLoading(true)
                        // Loading is shown first, then DispatchObserver case 3 handles the result
                        // of finishPrepare.
                        view.accountViewModel.finishPrepare().observe(view, DispatchObserver(view, 3))
                    }

                    else -> {
                    }
                }
            }
            6 -> {
                val view = this.userManager as LoginFragment
                // Shows the captcha, and CaptchaVerifyCallback receives the result for this
                // fragment.
                CaptchaLauncher.show(view.requireContext(), CaptchaVerifyCallback(view))
            }
            7 -> {
                val userHandler = this.userManager as RegisterAccountFreeFragment
                userHandler.popFragment()
            }
            8 -> {
                val view = this.userManager as RegisterResultFragment
                // States 0 and 3 go back to the VIP account, and states 1 and 2 go back to the
                // earlier register page. Any other state does nothing.
                when (view.state) {
                    0, 3 -> {
                        view.backToVipAccount()
                    }
                    1, 2 -> {
                        view.backToRegisterBefore()
                    }
                }
            }
            9 -> {
                val view = this.userManager as CompletePhoneFragment
                view.popFragment()
            }
            10 -> {
                val view = this.userManager as PhoneCodeFragment
                view.popFragment()
            }
            11 -> {
                val view = this.userManager as SettingActivity
                view.navigateTo(AccountManagerActivity::class)
            }
            12 -> {
                val UserPrivacyRead = this.userManager as ThemeActivity
                // Passes the clicked view so the theme screen can tell which option was chosen.
                UserPrivacyRead.applySelection(v)
            }
            // open the transfer page unless it is already on top
            13 -> {
                val userManager = this.userManager as WalletActivity
                // Closes the activity's dialog if one is showing.
                userManager.dialog?.dismiss()
                val fragment2 = userManager.supportFragmentManager.fragments.lastOrNull()
                // Compares against the tag of the topmost fragment so a second transfer page is
                // not stacked on the first. With no fragments, lastOrNull gives null, the tag is
                // null, and the page opens.
                if (fragment2?.tag != "WalletTransferFragment") {
                    val fragment = WalletTransferFragment()
                    userManager.showFragment(fragment, "WalletTransferFragment")
                }
            }
            14 -> {
                val selectWallet = this.userManager as WalletDetailFragment
                selectWallet.addFragment(ChangePasswordFragment())
            }
            // validate the import form, then import the wallet
            15 -> {
                val walletHandler = this.userManager as ImportFragment
                // Checks run in order, and the first failure sets tip, which is toasted at the
                // end. The order is content, wallet name, password, confirmation, length of at
                // least 8, then equality.
                val content = walletHandler.binding.etContent.text.toString().trim()
                val tip: String
                if (content.isEmpty()) {
                    // The when covers all three import types, so tip is always assigned for empty
                    // content.
                    tip = when (walletHandler.importType) {
                        WalletImportType.PrivateKey -> AppStrings.PermissionStrings.privateKeyTipStr
                        WalletImportType.Mnemonics -> AppStrings.PermissionStrings.mnemonicsTipStr
                        WalletImportType.Keystore -> AppStrings.PermissionStrings.keyStoreTipStr
                    }
                } else {
                    val nameInput = walletHandler.binding.etWalletName.text.toString().trim()
                    // An empty name input falls back to the field's hint text, and only an empty
                    // hint as well gives the name tip.
                    val walletName = if (nameInput.isEmpty()) {
                        walletHandler.binding.etWalletName.hint.toString().trim()
                    } else {
                        nameInput
                    }
                    if (walletName.isEmpty()) {
                        tip = AppStrings.PermissionStrings.pleaseInputWalletNameStr
                    } else {
                        val password = walletHandler.binding.etPassword.text.toString()
                        if (password.isNotEmpty()) {
                            val confirmPassword = walletHandler.binding.etConfirmPassword.text.toString()
                            if (confirmPassword.isNotEmpty()) {
                                // Length is checked before equality. So "abc1234" fails on length,
                                // while "abc12345" against "abc12346" fails as different
                                // passwords.
                                if (password.length < 8) {
                                    tip = AppStrings.PermissionStrings.walletPasswordMinimumEightDigitsStr
                                } else {
                                    if (password == confirmPassword) {
                                        val viewModel = walletHandler.viewModel
                                        val chainId = walletHandler.chainEntity.chainId
                                        val type = walletHandler.importType
                                        // The import result goes to SwitchObserver case 9 on the
                                        // view lifecycle, and the return skips the toast.
                                        viewModel.importWallet(type, walletName, password, content, chainId)
                                            .observe(walletHandler.viewLifecycleOwner, SwitchObserver(walletHandler, 9))
                                        return
                                    }
                                    tip = AppStrings.PermissionStrings.twoPasswordDifferentStr
                                }
                            } else {
                                tip = AppStrings.PermissionStrings.inputPassWordTipStr
                            }
                        } else {
                            // An empty password and an empty confirmation show the same tip.
                            tip = AppStrings.PermissionStrings.inputPassWordTipStr
                        }
                    }
                }
                // Reached only when a check failed, showing the tip that check chose.
                UiUtils.showToast(tip)
            }
            16 -> {
                val view = this.userManager as WalletHomeFragment
                view.addFragment(DappSearchFragment())
            }
            17 -> {
                val view = this.userManager as MnemonicBackupFragment
                val walletEntity = view.getWalletEntity()
                val taskName = view.taskNameLazy.value
                // The verify fragment receives the wallet entity and task name under these keys,
                // and the task name is also its fragment tag.
                val bundle = Bundle()
                bundle.putParcelable("BUNDLE_WALLET_ENTITY", walletEntity)
                bundle.putString("BUNDLE_TASK_NAME", taskName)
                view.addFragmentByClass(
                    MnemonicVerifyFragment::class.java,
                    bundle,
                    tag = taskName
                )
            }
            // fill in the whole balance as the transfer amount
            18 -> {
                val WalletTransferFragment = this.userManager as WalletTransferFragment
                // The balance is a string, used as-is for tokens and parsed as BigDecimal for the
                // native coin.
                val tokenBalance =
                    WalletTransferFragment.walletContractView.contractBalanceEntity.tokenBalance
                // native token when the contract address is empty
                val isNative = WalletTransferFragment.walletContractView.contractEntity.address.length == 0
                val binding = WalletTransferFragment.binding
                if (isNative) {
                    // keep the amount shown in the subtitle (first word) aside
                    val userBalance = BigDecimal(tokenBalance)
                    // Subtracts the first space-separated word of the subtitle from the balance.
                    // For example, balance "1.5" and subtitle "0.01 ETH" give 1.49.
                    val calculateSurplus =
                        userBalance.subtract(
                            BigDecimal(
                                binding.subtitleText.text.toString().trim()
                                    .split(" ").getOrNull(0) ?: "0"
                            )
                        )
                    // toPlainString avoids exponent notation, so 1E-7 is written as 0.0000001.
                    binding.quantityEdit.setText(calculateSurplus.toPlainString())
                } else {
                    binding.quantityEdit.setText(tokenBalance)
                }
                // When the field has focus, the cursor moves to the end of the new amount.
                if (WalletTransferFragment.binding.quantityEdit.isFocused) {
                    WalletTransferFragment.binding.quantityEdit.setSelection(WalletTransferFragment.binding.quantityEdit.text.length)
                }
            }
            else -> {
                // Every unlisted switch value lands here, so the listener must then have been
                // built with a ContactView.
                ContactView.onActionClick(this.userManager as ContactView)
            }
        }
    }
}
