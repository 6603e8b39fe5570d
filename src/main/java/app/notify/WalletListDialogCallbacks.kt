package app.notify

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.click.AppDialogs
import app.res.AppStrings
import app.util.KeyValueStore
import app.wallet.ui.ImportEntranceFragment
import app.wallet.ui.WalletBaseFragment
import app.wallet.ui.WalletCreateFragment
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.WalletView

/**
 * The two callbacks of the wallet switch dialog (AppDialogs.showWalletListDialog) on the wallet
 * home (ChangeDispatcher kind 9) and in the dapp browser (LiveDataObserver kind 8).
 */

/**
 * A wallet row was picked: the dialog closes and, when it is another wallet than the current one,
 * its id becomes CURRENT_WALLET_ADDRESS and the current wallet is loaded again (as swiping the
 * home card pager does).
 */
fun selectWalletFromDialog(fragment: WalletBaseFragment<*>, dialog: AlertDialog, wallet: WalletView) {
    dialog.dismiss()
    val walletId = wallet.walletEntity.walletId
    if (KeyValueStore.instance.getLong("CURRENT_WALLET_ADDRESS") != walletId) {
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", walletId)
        fragment.viewModel.initCurrentWallet()
    }
}

/**
 * "Add wallet" for a chain: the dialog closes and the create/import choice opens; either choice
 * opens its screen for that chain (BUNDLE_CHAIN_NAME) with an empty task name, so a finished
 * wallet goes back to the wallet home.
 */
fun addWalletFromDialog(fragment: WalletBaseFragment<*>, dialog: AlertDialog, chain: ChainEntity) {
    dialog.dismiss()
    val args = Bundle().apply {
        putParcelable("BUNDLE_CHAIN_NAME", chain)
        putString("BUNDLE_TASK_NAME", "")
    }
    AppDialogs.INSTANCE.showWalletChoiceDialog(
        fragment.requireContext(),
        AppStrings.PermissionStrings.getAddWalletStr(),
        { choice ->
            choice.dismiss()
            fragment.addFragmentByClass(WalletCreateFragment::class.java, args)
        },
        { choice ->
            choice.dismiss()
            fragment.addFragmentByClass(ImportEntranceFragment::class.java, args)
        },
    )
}

/** The wallet home's wallet-row callback. */
class WalletHomeCallback(private val fragment: WalletHomeFragment) : (AlertDialog, WalletView) -> Unit {
    override fun invoke(dialog: AlertDialog, wallet: WalletView) = selectWalletFromDialog(fragment, dialog, wallet)
}

/** The wallet home's "add wallet" callback (the chain selected in the dialog). */
class CheckedChangeListener(private val fragment: WalletHomeFragment) : (AlertDialog, ChainEntity) -> Unit {
    override fun invoke(dialog: AlertDialog, chain: ChainEntity) = addWalletFromDialog(fragment, dialog, chain)
}
