package app.account.coroutines

import com.game.mail.room.entity.AccountView
import event.SwitchAccountEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts the switch event on the main thread, so subscribers may touch UI directly.
 */
suspend fun deleteMailAccountSwitchLambda(itTemp: AccountView) {
    withContext(Dispatchers.Main) {
        f9.a_2.a("SwitchAccountEvent")
            .b(
                SwitchAccountEvent(
                    itTemp
                )
            )
    }
}
