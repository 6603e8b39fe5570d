package app.mail.im

import androidx.lifecycle.LiveDataScope

class BlackContractCollector(
    private val vm: ImViewModel,
    private val contractId: Long
) {
    suspend fun collect(scope: LiveDataScope<Boolean>) {
        // Blacklisting also switches off flags, notifications and local choice in one update.
        val count = vm.mailDao.updateContractFlags(
            contractId,
            flags = false,
            acceptNotify = false,
            chooseLocal = false,
            isBlack = true
        )
        scope.emit(count > 0)
    }
}
