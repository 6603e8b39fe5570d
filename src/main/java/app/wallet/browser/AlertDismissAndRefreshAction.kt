package app.wallet.browser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

/**
 * The "open in browser" entry of the dapp browser's more dialog: closes the dialog and hands the
 * page now shown (or, before any page loaded, the start URL) to the system's browser.
 */
class AlertDismissAndRefreshAction(
    private val dialog: AlertDialog,
    private val fragment: WalletWeb3BrowserFragment,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        val pageUrl = fragment.webView.url?.takeIf { it.isNotEmpty() } ?: fragment.url
        if (pageUrl.isEmpty()) return
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl)))
        } catch (e: ActivityNotFoundException) {
            // No browser installed: the page stays in the dapp browser.
        }
    }
}
