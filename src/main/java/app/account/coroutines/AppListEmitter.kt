/*
 * Runs the app-list request and emits its response, including an error response, to the LiveData
 * scope.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope

/**
 * 协程封装类：获取应用列表并发送结果
 */
class AppListEmitter(
    private val viewModel: AccountViewModel,
) {
    suspend fun emit(emitter: LiveDataScope<Any>) {
        val result = AppListNetCheck(viewModel)()
        emitter.emit(result)
    }
}
