/*
 * Inserts the keyword as a search-history row through the view model's DAO, then emits the
 * insert's result.
 */
package app.mail.search

import androidx.lifecycle.LiveDataScope
import com.game.mail.room.entity.SearchHistoryEntity

suspend fun LiveDataScope<Any?>.addHistoryCoroutine(viewModel: SearchMailViewModel, keyword: String){
    val rtn = viewModel.mailDao.insertSearchHistory(
        SearchHistoryEntity(keyword = keyword)
    )
    emit(rtn)
}
