/*
 * Saves an account's avatar colour and image path through the view model and emits the result into
 * the LiveData scope.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope

class SaveAvatar2DatabaseCoroutine(
    private val viewModel: AccountViewModel,
    private val account: String,
    private val color: Int,
    private val avatarPath: String
) {
    suspend operator fun invoke(scope: LiveDataScope<Any>) {
        // 异步处理头像保存
        viewModel.saveAvatar2Database(account, color, avatarPath).also { scope.emit(it) }
    }
}
