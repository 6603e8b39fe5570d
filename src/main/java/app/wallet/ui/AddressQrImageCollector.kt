/*
 * Renders the current wallet's address as a square QR bitmap on the main dispatcher, stamps a
 * circle-cropped chain icon from Glide on a white disc at its centre, and emits that same bitmap.
 */
package app.wallet.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.lifecycle.LiveDataScope
import app.res.AppStrings
import app.util.dpToPx
import app.util.getAppContext
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressQrImageCollector(
    private val viewModel: WalletViewModel,
    private val qrWidth: Int
) {

    suspend fun collect(scope: LiveDataScope<Bitmap?>) {
        // With no cached or loaded wallet, an error text is posted and nothing is emitted, so
        // observers keep their last value.
        val walletView = viewModel.currentWallet.value ?: viewModel.loadCurrentWallet() ?: run {
            viewModel.errorMessage.postValue(AppStrings.PermissionStrings.walletCustomErrorTIpStr)
            return
        }

        // The icon is 16% of the QR side, so a qrWidth of 500 gives an 80 px logo.
        val logoSize = (qrWidth * 0.16).toInt()
        val radius = dpToPx(4F)

        val qrBitmap = withContext(Dispatchers.Main) {
            val options = HmsBuildBitmapOption.Creator()
                .setBitmapMargin(0)
                .create()
            ScanUtil.buildBitmap(
                walletView.walletEntity.address,
                HmsScanBase.QRCODE_SCAN_TYPE,
                qrWidth,
                qrWidth,
                options
            )
        }

        val logoBitmap = Glide.with(getAppContext())
            .asBitmap()
            .load(walletView.chainEntity.iconSelected)
            .apply(RequestOptions.circleCropTransform())
            .submit(logoSize, logoSize)
            .let {
                // get() blocks the current thread until Glide delivers the bitmap, and a failed
                // load throws out of collect.
                it.get()
            }

        val canvas = Canvas(qrBitmap)

        val paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        // The disc's radius is half the logo plus 4 dp, which leaves a white ring that clears the
        // QR modules around the centred icon.
        canvas.drawCircle(
            qrWidth / 2F,
            qrWidth / 2F, radius + logoSize / 2F,
            paint
        )

        canvas.drawBitmap(
            logoBitmap,
            (qrWidth / 2F) - (logoSize / 2F),
            (qrWidth / 2F) - (logoSize / 2F),
            paint
        )

        scope.emit(qrBitmap)
    }
}
