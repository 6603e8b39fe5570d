package wallet

import android.view.View
import app.wallet.WalletTokenDetailFragment
import com.game.mail.models.wallet.db.entity.WalletView

/**
 * The token detail's "transaction records": opens the token's explorer page (from the backend's
 * chain config) for this wallet, the placeholder gameappwalletaddress replaced by its address.
 */
class TransferHistoryListener(
    private val fragment: WalletTokenDetailFragment,
    private val url: String,
    private val walletView: WalletView
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.getWalletActivity()?.openUrl(url.replace("gameappwalletaddress", walletView.walletEntity.address))
    }
}
