/*
 * Posts the given account view as a SwitchAccountEvent, wrapped in AccountViewHolder, on the main
 * dispatcher.
 */
package app.account.coroutines

import app.event.EventBus
import com.game.mail.room.entity.AccountView
import app.mail.data.AccountViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkNetSwitchLambda(it: AccountView) {
    withContext(Dispatchers.Main) {
        EventBus.get(
            "SwitchAccountEvent"
        ).post(AccountViewHolder(it))
    }
}
