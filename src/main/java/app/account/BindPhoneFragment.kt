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
import mail.media.setVisible
import com.game.mail.R
import com.game.mail.databinding.FragmentBindingPhoneBinding
import com.netease.nis.captcha.Captcha

class BindPhoneFragment : BaseNavFragment<FragmentBindingPhoneBinding>() {

    companion object {
        const val BUNDLE_KEY_ACCOUNT = "BUNDLE_KEY_ACCOUNT"
        const val BUNDLE_KEY_CAN_SKIP = "BUNDLE_KEY_CAN_SKIP"
        /**
         * The constant's name and its key differ. isRegister reads this key, and createArguments
         * never sets it, so the value stays false unless a caller adds it.
         */
        const val BUNDLE_KEY_CHANGE_PSD = "register"

        fun createArguments(account: String, canSkip: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ACCOUNT, account)
            bundle.putBoolean(BUNDLE_KEY_CAN_SKIP, canSkip)
            return bundle
        }
    }

    private val accountViewModel: AccountViewModel by viewModels()

    private val meAccount: String by lazy { arguments?.getString(BUNDLE_KEY_ACCOUNT, "") ?: "" }

    val canSkip: Boolean by lazy { arguments?.getBoolean(BUNDLE_KEY_CAN_SKIP) ?: false }

    private val isRegister by lazy { arguments?.getBoolean(BUNDLE_KEY_CHANGE_PSD, false) ?: false }

    private val confirmChangePhone by lazy { requireActivity().intent.getBooleanExtra("changePassword", false) }

    override fun getLayoutId(): Int = R.layout.fragment_binding_phone

    /**
     * Activity result registration has to happen before the fragment is created, which is why it
     * is a property initializer. Only a cancel with no data closes the activity.
     */
    val resultLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(
        LocalActivityContract()
    ){ result ->
        if (result.resultCode == Activity.RESULT_CANCELED && result.data == null){
            requireActivity().finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered only when skipping is allowed, so otherwise system back keeps
        // its default behaviour. Passing `this` removes the callback with the fragment's
        // lifecycle.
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
        AppDialogs.showTwoButtonDialog(requireContext(),
            mainTitleStr = AppStrings.PermissionStrings.skipBindPhoneStr,
            subTitleStr = AppStrings.PermissionStrings.skipBindPhoneDesStr,
            leftStr = AppStrings.PermissionStrings.continueBindPhoneStr,
            rightStr =  AppStrings.PermissionStrings.skipTipStr){ confirmed ->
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

        binding.toolbar.subTitleText?.run {
            visible(canSkip)
            text = viewModel.language.value?.skipTipStr
            setOnClickListener {
                requireActivity().finish()
            }
        }

        binding.getPhoneCodeTipText.setOnClickListener {
            // The number is sent as typed, with no trimming or validation here.
            val phoneNum = binding.etPhoneNumber.text.toString()
            // The request type is "" when registering and "1" otherwise.
            val type = if (isRegister) "" else "1"
            accountViewModel.requestVCodeAccount(phoneNum, type) { value ->
                value.onFailure {
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.etPhoneNumber.onFocusChangeListener = BindingPhoneFocusListener(this)

        binding.ivDeletePassword.setOnClickListener {
            binding.etPhoneNumber.text = null
        }

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit resets the underline colour and hides the error, so a stale error
                // never outlives a change.
                val hasText = s != null && s.toString().isNotEmpty()
                binding.etPhoneNumber.typeface =
                    if (hasText) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.ivDeletePassword.setVisible(hasText)
                binding.getPhoneCodeTipText.isEnabled = hasText
                binding.bottomView.setBackgroundColor(Color.parseColor("#4E4DFF"))
                binding.tvError.setVisible(false)
            }

        })

        // The text is set from the view's message queue, after the view is attached.
        binding.hintText.post {
            binding.hintText.text = viewModel.language.value?.confirmHintStr ?: ""
        }

        binding.titleText.setOnClickListener {
            // With a blank account, the click does nothing.
            if (meAccount.isNotBlank()) {
                accountViewModel.queryPhoneBind(meAccount) { value ->
                    value.onSuccess {
                        binding.etPhoneNumber.setText(it)
                        requireActivity().currentFocus?.clearFocus()
                    }.onFailure {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The Captcha singleton is torn down together with this view.
        Captcha.getInstance().destroy()
        super.onDestroyView()
    }
}
