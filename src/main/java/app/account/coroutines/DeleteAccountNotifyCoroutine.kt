/*
 * Posts a SwitchAccountEvent wrapping the given account view in an AccountViewHolder.
 */
package app.account.coroutines

import app.event.EventBus
import com.game.mail.room.entity.AccountView
import app.mail.data.AccountViewHolder

fun notifySwitchAccountEvent(lastAccountView: AccountView) {
    EventBus.get("SwitchAccountEvent").post(AccountViewHolder(lastAccountView))
}
