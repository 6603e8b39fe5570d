/*
 * Runs the view model's check-have-mobile request on the IO dispatcher and emits the resulting
 * response into the LiveData builder scope.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import com.game.mail.net.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LiveDataScope<BaseResponse<*>>.checkHaveMobile(viewModel: AccountViewModel, address: String) {
    val r = withContext(Dispatchers.IO) {
        viewModel.requestCheckHaveMobile(address)
    }
    emit(r)
}
