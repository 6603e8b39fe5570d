/*
 * Writes the contract's top flag through the DAO and emits true only if the update changed at
 * least one row.
 */
package app.mail.im

import androidx.lifecycle.LiveDataScope

class SignTopContractJob(
    private val viewModel: ImViewModel,
    private val contractId: Long,
    private val top: Boolean
) {

    /**
     * 置顶/取消置顶
     */
    suspend fun signTopContract(scope: LiveDataScope<Boolean>) {
        val rows = viewModel.mailDao.updateContractTop(contractId, top)
        scope.emit(rows > 0)
    }
}
