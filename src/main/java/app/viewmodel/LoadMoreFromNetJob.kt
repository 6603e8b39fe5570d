/*
 * Fetches the next page of mails for one folder. When offline it shows a network-error toast and
 * returns an empty list. Otherwise it runs the IMAP or POP loader, chosen by the view model's
 * protocol, on the IO dispatcher and returns that loader's result.
 */
package app.viewmodel

import app.res.AppStrings
import net.calnovan.NetworkUtil
import app.util.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMoreFromNetJob(
    private val viewModel: BaseMailViewModel,
    private val randomAddress: String,
    private val parentAccount: String,
    private val folder: String,
) {
    suspend fun run(): List<com.game.mail.room.entity.MailDetailInfo> {
        if (!NetworkUtil.isConnected()) {
            UiUtils.showToast(AppStrings.PermissionStrings.netErrorTipStr)
            return emptyList()
        }
        return if (viewModel.isImapProtocol()) {
            withContext(Dispatchers.IO) {
                ImapLoadMoreJob(viewModel, folder, randomAddress, parentAccount).run()
            }
        } else {
            withContext(Dispatchers.IO) {
                PopLoadMoreJob(viewModel, folder, randomAddress, parentAccount).run()
            }
        }
    }
}
