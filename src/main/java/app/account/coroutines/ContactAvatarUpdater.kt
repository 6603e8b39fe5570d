/*
 * Updates a contact's avatar color and path for the current account, returning an empty string
 * when a row changed or a save-failure message otherwise.
 */
package app.account.coroutines

import app.res.AccountManager
import app.res.AppStrings

class ContactAvatarUpdater(

    private val viewModel: AccountViewModel,
    private val color: Int,
    private val avatarPath: String,
    private val account: String
) {

    suspend fun invokeSuspend(): String? {
        val res = viewModel.mailDao.updateContractAvatar(this.color, this.avatarPath, AccountManager.currentAccount(), this.account)
        return if (res > 0) {
            ""
        } else AppStrings.PermissionStrings.saveFailTipStr
    }
}
