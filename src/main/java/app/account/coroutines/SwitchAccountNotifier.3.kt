package app.account.coroutines

import app.event.EventBus
import com.game.mail.room.entity.AccountView
import app.mail.data.AccountViewHolder

class SwitchAccountNotifier(
    private val accountView: AccountView,
) {
    fun send() {
        // Posts the newly selected account view on the channel named after the event.
        EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
    }
}
