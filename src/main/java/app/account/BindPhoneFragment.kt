/*
 * Lets a user bind a phone number to an account; createArguments supplies the account name and
 * whether binding may be skipped. When skipping is allowed, both the system back press and the
 * toolbar back go through showSkipDialog, which finishes the host activity only on confirmation;
 * otherwise toolbar back finishes it directly. The phone input's text drives the clear icon, the
 * bold typeface and whether the code request can be tapped, and the calling code picked through
 * resultLauncher is shown in titleText. The shared Captcha instance is destroyed whenever the view
 * goes away.
 */
package app.account

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import app.account.coroutines.AccountViewModel
import app.click.AppDialogs
import app.mail.local.LocalActivityContract
import app.res.AppStrings
import app.ui.click.ClickListener2
import mail.media.setVisible
import com.game.mail.R
import com.game.mail.databinding.FragmentBindingPhoneBinding
import com.netease.nis.captcha.Captcha

class BindPhoneFragment : BaseNavFragment<FragmentBindingPhoneBinding>() {

    companion object {
        const val BUNDLE_KEY_ACCOUNT = "BUNDLE_KEY_ACCOUNT"
        const val BUNDLE_KEY_CAN_SKIP = "BUNDLE_KEY_CAN_SKIP"
        const val BUNDLE_KEY_CHANGE_PSD = "register"

        /**
         * JvmName makes Java callers see createBundle; the two keys it writes are the ones read
         * lazily by accountLazy and canSkip, so createArguments("a", true) makes canSkip true.
         */
        @JvmName("createBundle")
        fun createArguments(account: String, canSkip: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ACCOUNT, account)
            bundle.putBoolean(BUNDLE_KEY_CAN_SKIP, canSkip)
            return bundle
        }
    }

    val accountViewModel: AccountViewModel by viewModels()

    @JvmField
    val accountLazy: Lazy<String> = lazy { arguments?.getString(BUNDLE_KEY_ACCOUNT, "") ?: "" }

    @get:JvmName("canSkip")
    val canSkip: Boolean by lazy { arguments?.getBoolean(BUNDLE_KEY_CAN_SKIP) ?: false }

    /**
     * Reads the "register" key, which createArguments never writes, so it stays false unless a
     * caller puts that key in the bundle itself.
     */
    val isRegister by lazy { arguments?.getBoolean(BUNDLE_KEY_CHANGE_PSD, false) ?: false }

    /**
     * Reads the host activity's intent, so it must not be touched before the fragment is attached;
     * false when the extra is missing.
     */
    val confirmChangePhone by lazy { requireActivity().intent.getBooleanExtra("changePassword", false) }

    override fun getLayoutId(): Int = R.layout.fragment_binding_phone

    /**
     * Activity result registration has to happen before the fragment is created, which is why it
     * is a property initializer. The country picker returns the chosen calling code, -1 when
     * cancelled; the code goes into titleText.
     */
    val resultLauncher: ActivityResultLauncher<Any?> = registerForActivityResult(
        LocalActivityContract()
    ){ code ->
        if (code != -1) binding.titleText.text = "+$code"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle, so it stops catching back presses
        // once the fragment is destroyed; without canSkip the default back handling applies.
        if (canSkip) {
            //跳过绑定手机
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() = showSkipDialog()
                }
            )
        }
    }

    fun showSkipDialog(){
        // Only the confirming button finishes the activity; choosing to continue leaves the user
        // on this screen.
        AppDialogs.showTwoButtonDialog(requireContext(),
            AppStrings.PermissionStrings.skipBindPhoneStr,
            AppStrings.PermissionStrings.skipBindPhoneDesStr,
            AppStrings.PermissionStrings.skipTipStr,
            AppStrings.PermissionStrings.continueBindPhoneStr){ confirmed ->
            if (confirmed){
                requireActivity().finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.toolbar.setOnBackClickListener {
            if (canSkip){
                showSkipDialog()
            }else{
                requireActivity().finish()
            }
        }

        // subTitleText is nullable, so the skip entry is only set up when the toolbar has one; it
        // is hidden when skipping is not allowed, and tapping it finishes without the confirmation
        // dialog.
        binding.toolbar.subTitleText?.run {
            setVisible(canSkip)
            text = appViewModel.language.value?.skipTipStr
            setOnClickListener {
                requireActivity().finish()
            }
        }

        // Requests the SMS code for the typed number and country code (ClickListener2 kind 6).
        binding.getPhoneCodeTipText.setOnClickListener(ClickListener2(this, 6))

        binding.phoneInput.onFocusChangeListener = BindingPhoneFocusListener(this)

        binding.clearIcon.setOnClickListener {
            binding.phoneInput.text = null
        }

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Null or empty text, as after clearIcon sets the text to null, hides the clear
                // icon, unbolds the input and disables the code request.
                val hasText = s != null && s.toString().isNotEmpty()
                binding.phoneInput.typeface =
                    if (hasText) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.clearIcon.setVisible(hasText)
                binding.getPhoneCodeTipText.isEnabled = hasText
                // Every edit resets the underline colour and hides rightPhoneTipText, so an
                // earlier hint does not stay on after the number changes.
                binding.bottomView.setBackgroundColor(Color.parseColor("#4E4DFF"))
                binding.rightPhoneTipText.setVisible(false)
            }

        })

        // Posting runs the assignment later on the UI thread instead of during onViewCreated; a
        // missing language value leaves the hint empty.
        binding.hintText.post {
            binding.hintText.text = appViewModel.language.value?.getBindPhoneFirstTipStr() ?: ""
        }

        // Opens the country list; the chosen calling code comes back through resultLauncher.
        binding.titleText.setOnClickListener {
            resultLauncher.launch(Unit)
        }
    }

    override fun onDestroyView() {
        // Runs before the base class tears down the view, so the shared Captcha instance is
        // released on each view destruction.
        Captcha.getInstance().destroy()
        super.onDestroyView()
    }
}
