package app.notify

import androidx.lifecycle.liveData
import app.color.DispatchObserver
import app.wallet.ui.WalletListFetch
import kotlinx.coroutines.Dispatchers

class WalletDataLoader(private val fragment: WalletHomeFragment) : Runnable {
    override fun run() {
        val viewModel = fragment.viewModel
        // Fetch runs on Dispatchers.IO while observed; delivery stops when the fragment's view is
        // destroyed.
        val dataLiveData = liveData<Any?>(Dispatchers.IO) { WalletListFetch(viewModel, this) }
        dataLiveData.observe(
            fragment.viewLifecycleOwner,
            DispatchObserver(fragment, 6)
        )
    }
}
