package app.account.coroutines

import com.game.mail.models.account.AccountManagerActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.register.RegisterFragmentActivity
import android.content.Intent

/**
 * A tap on one of the two rows under the account list (AccountListAdapter.onSelectionChange, told
 * whether the last row was tapped): "add account" registers or logs in a mailbox of the app's own
 * servers (RegisterFragmentActivity), the last row, "add other account", opens the list of other
 * providers (AddAccountFragment).
 */
class SelectionChangeAction(private val activity: AccountManagerActivity) : (Boolean) -> Unit {

    override fun invoke(otherAccount: Boolean) {
        if (otherAccount) {
            activity.startActivity(EmptyFragmentActivity.createIntent(activity, "AddAccountFragment"))
        } else {
            activity.startActivity(Intent(activity, RegisterFragmentActivity::class.java))
        }
    }
}
