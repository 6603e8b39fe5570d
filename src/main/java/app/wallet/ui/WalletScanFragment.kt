/*
 * Runs an HMS Scan Kit QR scanner inside the fragment and routes a scanned address to the transfer
 * screen. The RemoteView is built on demand, receives each start, resume, pause, stop and destroy
 * callback, and is added full-size to the album container when the view is created. Its result
 * callback passes the first non-empty scan to handleScanResult. A valid address leaves this screen
 * and opens WalletTransferFragment with the text under BUNDLE_ADDRESS. Anything else pauses the
 * scanner and shows the error layout.
 */
package app.wallet.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import app.billing.CallbackDispatcher
import app.click.ClickDispatcher2
import app.click.MultiActionClickListener
import app.contract.ContractPickContract
import app.res.AppStrings
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletScanBinding
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import mail.media.ViewUtils
import org.web3j.crypto.WalletUtils
import wallet.WalletTransferFragment

class WalletScanFragment : WalletBaseFragment<FragmentWalletScanBinding>() {

    /**
     * Built on first use in onViewCreated, when the fragment is attached, and again for each new view.
     */
    private var remoteViewHolder: RemoteView? = null

    /**
     * Access after onDestroyView builds a fresh RemoteView, because the holder has been cleared.
     * requireActivity throws if the fragment is not attached.
     */
    val remoteView: RemoteView
        get() = remoteViewHolder ?: RemoteView.Builder().setContext(requireActivity())
            .setFormat(HmsScanBase.QRCODE_SCAN_TYPE).build().also { remoteViewHolder = it }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_scan
    }

    override fun setupViews() {
        // 初始化时更新标题
        updateTitleBar(AppStrings.PermissionStrings.walletScanCodeStr)
    }

    /**
     * 处理扫码结果，接收方负责处理扫码返回的结果。
     */
    fun handleScanResult(hmsScan: HmsScan) {
        val res = hmsScan.originalValue
        var address = false
        // Any exception from the address check counts as not an address.
        try {
            // A real 20-byte address only; any other hex text (e.g. "0x1") is not one.
            address = WalletUtils.isValidAddress(res)

        } catch (e: Exception) {
            address = false
        }
        if (address) {
            navigateBack()
            val bundle = Bundle()
            bundle.putString("BUNDLE_ADDRESS", res)
            addFragmentByClass(WalletTransferFragment::class.java, bundle)
        } else {
            // Within this class, the scanner is resumed again only by onResume.
            remoteView.onPause()
            ViewUtils.setVisible(binding.flScanError, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the holder after destroying the scanner, so the next view builds a new RemoteView
        // rather than reusing the destroyed one.
        remoteView.onDestroy()
        remoteViewHolder = null
    }

    override fun onPause() {
        super.onPause()
        remoteView.onPause()
    }

    override fun onResume() {
        super.onResume()
        remoteView.onResume()
    }

    override fun onStart() {
        super.onStart()
        remoteView.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        remoteView.setOnResultCallback { result ->
            // 判断扫描结果hmsScan，并处理您的逻辑。
            if (result != null && result.size > 0 && result.get(0) != null && !TextUtils.isEmpty(
                    result.get(0).getOriginalValue()
                )
            ) {
                handleScanResult(result.get(0))
            }
        }
        // Gets the saved state before the scanner is attached to the container.
        remoteView.onCreate(savedInstanceState)
        binding.albumContainer.addView(
            remoteView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        binding.albumTitleView.setOnClickListener(MultiActionClickListener(this, 13))
        binding.secondaryTextView.setOnClickListener(ClickDispatcher2(this, 19))
    }


    /**
     * Registered as a field initializer, since the Activity Result API needs registration before
     * the fragment is created. Results go to CallbackDispatcher with code 7.
     */
    @JvmField
    val scanLauncher: ActivityResultLauncher<Any> =
        registerForActivityResult(ContractPickContract(1), CallbackDispatcher(this, 7))

}
