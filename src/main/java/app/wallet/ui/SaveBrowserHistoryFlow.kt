package app.wallet.ui

import app.res.AccountManager
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity

class SaveBrowserHistoryFlow(
    private val viewModel: WalletViewModel,
    private val url: String,
    private val image: String,
    private val newTitle: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** For Java callers that launch it as a coroutine block; the completion they pass is unused. */
    constructor(viewModel: WalletViewModel, url: String, image: String, newTitle: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, url, image, newTitle)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // 检查是否最新的历史记录
        val latest = viewModel.walletDao.getLatestBrowserHistory(false)
        val latestUrl = latest?.url ?: ""
        // Only an immediate repeat of the latest URL is skipped. A URL seen earlier but not latest
        // is stored again.
        if (latestUrl != url) {
            val history = BrowserHistoryEntity()
            history.url = url
            history.iconUrl = image
            history.name = newTitle
            // Stored time is device time shifted by AccountManager.timeOffset, not raw device
            // time.
            val adjustedTime = System.currentTimeMillis() + AccountManager.timeOffset
            history.insertTime = adjustedTime
            viewModel.walletDao.insertBrowserHistory(history)
        }
    }
}
