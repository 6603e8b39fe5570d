package app.mail.im

import androidx.lifecycle.LiveDataScope

class BlackContractCollector(
    private val vm: ImViewModel,
    private val contractId: Long
) {
    suspend fun collect(scope: LiveDataScope<Boolean>) {
        // Blacklisting takes the contact out of the IM list and switches off star, top and
        // notifications in one update.
        val count = vm.mailDao.updateContractFlags(
            contractId,
            showInIm = false,
            star = false,
            top = false,
            isNotify = false
        )
        scope.emit(count > 0)
    }
}
