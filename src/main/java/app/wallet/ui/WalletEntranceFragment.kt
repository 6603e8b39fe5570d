/*
 * Shows the wallet start screen with a terms agreement line and two entries, create and import,
 * each handed to a shared click handler. The two function objects declared here disable the title
 * bar's left button and hide its right one.
 */
package app.wallet.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.res.AppStrings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import app.click.ClickDispatcher
import app.click.SwitchClickListener
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletEntranceBinding
import com.game.mail.models.web.WebActivity
import mail.media.ViewUtils
import ui.LinkSpan

class WalletEntranceFragment : WalletBaseFragment<FragmentWalletEntranceBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_wallet_entrance

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        updateTitleBar("DemoWallet", leftAction = DisableViewAction, rightAction = HideViewAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The plain tip text comes first, and only the appended agreement text carries the link
        // span.
        SpannableStringBuilder().apply {
            append(AppStrings.PermissionStrings.walletAgreeTipStr)
            // Tapping the agreement part opens the terms of service page
            val span = LinkSpan(requireContext()) { _, _ ->
                startActivity(WebActivity.createIntent(requireContext(), "https://service.example/termofservice.html", ""))
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its
            // edges.
            append(AppStrings.PermissionStrings.walletAgreeStr, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.infoView.text = this
            // Without LinkMovementMethod the TextView does not pass taps to the span, so the link
            // would not open.
            binding.infoView.movementMethod = LinkMovementMethod.getInstance()
        }

        // Create: SwitchClickListener 18 (WalletCreateFragment); import: ClickDispatcher
        // T_WALLET_ENTRANCE (ImportEntranceFragment).
        binding.createWalletGroup.setOnClickListener(SwitchClickListener(this, 18))
        binding.importWalletGroup.setOnClickListener(ClickDispatcher(this, ClickDispatcher.T_WALLET_ENTRANCE))
    }

    /**
     * Passed as the title bar's right action so that button is hidden entirely.
     */
    object HideViewAction : Function1<ImageView, Unit> {
        override fun invoke(iv: ImageView) {
            ViewUtils.setVisible(iv, false)
        }
    }

    object DisableViewAction : Function1<ImageView, Unit> {
        override fun invoke(iv: ImageView) {
            iv.isEnabled = false
        }
    }

}
