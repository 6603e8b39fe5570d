package app.bindings

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.notify.WalletHomeFragment
import wallet.WalletTransferFragment

/**
 * A row of the wallet home's "send" sheet (TaggedClickListener 13): closes the sheet and opens the
 * screen its kind names. Kind 7 is "direct transfer": the transfer form with no receiver filled.
 */
class ChoiceClickListener(val dialog: AlertDialog, val fragment: WalletHomeFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        fragment.addFragment(WalletTransferFragment())
    }
}
