package app.invite

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.account.BaseNavFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentSybeTecInviteSuccessBinding
import mail.media.ViewUtils

class InviteSuccessFragment : BaseNavFragment<FragmentSybeTecInviteSuccessBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_nie_fan_tuan_invite_success
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back finishes the whole activity rather than returning to the invite code screen; the
        // callback is bound to this fragment's lifecycle and goes with it.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setStatusBarHeight(binding.vStatusBar)
        // Icon and text lead to the same wallet destination.
        binding.successIcon.setOnClickListener {
            findNavController().navigate(R.id.walletFragment)
        }
        binding.successText.setOnClickListener {
            findNavController().navigate(R.id.walletFragment)
        }
    }
}
