package app.account.coroutines

import bus.MessageBus
import com.game.mail.room.entity.AccountView
import event.SwitchAccountEvent

class SwitchAccountNotifier(
    private val accountView: AccountView,
) {
    fun send() {
        // Posts the newly selected account view on the channel named after the event.
        MessageBus.getChannel("SwitchAccountEvent").post(SwitchAccountEvent(accountView))
    }
}
