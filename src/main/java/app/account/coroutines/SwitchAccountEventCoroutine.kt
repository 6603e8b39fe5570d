/*
 * Posts the given account, wrapped in an AccountViewHolder, to the SwitchAccountEvent channel of
 * EventBus.
 */
package app.account.coroutines

import app.event.EventBus
import app.mail.data.AccountViewHolder
import com.game.mail.room.entity.AccountView

suspend fun switchAccountEvent(account: AccountView) {
    EventBus.get("SwitchAccountEvent").post(
        AccountViewHolder(
            account
        )
    )
}
