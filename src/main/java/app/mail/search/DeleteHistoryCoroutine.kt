package app.mail.search

import app.res.AccountManager
import com.game.mail.room.entity.SearchHistoryEntity

/**
 * Deletes by keyword text for the current account, not by this entity's identity.
 */
suspend fun deleteHistoryCoroutine(viewModel: SearchMailViewModel, history: SearchHistoryEntity){
    val key = history.keyword
    viewModel.mailDao.deleteSearchHistory(key, AccountManager.currentAccount())
}

/**
 * The block DeleteHistoryLambda launches in the search model's scope when a history row is
 * removed: deletes that keyword for the current account (deleteHistoryCoroutine). The last
 * constructor argument is the unused completion the Java caller passes.
 */
class DeleteHistoryCoroutine(
    private val viewModel: SearchMailViewModel,
    private val history: SearchHistoryEntity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        deleteHistoryCoroutine(viewModel, history)
    }
}
