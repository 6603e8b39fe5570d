package app.account.coroutines

import app.contract.event.MessageBus
import com.game.mail.room.entity.AccountView
import app.mail.data.SwitchAccountEvent

class SwitchAccountNotifier(val accountView: AccountView) {
    suspend operator fun invoke() {
        // Subscribers listening under the same "SwitchAccountEvent" key receive the switched
        // account view.
        MessageBus.get("SwitchAccountEvent").post(SwitchAccountEvent(accountView))
    }
}
