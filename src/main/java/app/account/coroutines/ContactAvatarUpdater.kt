package app.account.coroutines

import app.res.AccountManager
import app.res.LoginFailStrings

class ContactAvatarUpdater(

    private val viewModel: AccountViewModel,
    private val color: Int,
    private val avatarPath: String,
    private val account: String
) {

    suspend fun invokeSuspend(): String? {
        val res = viewModel.dao.updateContractAvatar(this.color, this.avatarPath, this.account, AccountManager.currentAccount())
        // Returns an empty string when a row was updated, otherwise the save-failure text.
        return if (res > 0) {
            ""
        } else LoginFailStrings.strings.saveFailTipStr
    }
}
