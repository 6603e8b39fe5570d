package app.mail.search

import com.game.mail.room.entity.MailEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block MailDetailClickHandler launches on the IO dispatcher when the star of a search result
 * row is tapped (the row already shows the new state): stores the favourite flag for the current
 * account and, on an IMAP account, sets \Flagged on the server copy, as the mail list's
 * MailViewModel.setMailStarred does. The last constructor argument is the unused completion the
 * Java caller passes.
 */
class SetFavoriteCoroutine(
    private val mail: MailEntity,
    private val favorite: Boolean,
    private val viewModel: SearchMailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mail.isFavorite = favorite
        viewModel.mailDao.updateMailFavorite(favorite, listOf(mail.mailId))
        if (viewModel.isImapProtocol()) {
            viewModel.folderRepository.setFlagged(mail.folderName, intArrayOf(mail.messageNum), favorite)
        }
    }
}
