/*
 * Deletes mails by id on the IO dispatcher, then emits Unit to the LiveData scope to signal
 * completion.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseMailViewModel.deleteMailByIdsLiveData(this_: LiveDataScope<Unit>, ids:List<Long>){
    withContext(Dispatchers.IO) {
        MailHelper.DeleteMailByIds(ids,mailDao)
    }
    this_.emit(Unit)
}
