/*
 * Deletes browser history rows through deleteBrowserHistoryByRecommend(false) and emits true only
 * when at least one row was removed.
 */
package app.wallet.ui

import androidx.lifecycle.LiveDataScope

class DeleteAllHistoryCollector(
    private val viewModel: WalletViewModel
) {

    suspend fun collect(scope: LiveDataScope<Boolean?>) {
        val rowCounts = viewModel.walletDao.deleteBrowserHistoryByRecommend(false)
        scope.emit(rowCounts > 0)
    }
}
