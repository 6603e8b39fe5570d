package app.wallet.browser

import androidx.appcompat.app.AlertDialog
import app.notify.addWalletFromDialog
import app.notify.selectWalletFromDialog
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.WalletView

/**
 * The dapp browser's wallet switch dialog (LiveDataObserver kind 8): picking a wallet makes it the
 * current one (the browser's current-wallet observer injects it into the page again); "add
 * wallet" opens the create/import choice for the chain. Same work as on the wallet home.
 */
class WalletSelectedHandler(private val fragment: WalletWeb3BrowserFragment) : (AlertDialog, WalletView) -> Unit {
    override fun invoke(dialog: AlertDialog, wallet: WalletView) = selectWalletFromDialog(fragment, dialog, wallet)
}

class ChainSelectDialogShower(private val fragment: WalletWeb3BrowserFragment) : (AlertDialog, ChainEntity) -> Unit {
    override fun invoke(dialog: AlertDialog, chain: ChainEntity) = addWalletFromDialog(fragment, dialog, chain)
}
