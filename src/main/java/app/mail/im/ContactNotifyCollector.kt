/*
 * Sets or clears notifications for one contract through the view model's DAO, then emits whether
 * any row changed.
 */
package app.mail.im

import androidx.lifecycle.LiveDataScope

class ContactNotifyCollector(
    private val vm: ImViewModel,
    private val contractId: Long,
    private val isNotify: Boolean
) {
    suspend fun collect(scope: LiveDataScope<Boolean>) {
        val count = vm.mailDao.updateContractNotification(contractId, isNotify)
        scope.emit(count > 0)
    }
}
