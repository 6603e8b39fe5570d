package app.account.coroutines

import com.game.mail.room.entity.AccountView
import app.mail.data.SwitchAccountEvent

/**
 * Unlike the check coroutines, this does not move to the main dispatcher itself.
 */
fun notifySwitchAccountEvent(lastAccountView: AccountView) {
    f9.a_2.a("SwitchAccountEvent").b(SwitchAccountEvent(lastAccountView))
}
