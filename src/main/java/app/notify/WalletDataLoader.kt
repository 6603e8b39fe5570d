package app.notify

import androidx.lifecycle.liveData
import app.color.DispatchObserver
import app.wallet.ui.WalletListFetch
import kotlinx.coroutines.Dispatchers

class WalletDataLoader(private val fragment: WalletHomeFragment) : Runnable {
    override fun run() {
        // The home may be replaced within the 50 ms delay (the entrance laid anew): then no view, no load.
        fragment.view ?: return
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
