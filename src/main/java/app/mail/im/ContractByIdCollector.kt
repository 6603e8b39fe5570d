/*
 * Loads one contract by id through the view model's DAO and emits the result, which may be null.
 */
package app.mail.im

import androidx.lifecycle.LiveDataScope
import com.game.mail.room.entity.ContractEntity

class ContractByIdCollector(
    private val vm: ImViewModel,
    private val contractId: Long
) {
    suspend fun collect(scope: LiveDataScope<ContractEntity?>) {
        val contract = vm.mailDao.getContractById(contractId)
        scope.emit(contract)
    }
}
