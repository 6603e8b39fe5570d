package app.mail.ops

import app.mail.data.MailDetailSelection
import com.game.mail.room.entity.MailDetailInfo

/**
 * Picks the mails whose ids a "del" selection names (the mail list drops them after the detail
 * screen deleted them).
 */
class MailIdFilter(private val selection: MailDetailSelection) : (MailDetailInfo) -> Boolean {
    override fun invoke(info: MailDetailInfo): Boolean = info.mailEntity.mailId in selection.ids
}
