package app.account.coroutines

import app.event.EventBus
import app.mail.data.AccountViewHolder
import com.game.mail.room.entity.AccountView

/**
 * 协程封装类：切换邮箱通知
 */
class SwitchAccountNotifier(
    private val accountView: AccountView
) {
    /**
     * Posts on the bus keyed "SwitchAccountEvent"; the caller runs this on Main.
     */
    operator fun invoke() {
        EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
    }
}
