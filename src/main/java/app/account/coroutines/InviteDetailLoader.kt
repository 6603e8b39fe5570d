/*
 * Runs the invite refresh on the IO dispatcher and emits its response, whether success or
 * synthetic failure, into the given LiveData scope.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import com.game.mail.net.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InviteDetailLoader(
    private val viewModel: AccountViewModel,
    private val inviteCode: String,
) {
    suspend fun load(scope: LiveDataScope<BaseResponse<*>>) {
        val result = withContext(Dispatchers.IO) { InviteAccountRefresher(viewModel, inviteCode).refresh() }
        scope.emit(result)
    }
}
