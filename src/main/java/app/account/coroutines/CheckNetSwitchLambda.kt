package app.account.coroutines

import com.game.mail.room.entity.AccountView
import event.SwitchAccountEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts the event on the main thread so receivers run there.
 */
suspend fun checkNetSwitchLambda(it: AccountView) {
    withContext(Dispatchers.Main) {
        f9.a_2.a(
            "SwitchAccountEvent"
        ).b(SwitchAccountEvent(it))
    }
}
