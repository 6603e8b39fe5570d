package app.account.coroutines

import app.event.MessageBus
import app.mail.data.SwitchAccountEvent
import com.game.mail.room.entity.AccountView

/**
 * Posts on the "SwitchAccountEvent" channel. The caller here invokes it on the Main dispatcher.
 */
suspend fun switchAccountEvent(account: AccountView) {
    MessageBus.get<SwitchAccountEvent>("SwitchAccountEvent").post(
        SwitchAccountEvent(
            account = account
        )
    )
}
