package app.wallet.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.res.AppStrings
import app.util.TextSpanBuilder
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
        // The left title-bar button is disabled and the right one hidden, using the two function
        // objects declared below.
        updateTitleBar("DemoWallet", leftAction = DisableViewAction, rightAction = HideViewAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        TextSpanBuilder(binding.messageView).apply {
            append(AppStrings.PermissionStrings.walletAgreeTipStr)
            append(AppStrings.PermissionStrings.walletAgreeStr)
            // Tapping the agreement part opens the terms of service page
            val span = LinkSpan(requireContext()) { _, _ ->
                startActivity(WebActivity.createIntent(requireContext(), "https://service.example/termofservice.html", ""))
            }
            markLinkStart()
            linkSpan = span
        }.build()


        // Both entry choices only close the host activity; neither navigates anywhere from this
        // screen.
        binding.firstLayout.setOnClickListener { requireActivity().finish() }
        binding.secondLayout.setOnClickListener { requireActivity().finish() }
    }

    /**
     * Passed to updateTitleBar as a title-bar action; it hides the given image view.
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
