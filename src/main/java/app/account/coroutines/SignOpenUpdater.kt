/*
 * Updates the signature-open flag for one account id and emits true when at least one row changed.
 */
package app.account.coroutines

import androidx.lifecycle.LiveDataScope

/**
 * 协程封装类：更新签名公开状态
 */
class SignOpenUpdater(
    private val viewModel: AccountViewModel,
    private val open: Boolean,
    private val accountId: Long
) {
    suspend fun emit(emitter: LiveDataScope<Boolean>) {
        emitter.emit(viewModel.mailDao.updateSignOpen(open, accountId) >= 1)
    }
}
