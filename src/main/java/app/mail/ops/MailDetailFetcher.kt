package app.mail.ops

import androidx.lifecycle.viewModelScope
import app.mail.callbacks.getMailByFromAddressCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The list's reload action while it shows the mails from one sender address. */
class MailDetailFetcher(private val fragment: MailListFragment, private val address: String) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            getMailByFromAddressCoroutine(viewModel, address)
        }
    }
}
