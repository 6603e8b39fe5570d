/*
 * Fetches one mail's details by id through the view model's DAO and emits the result, null
 * included.
 */
package app.mail.callbacks

import androidx.lifecycle.LiveDataScope
import com.game.mail.room.entity.MailDetailInfo

suspend fun LiveDataScope<MailDetailInfo?>.getMailByIdCoroutine(viewModel: MailViewModel,mailId: Long) {
    val mailEntity = viewModel.mailDao.getMailDetail(mailId)
    emit(mailEntity)
}
