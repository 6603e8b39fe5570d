/*
 * Writes the contract's star flag through the DAO and emits true only if the update changed at
 * least one row.
 */
package app.mail.im

import androidx.lifecycle.LiveDataScope

class StarContractJob(
    private val viewModel: ImViewModel,
    private val contractId: Long,
    private val star: Boolean
) {

    /**
     * 收藏/取消收藏
     */
    suspend fun starContract(scope: LiveDataScope<Boolean>) {
        val rows = viewModel.mailDao.updateContractStar(contractId, star)
        scope.emit(rows > 0)
    }
}
