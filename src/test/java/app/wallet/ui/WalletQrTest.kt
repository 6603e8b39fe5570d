/*
 * Tests the address QR code in both directions with zxing. For receive, the image on the
 * collection screen is decoded back and must equal the wallet's address. For scan, a QR of a fresh
 * random address is saved as a PNG in the cache dir, and the album pick result hands its file uri
 * to the scan screen. The transfer screen must then open with that address as its argument. Native
 * graphics mode and the PickedImage shadow make bitmaps hold real pixels, so decoding works.
 */
package app.wallet.ui

// The address as a QR code: shown on receive, read back from a picked image on scan.
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.fragment.app.Fragment
import app.notify.WalletHomeFragment
import app.util.KeyValueStore
import app.wallet.ui.WalletScreens.homeWithKey
import app.wallet.ui.WalletScreens.top
import app.wallet.ui.WalletScreens.until
import com.game.mail.R
import com.game.mail.databinding.ActivityWalletBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import testhosts.ChainHost
import testhosts.TestHosts
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [WalletQrTest.PickedImage::class])
@RunWith(RobolectricTestRunner::class)
class WalletQrTest {

    /**
     * Robolectric's MediaStore.Images.Media.getBitmap hands back a blank bitmap; this reads the
     * image behind the uri as the framework does (the content resolver's stream, decoded).
     */
    @Implements(android.provider.MediaStore.Images.Media::class)
    class PickedImage {
        /**
         * A static method in a companion, marked JvmStatic, because getBitmap is static on the
         * framework class and the shadow must match its signature.
         */
        companion object {
            @JvmStatic
            @Implementation
            fun getBitmap(resolver: android.content.ContentResolver, uri: android.net.Uri): Bitmap =
                resolver.openInputStream(uri)!!.use { android.graphics.BitmapFactory.decodeStream(it) }
        }
    }

    @Before
    fun freshInstall() {
        TestHosts.freshInstall()
        KeyValueStore.instance.putLong("CURRENT_WALLET_ADDRESS", 0)
    }

    /**
     * Copies all pixels row by row into an int array, with a stride of the bitmap width, then
     * binarizes them and decodes a QR code. zxing throws if no code is found, which fails the
     * test.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun receiveShowsTheAddressAsAQrCode() {
        val key = ChainHost.fundedKey("0.1", "0")
        val a = homeWithKey(key)
        a.top<WalletHomeFragment>().binding.firstShadowLayout.performClick()
        until { a.top<Fragment>() is WalletCollectionFragment }
        val qr = a.top<WalletCollectionFragment>().binding.scanIconView
        until { (qr.drawable as? BitmapDrawable)?.bitmap != null }
        // The decoded text is lowercased so the comparison holds whatever letter case the screen
        // encodes; Credentials gives the address in lowercase.
        assertEquals(Credentials.create(key).address, decode((qr.drawable as BitmapDrawable).bitmap).lowercase())
    }

    @Test
    fun scannedImageOfAnAddressOpensTheTransferToIt() {
        val a = homeWithKey(ChainHost.fundedKey("0.1", "0"))
        // A fresh random key pair each run yields an address unrelated to the wallet's own.
        val to = "0x" + Keys.getAddress(Keys.createEcKeyPair())
        val matrix = QRCodeWriter().encode(to, BarcodeFormat.QR_CODE, 300, 300)
        val image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // A true matrix cell is a dark module. -0x1000000 is opaque black (0xFF000000) and -1 is
        // opaque white (0xFFFFFFFF) in ARGB.
        for (x in 0 until 300) for (y in 0 until 300) image.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "address.png")
        // PNG is lossless, so the image read back has exactly the modules written.
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val uri = android.net.Uri.fromFile(file)

        // More → scan, with the camera allowed; then the album's picked image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        (a.binding as ActivityWalletBinding).iconImage3.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.scanQrcode).performClick()
        until { a.top<Fragment>() is WalletScanFragment }
        a.top<WalletScanFragment>().binding.albumTitleView.performClick()
        // The album tap starts an activity for result. The test answers it itself with RESULT_OK
        // and the file uri under INTENT_KEY_OUT_FILE_URI, which PickedImage then reads through the
        // content resolver.
        val pick = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("INTENT_KEY_OUT_FILE_URI", uri.toString()))
        until { a.top<Fragment>() is wallet.WalletTransferFragment }
        // The transfer screen must receive the decoded address unchanged as BUNDLE_ADDRESS.
        assertEquals(to, a.top<wallet.WalletTransferFragment>().arguments!!.getString("BUNDLE_ADDRESS"))
    }
}
