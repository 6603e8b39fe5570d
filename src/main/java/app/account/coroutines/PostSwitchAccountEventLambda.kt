/*
 * Posts the given account view, wrapped in an AccountViewHolder, to the SwitchAccountEvent
 * EventBus channel.
 */
package app.account.coroutines

import app.event.EventBus
import app.mail.data.AccountViewHolder
import com.game.mail.room.entity.AccountView

class PostSwitchAccountEventLambda(private val accountView: AccountView) {
    operator fun invoke() {
        EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
    }
}
