/*
 * Shows an endlessly spinning loading screen with the back button disabled while the shared view
 * model's current entity is observed. The spinner starts in onViewCreated and is cleared in
 * onDestroyView before super is called. The observer is bound to viewLifecycleOwner, so it stops
 * when the view is destroyed.
 */
package app.wallet.ui

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import attachments.LiveDataObserver
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletCreateLoadingBinding

class WalletCreateLoadingFragment: WalletBaseFragment<FragmentWalletCreateLoadingBinding>() {

    val taskName by lazy {
        // A missing argument or bundle gives an empty string, never null.
        arguments?.getString("BUNDLE_TASK_NAME").orEmpty()
    }

    override fun getLayoutId() = R.layout.fragment_wallet_create_loading

    val spinnerAnimation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.spinner).apply {
            repeatCount = Animation.INFINITE
        }
    }

    override fun setupViews() {
        // Back button stays disabled while the wallet is being created
        updateTitleBar(onBackClick = DisableViewAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingImage.startAnimation(spinnerAnimation)
        // The created wallet is stored through addWallet (attachments.LiveDataObserver 7).
        viewModel.currentEntity.observe(viewLifecycleOwner, LiveDataObserver(this, 7))
    }

    override fun onDestroyView() {
        // Clears the animation while the binding is still in use.
        binding.loadingImage.clearAnimation()
        super.onDestroyView()
    }

    object DisableViewAction: (ImageView)->Unit {
        override fun invoke(view: ImageView) {
            view.isEnabled = false
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
