/*
 * Finds the contract id that belongs to the current account, has the view model filter mail ids
 * for the given contract against it, then loads those mails for the current account and emits the
 * list.
 */
package app.mail.im

import androidx.lifecycle.LiveDataScope
import app.res.AccountManager
import com.game.mail.room.entity.MailEntity

class ContractMailCollector(
    private val vm: ImViewModel,
    private val contractId: Long
) {
    suspend fun collect(scope: LiveDataScope<List<MailEntity>?>) {
        val account = AccountManager
        val mailAddressInfo = vm.mailDao
            .getContractByAddress(account.currentAccountView.accountEntity.account)
        // -1 when the current account has no contract entry of its own
        val mailAddress = mailAddressInfo?.contractId ?: -1L

        // Receives -1 as the second id when the lookup above found nothing.
        val mailBoxItemIdLive = vm.filterMailIds(contractId, mailAddress)
        val mails = vm.mailDao
            .getMailsByIds(mailBoxItemIdLive, account.currentAccount())
        scope.emit(mails)
    }
}
