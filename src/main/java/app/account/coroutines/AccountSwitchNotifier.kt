/*
 * Announces an account switch by posting the given account view, wrapped in an AccountViewHolder,
 * to the SwitchAccountEvent bus channel.
 */
package app.account.coroutines

import app.event.EventBus
import app.mail.data.AccountViewHolder
import com.game.mail.room.entity.AccountView

/**
 * 通知账户切换事件的类。
 */
class AccountSwitchNotifier(private val accountView: AccountView) {

    /**
     * 发送账户切换事件的挂起函数。
     */
    suspend operator fun invoke() {
        EventBus.get("SwitchAccountEvent").post(AccountViewHolder(accountView))
    }
}
