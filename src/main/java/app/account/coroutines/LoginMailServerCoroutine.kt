/*
 * Runs authMailAndSave for the account on the IO dispatcher and emits whatever it returns to the
 * LiveData's observers.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import app.login.authMailAndSave
import com.game.mail.room.entity.AccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<Any>.loginMailServer(
    accountViewModel: AccountViewModel,
    accountEntity: AccountEntity
) {
    val call = withContext(Dispatchers.IO) {
        authMailAndSave(accountEntity, accountViewModel.mailDao, null)
    }
    // The emit happens after withContext returns, so it runs back on the builder's own context.
    emit(call)
}
