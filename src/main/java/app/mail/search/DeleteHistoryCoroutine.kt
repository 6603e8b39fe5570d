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
