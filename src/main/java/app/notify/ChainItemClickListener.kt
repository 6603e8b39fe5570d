package app.notify

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import wallet.WalletTransferFragment

/**
 * A recent transfer tapped in the wallet home's "send" sheet: the sheet closes and the transfer
 * form opens with that transfer's receiver filled in (BUNDLE_ADDRESS, as a scan result is).
 */
class ChainItemClickListener(val dialog: AlertDialog, val fragment: WalletHomeFragment) : (TransferHistoryEntity) -> Unit {
    override fun invoke(item: TransferHistoryEntity) {
        dialog.dismiss()
        fragment.addFragment(WalletTransferFragment().also {
            it.arguments = Bundle().apply { putString("BUNDLE_ADDRESS", item.to) }
        })
    }
}
