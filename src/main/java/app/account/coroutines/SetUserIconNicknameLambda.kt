/*
 * Runs the icon and nickname update on the IO dispatcher and syncs the returned user into local
 * data when it succeeds. It then emits the response to the LiveData scope whatever the result.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.UserIconBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetUserIconNicknameLambda(
    private val viewModel: AccountViewModel,
    private val icon: String,
    private val iconColor: String,
    private val nickname: String
) {
    suspend operator fun invoke(scope: LiveDataScope<BaseResponse<*>>) {
        val response = withContext(Dispatchers.IO) {
            CheckNetSwitchAccountLambda(viewModel, icon, iconColor, nickname)()
        }
        val data = response.data as UserIconBean?
        if (response.error_code == BaseResponse.CODE_SUCCESS && data != null) {
            AccountViewModel.syncUserInfoToLocal(viewModel, data.user)
        }
        scope.emit(response)
    }
}
