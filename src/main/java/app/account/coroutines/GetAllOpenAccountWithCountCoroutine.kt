/*
 * Loads the account views whose receiving flag is true from the view model's DAO and emits them
 * into the LiveData scope.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import com.game.mail.room.entity.AccountView

class GetAllOpenAccountWithCountCoroutine(private val viewModel: AccountViewModel) {

    suspend fun run(viewLD: LiveDataScope<List<AccountView?>>) {
        val list = viewModel.mailDao.getReceivingAccountViews(true)
        viewLD.emit(list)
    }
}
