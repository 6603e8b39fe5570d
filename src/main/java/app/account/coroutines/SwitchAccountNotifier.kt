package app.account.coroutines

import app.event.EventBus
import com.game.mail.room.entity.AccountView
import app.mail.data.AccountViewHolder

class SwitchAccountNotifier(val accountView: AccountView) {
    suspend operator fun invoke() {
        // Subscribers listening under the same "SwitchAccountEvent" key receive the switched
        // account view.
        EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
    }
}
