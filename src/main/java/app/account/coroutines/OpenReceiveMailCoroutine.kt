package app.account.coroutines

import app.res.AccountManager
import com.game.mail.room.entity.AccountEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body ReceiveToggleAction launches on the IO dispatcher when an account's receive-mail switch
 * is flipped in the account manager: the choice is stored for that account (local only, no
 * request), and the current account view follows it when it is that account.
 */
class OpenReceiveMailCoroutine(
    private val viewModel: AccountViewModel,
    private val account: AccountEntity,
    private val receive: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        viewModel.mailDao.updateReceiveMail(account.account, receive)
        val current = AccountManager.currentAccountView.accountEntity
        if (current.account == account.account) {
            current.isReceiveMail = receive
        }
        return Unit
    }
}
