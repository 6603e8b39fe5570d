/*
 * Routes click events from many screens through one View.OnClickListener, picking the action by
 * the integer kind and casting target to the type that action expects. Each branch works only on
 * that screen's own binding, view model and navigation calls. The phone-code,
 * registration-password and new-password branches validate input first; they start work only when
 * it passes, and otherwise they update tip views. Their async work goes through LiveData observed
 * with the fragment's viewLifecycleOwner, so results are delivered only while that view exists.
 * Each kind must be paired with a target of the matching class, or the cast throws
 * ClassCastException.
 */
package app.ui.click

import net.calnovan.NetworkUtil

import android.os.Bundle
import android.view.View
import androidx.lifecycle.liveData
import app.account.BindPhoneFragment
import app.account.LoginFragment
import app.account.PhoneCodeSentObserver
import app.account.RegisterPasswordFragment
import app.account.coroutines.ReceiveMailCoroutine
import app.account.coroutines.ResetPasswordBlock
import app.account.coroutines.SwitchObserver
import app.binding.CallbackObserver
import app.color.ChangeObserver
import app.jalvabex.SybeTecFragment
import app.mail.auth.NewPasswordFragment
import app.mail.detail2.MailDetailFragment
import app.mail.register.ReceiveMailFragment
import app.pay.MailPayFragment
import app.res.AccountManager
import app.res.AppStrings
import app.util.UiUtils
import com.game.mail.databinding.ActivityPosterBinding
import com.game.mail.databinding.FragmentBindingPhoneBinding
import com.game.mail.databinding.FragmentNewPasswordBinding
import com.game.mail.databinding.FragmentRegisterPasswordBinding
import com.game.mail.models.aboutus.AboutUsActivity
import com.game.mail.models.account.setting.AccountSettingActivity
import com.game.mail.models.avatar.AvatarActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.vip.MyVipActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.web.WebActivity
import com.game.mail.widget.ContactView
import mail.media.ViewUtils

/**
 * The target is held as Any and is cast anew on each click, so one class can serve every screen;
 * kind decides both the cast and the action.
 */
class ClickListener2(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Dismissing with state loss allowed means a tap that comes after the host has
                // saved its state still closes the dialog instead of throwing.
                val dialog = target as MoreOperatorDialogFragment
                dialog.dismissAllowingStateLoss()
            }

            1 -> {
                val activity = target as AccountSettingActivity
                activity.finish()
            }

            2 -> {
                val activity = target as AvatarActivity
                activity.launcher.launch(true)
            }

            3 -> {
                val fragment = target as MailDetailFragment
                // This pops the activity's back stack instead of finishing the activity, so the
                // user returns to the previous fragment in the same activity.
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }

            4 -> {
                val fragment = target as SybeTecFragment
                fragment.requireActivity().finish()
            }

            5 -> {
                val activity = target as PosterActivity
                val binding: ActivityPosterBinding = activity.binding
                // The toggle acts like a radio button: a tap on an already checked toggle does
                // nothing, and a tap on an unchecked one left-justifies the editor, checks this
                // toggle and clears toggles two and four.
                if (!binding.imageToggleThree.isChecked) {
                    binding.richEditor.exec("javascript:RE.setJustifyLeft();")
                    binding.imageToggleThree.isChecked = true
                    binding.imageToggleTwo.isChecked = false
                    binding.imageToggleFour.isChecked = false
                }
            }

            6 -> {
                val fragment = target as BindPhoneFragment
                val binding: FragmentBindingPhoneBinding = fragment.binding
                // A null or all-blank input becomes an empty string, so both cases fall through to
                // the toast.
                val phone = binding.phoneInput.text?.toString()?.trim() ?: ""
                if (phone.isNotEmpty()) {
                    // The country code is read from titleText and is paired with the phone for the
                    // request and the observer.
                    val code = binding.titleText.text.toString()
                    if (fragment.confirmChangePhone) {
                        val mailAccountEntity = AccountManager.currentAccountView.mailAccountEntity
                        // When changing the phone, the new number is compared with the stored one
                        // after spaces are removed from both; for example "+86"+"138 0000" and
                        // "+86"+"1380000" both give "+861380000", so the tip is shown and no code
                        // is requested.
                        if (mailAccountEntity != null && (mailAccountEntity.countryCode + mailAccountEntity.mobile).replace(
                                " ", ""
                            ) == (code + phone).replace(" ", "")
                        ) {
                            ViewUtils.setVisible(binding.rightPhoneTipText, true)
                            binding.rightPhoneTipText.text =
                                AppStrings.PermissionStrings.exchangePhoneSameTipStr
                            return
                        }
                    }
                    // The send button is disabled before the request so that repeated taps cannot
                    // start more requests; the third argument is 1 for a phone change and 0
                    // otherwise.
                    binding.getPhoneCodeTipText.isEnabled = false
                    fragment.showLoading(true)
                    fragment.accountViewModel.requestVerifyCode(
                        phone,
                        code,
                        if (fragment.confirmChangePhone) 1 else 0,
                        fragment.isRegister
                    )
                        .observe(
                            fragment.viewLifecycleOwner,
                            PhoneCodeSentObserver(fragment, phone, code)
                        )
                } else UiUtils.showToast(
                    AppStrings.PermissionStrings.inoutVerifyPhoneStr
                )
            }

            7 -> {
                val fragment = target as LoginFragment
                // The reset screen is opened by name inside a generic host activity, with no extra
                // arguments.
                EmptyFragmentActivity.createIntent(
                    fragment.requireContext(),
                    "ResetPasswordFragment",
                    null
                ).apply { fragment.startActivity(this) }
            }

            8 -> {
                val fragment = target as RegisterPasswordFragment
                val binding: FragmentRegisterPasswordBinding = fragment.binding
                val str = binding.inputPassword.text?.toString() ?: ""
                // Validation order: an empty or invalid password shows the format tip at the
                // bottom of this branch; a valid password whose re-entry differs shows the
                // mismatch tip; only a matching pair goes on to the flag switch.
                if (str.isNotEmpty() && NetworkUtil.isValidPassword(str)) {
                    val s = binding.inputRePassword.text?.toString() ?: ""
                    if (s == str) {
                        // Flag 0 continues registration by binding a phone, flag 1 opens payment,
                        // and flag 2 registers straight away; any other flag does nothing but
                        // still returns.
                        when (fragment.flag) {
                            0 -> {
                                val address = fragment.address
                                val bundle =
                                    Bundle().apply {
                                        // The phone-binding screen reads the account, the password
                                        // and the invite code from these keys, and skipping that
                                        // step is not allowed.
                                        putString("BUNDLE_KEY_ACCOUNT", address)
                                        putBoolean("BUNDLE_KEY_CAN_SKIP", false)
                                        putString("invite_code", fragment.inviteCode)
                                        putString("password", str)
                                        putBoolean("register", true)
                                    }
                                fragment.addFragmentByClass(
                                    BindPhoneFragment::class.java,
                                    bundle,
                                    "BindingPhoneFragment"
                                )
                            }

                            1 -> fragment.addFragment(
                                MailPayFragment.newInstance(
                                    fragment.address,
                                    str
                                ),
                                "BindingPhoneFragment"
                            )

                            2 -> {
                                fragment.showLoading(true)
                                val viewModel = fragment.viewModel
                                val address = fragment.address
                                val inviteCode = fragment.inviteCode
                                // The registration runs in a coroutine-backed LiveData, and its
                                // result goes to CallbackObserver with action 11; the loading
                                // indicator shown above is left for that path to clear.
                                liveData { ReceiveMailCoroutine(viewModel, address, str, inviteCode).emitResult(this) }
                                    .observe(fragment.viewLifecycleOwner, CallbackObserver(fragment, 11))
                            }
                        }
                        return
                    }
                    ViewUtils.setVisible(binding.registerTipView, true)
                    ViewUtils.setVisible(binding.canRegisterView, false)
                    // If the language value is null, the tip text is set to null, which leaves the
                    // tip view empty.
                    binding.registerTipView.text = fragment.appViewModel.language.value?.twoPasswordDifferentStr
                    return
                }
                ViewUtils.setVisible(binding.registerTipView, false)
                ViewUtils.setVisible(binding.canRegisterView, true)
                binding.canRegisterView.text = fragment.appViewModel.language.value?.mailSecretTipStr
            }

            9 -> {
                val fragment = target as ReceiveMailFragment
                fragment.popFragment()
            }

            10 -> {
                val fragment = target as NewPasswordFragment
                val binding: FragmentNewPasswordBinding = fragment.binding
                val str = binding.inputPassword.text?.toString() ?: ""
                if (str.isNotEmpty() && NetworkUtil.isValidPassword(str)) {
                    val s = binding.inputRePassword.text?.toString() ?: ""
                    if (s == str) {
                        fragment.showLoading(true)
                        val viewModel = fragment.viewModel
                        val address = fragment.address
                        val countryCode = fragment.countryCode
                        val mobile = fragment.mobile
                        val code = fragment.code
                        // The reset call is given everything gathered on earlier screens, that is
                        // the address, country code, mobile and verification code, together with
                        // the new password.
                        liveData<Any?> { ResetPasswordBlock(viewModel, address, countryCode, mobile, code, str)(this) }
                            .observe(fragment.viewLifecycleOwner, ChangeObserver(fragment, 5))
                        // A second observer on deleteStatus is registered on each successful tap,
                        // alongside the observer on the reset result.
                        fragment.viewModel.deleteStatus.observe(
                            fragment.viewLifecycleOwner,
                            SwitchObserver(fragment, 5)
                        )
                        return
                    }
                    ViewUtils.setVisible(binding.tipView, true)
                    ViewUtils.setVisible(binding.subtitleView, false)
                    binding.tipView.text = fragment.appViewModel.language.value?.twoPasswordDifferentStr
                    return
                }
                ViewUtils.setVisible(binding.subtitleView, true)
                binding.subtitleView.text = fragment.appViewModel.language.value?.mailSecretTipStr
            }

            11 -> {
                val activity = target as SettingActivity
                activity.navigateTo(AboutUsActivity::class)
            }

            12 -> {
                val activity = target as ThemeActivity
                activity.applySelection(view)
            }

            13 -> {
                val activity = target as MyVipActivity
                activity.openPayFragment(false)
            }

            14 -> {
                val activity = target as WalletActivity
                activity.showMoreDialog()
            }

            15 -> {
                val activity = target as WebActivity
                activity.finish()
            }

            else -> ContactView.handleClick(target as ContactView)
        }
    }
}
