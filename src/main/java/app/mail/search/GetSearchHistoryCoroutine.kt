/*
 * Loads the given account's search history from the DAO and emits it.
 */
package app.mail.search

import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<Any?>.getSearchHistoryCoroutine(viewModel: SearchMailViewModel, account:String){
    val rtn = viewModel.mailDao.getSearchHistory(account)
    emit(rtn)
}
