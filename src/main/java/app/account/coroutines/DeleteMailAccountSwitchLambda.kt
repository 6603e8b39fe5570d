/*
 * Posts the given account view as a SwitchAccountEvent, wrapped in AccountViewHolder.
 */
package app.account.coroutines

import app.event.EventBus
import com.game.mail.room.entity.AccountView
import app.mail.data.AccountViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteMailAccountSwitchLambda(itTemp: AccountView) {
    // The post runs on the main dispatcher, and the caller resumes once it returns.
    withContext(Dispatchers.Main) {
        EventBus.get("SwitchAccountEvent")
            .post(
                AccountViewHolder(
                    itTemp
                )
            )
    }
}
