/*
 * Runs a resource token refresh off the main thread and emits its response into a LiveData builder
 * scope.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.ResourceTokenBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理获取资源令牌的逻辑。
 */
class ResourceTokenEmitter(private val viewModel: AccountViewModel) {

    suspend operator fun invoke(liveDataScope: LiveDataScope<BaseResponse<ResourceTokenBean>>) {
        // The refresher does network and database work, so it runs on the IO dispatcher.
        val response = withContext(Dispatchers.IO) {
            ResourceTokenRefresher(viewModel).invoke()
        }
        liveDataScope.emit(response)
    }
}
