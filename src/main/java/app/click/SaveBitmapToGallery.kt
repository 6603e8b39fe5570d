/*
 * Saves a bitmap as a JPEG into the gallery off the main thread, then shows a toast saying whether
 * the save worked. The file name is built from the current account, and a null result from
 * ImageSaver is taken as failure.
 */
package app.click

import android.content.Context
import android.graphics.Bitmap
import app.res.AccountManager
import app.res.AppStrings
import app.util.ImageSaver
import app.util.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calnovan.NetworkUtil

internal class SaveBitmapToGallery(private val bitmap: Bitmap, private val context: Context) {
    /**
     * The save runs inside withContext(Dispatchers.IO); the toast is shown only after it returns,
     * back on the caller's dispatcher, so run must be called from a coroutine.
     */
    suspend fun run() {
        val uri = withContext(Dispatchers.IO) {
            val index = NetworkUtil.substringBeforeAt(AccountManager.currentAccountView.accountEntity.account)
            // The name depends only on the current account, so repeated saves from the same
            // account ask for the same file name.
            val defaultName = "share_$index.jpg"
            ImageSaver.saveBitmap(bitmap, context, defaultName, "GameMail")
        }
        // A null uri is the only failure signal checked; any exception from saveBitmap propagates
        // out of run and no toast is shown.
        val tip = if (uri == null) {
            AppStrings.PermissionStrings.saveFailTipStr
        } else {
            AppStrings.PermissionStrings.saveSuccessTipStr
        }
        UiUtils.showToast(tip)
    }
}
