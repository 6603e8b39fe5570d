/*
 * Loads the current account's mails matching the favorite flag and posts them to the screen's
 * LiveData.
 */
package app.mail.callbacks

import app.res.AccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

fun MailViewModel.filterAllStared(
    scope: CoroutineScope,
    favorite: Boolean
) {
    val repository = mailDao
    val list = repository.getFavoriteMails(
        favorite,
        AccountManager.currentAccount()
    )
    if (scope.isActive) {
        // Posts only while the scope is active; the second value is always false, and the list is
        // posted only when non-empty.
        checkResultLiveData.postValue(
            Pair(
                list.isEmpty(),
                false
            )
        )
        if (list.isNotEmpty()) {
            mailDetailsLive.postValue(list)
        }
    }
}
