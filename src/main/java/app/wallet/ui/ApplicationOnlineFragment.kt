package app.wallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ViewBindingLoadingFragment
import com.game.mail.databinding.FragmentWalletNftBinding

class ApplicationOnlineFragment : ViewBindingLoadingFragment<FragmentWalletNftBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once when the view is created. If the language has not loaded yet, the text stays
        // empty and is not refreshed later.
        binding.text.text = appViewModel.language.value?.applicationOnlineTipStr
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletNftBinding {
        return FragmentWalletNftBinding::inflate
    }
}
