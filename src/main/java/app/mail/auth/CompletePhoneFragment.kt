/*
 * This fragment shows the phone-number step, with a tip built from the country code and a masked
 * phone number taken from its arguments. createArguments writes the three keys that the lazy
 * argument fields read back, so callers should build the Bundle with it. Editing the phone field
 * bolds the text, shows backImage and enables the next step whenever text is present. Clicks and
 * focus changes are forwarded to listener objects selected by a numeric code.
 */
package app.mail.auth

import app.account.BaseNavFragment
import app.account.ColorFocusListener
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import app.ui.click.ClickDispatcher
import app.ui.click.ClickListener
import app.ui.click.ViewClickListener
import com.game.mail.R
import com.game.mail.databinding.FragmentCompletePhoneNumberBinding
import app.account.coroutines.AccountViewModel
import net.calnovan.NetworkUtil
import mail.media.setVisible

class CompletePhoneFragment : BaseNavFragment<FragmentCompletePhoneNumberBinding>() {

    /**
     * viewModels() scopes this view model to the fragment.
     */
    val viewModel: AccountViewModel by viewModels()
    /**
     * Each argument falls back to an empty string when the Bundle or key is absent. Reading is
     * deferred until first access.
     */
    @JvmField
    val addressArg = lazy { arguments?.getString("BUNDLE_KEY_ADDRESS", "") ?: "" }
    val phoneArg = lazy { arguments?.getString("BUNDLE_KEY_PHONE", "") ?: "" }
    val countryCodeArg = lazy { arguments?.getString("BUNDLE_KEY_COUNTRY_CODE", "") ?: "" }

    override fun getLayoutId(): Int = R.layout.fragment_complete_phone_number

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The numeric second argument selects the behaviour inside each listener object.
        binding.titleBar.setOnBackClickListener(ViewClickListener(this, 9))
        binding.phoneInput.onFocusChangeListener = ColorFocusListener(this, 1)
        binding.backImage.setOnClickListener(ClickDispatcher(this, 12))
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Non-empty text enables the next step and shows backImage, and clearing the field
            // undoes both. The divider colour and hidden error are reset on every edit, so a shown
            // error disappears once the user types.
            override fun afterTextChanged(s: Editable?) {
                val hasText = s?.isNotEmpty() == true
                binding.phoneInput.typeface = if (hasText) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.backImage.setVisible(hasText)
                binding.nextStepText.isEnabled = hasText
                binding.divider.setBackgroundColor(Color.parseColor("#4E4DFF"))
                binding.tvError.setVisible(false)
            }
        })
        // When no language value is present yet, the tip text is left unchanged.
        appViewModel.language.value?.let {
            // The country code is prefixed to the masked phone, wrapped in a coloured font tag,
            // and inserted into the language's format string before HTML parsing.
            val tip = String.format(it.inputHoledPhoneStr, NetworkUtil.wrapWithFontColor(getCountryCode() + NetworkUtil.maskMiddle(getPhone()), "#4E4DFF"))
            binding.tipText.text = HtmlCompat.fromHtml(tip, 0)
        }
        binding.nextStepText.setOnClickListener(ClickListener(this, 11))
        binding.phoneTipLeft.text = getCountryCode()
    }

    companion object {
        fun createArguments(address: String, phone: String, countryCode: String): Bundle =
            Bundle().apply {
                putString("BUNDLE_KEY_ADDRESS", address)
                putString("BUNDLE_KEY_PHONE", phone)
                putString("BUNDLE_KEY_COUNTRY_CODE", countryCode)
            }
    }

    /**
     * Both getters force the lazy argument fields.
     */
    fun getCountryCode(): String = countryCodeArg.value
    fun getPhone(): String = phoneArg.value
}
