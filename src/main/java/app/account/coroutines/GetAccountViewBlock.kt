/*
 * Loads the account view for the stored accountId through the view model's DAO and emits it,
 * possibly null, into a LiveData scope.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import com.game.mail.room.entity.AccountView

class GetAccountViewBlock(
    private val viewModel: AccountViewModel,
    private val accountId: Long
) {

    suspend fun invoke(scope: LiveDataScope<AccountView?>) {
        val view = viewModel.mailDao.getAccountViewById(accountId)
        scope.emit(view)
    }
}
