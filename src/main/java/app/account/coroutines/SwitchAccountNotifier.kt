package app.account.coroutines

import app.event.EventBus
import com.game.mail.room.entity.AccountView
import app.mail.data.AccountViewHolder

/**
 * 协程封装类：切换邮箱通知
 */
class SwitchAccountNotifier(val accountView: AccountView) {
    /**
     * Posts on the bus keyed "SwitchAccountEvent"; the caller runs this on Main.
     * Subscribers listening under the same "SwitchAccountEvent" key receive the switched
     * account view.
     */
    operator fun invoke() {
        EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
    }

    // Posts the newly selected account view on the channel named after the event.
    fun send() = invoke()
}
