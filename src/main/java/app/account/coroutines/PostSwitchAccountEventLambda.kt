package app.account.coroutines

import app.event.EventChannels
import app.mail.data.SwitchAccountEvent
import com.game.mail.room.entity.AccountView

/**
 * Announces the new account on the "SwitchAccountEvent" channel.
 */
class PostSwitchAccountEventLambda(private val accountView: AccountView) {
    operator fun invoke() {
        EventChannels.channel("SwitchAccountEvent").post(SwitchAccountEvent(accountView))
    }
}
