/*
 * Fetches every account view through the view model's mail DAO and returns that list.
 */
package app.viewmodel

import com.game.mail.room.entity.AccountView

class GetAllAccountViewCoroutine(private val viewModel: BaseViewModel) {
    /**
     * Returns the DAO result unchanged.
     */
    suspend fun run (): List<AccountView> {
        return viewModel.mailDao.getAllAccountViews()
    }
}
