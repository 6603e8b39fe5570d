/*
 * Runs an in-app browser that injects a wallet provider script into web pages and signs messages
 * with a wallet key pair. The WebView is created lazily once per fragment instance and outlives
 * the fragment's view. Each onViewCreated re-attaches and configures it, reads two raw scripts and
 * hands them to an observer of the current wallet. onDestroyView blanks and detaches the WebView,
 * and only onDestroy destroys it. Back presses walk the page history before leaving the browser,
 * and verifyPassword puts a password dialog in front of an action.
 */
package app.wallet.browser

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.click.AppDialogs
import app.click.ClickHandler
import app.pay.ResponseObserver
import app.res.AppStrings
import app.ui.click.ActionClickListener
import app.ui.click.DispatchClickListener
import app.util.UiUtils
import app.wallet.ui.WalletBaseFragment
import com.game.mail.R
import com.game.mail.databinding.ActivityWalletBinding
import com.game.mail.databinding.FragmentWalletWeb3BrowserBinding
import mail.media.ViewUtils
import org.json.JSONObject
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

class WalletWeb3BrowserFragment : WalletBaseFragment<FragmentWalletWeb3BrowserBinding>() {
    /**
     * Falls back to an empty string both when there are no arguments and when the key is absent.
     */
    val url by lazy { arguments?.getString("BUNDLE_URL", "") ?: "" }

    @JvmField var scriptInjected = false
    val jsBridge by lazy { Web3JsBridge() }
    /**
     * Lazy so the same instance is reused when the view is recreated; requireContext means the
     * first access must happen while the fragment is attached.
     */
    val webView by lazy {
        WebView(requireContext())
    }

    /**
     * Expects JSON shaped like {"object":{"data":"<hex>"}}; a missing key throws JSONException,
     * and the hex may carry a 0x prefix or not.
     */
    fun extractRequestData(jsonObject: JSONObject) =
        Numeric.hexStringToByteArray(jsonObject.getJSONObject("object").getString("data"))


    // Script that installs the Trust Wallet provider as window.ethereum / window.web3
    fun buildInjectScript(chainId: String, rpcUrl: String) = """
        (function() {
            var config = {
                chainId: $chainId,
                rpcUrl: "$rpcUrl",
                isDebug: false
            };
            if(!window.ethereum || !window.ethereum.isTrust){
                window.ethereum = new window.trustwallet.Provider(config);
            }
            if(!window.web3 || !window.web3.provider){
                window.web3 = new window.trustwallet.Web3(window.ethereum);
            }
            window.trustwallet.postMessage = (json) => {
                window._tw_.postMessage(JSON.stringify(json));
            }
        })();
        """

    /**
     * With hex true, the data is signed with the standard Ethereum signed-message prefix and its
     * length prepended; otherwise the data is hashed and signed without a prefix.
     */
    fun signMessage(data: ByteArray, hex: Boolean, keyPair: ECKeyPair): String {
        val signature = if (hex) {
            Sign.signPrefixedMessage(data, keyPair)
        } else {
            Sign.signMessage(data, keyPair)
        }

        // Joins r (32 bytes), s (32 bytes) and v (1 byte) into a 65-byte signature, which becomes
        // a 0x-prefixed string of 130 hex digits.
        val combined = signature.r + signature.s + signature.v
        return Numeric.toHexString(combined)
    }

    override fun getLayoutId() = R.layout.fragment_wallet_web_3_browser

    /**
     * Lazy so one callback instance is kept; it is registered against viewLifecycleOwner, so it is
     * removed again when the view is destroyed.
     */
    private val onBackCallback by lazy { BackPressCallback(this) }

    override fun setupViews() {
        updateTitleBar(
            right1Config = { right1 ->
                right1.run {
                    isEnabled = true
                    setOnClickListener(ActionClickListener(this@WalletWeb3BrowserFragment, 15))
                }
            },
            right2Config = { right2 ->
                right2.setOnClickListener(DispatchClickListener(this, 16))
            },
            backButtonHandler = { back ->
                back.setOnClickListener(ClickHandler(this, 13))
            }
        )
    }

    // Goes back inside the page history, or leaves the browser when there is none
    fun backAction() {
        // Page history comes first, so leaving the browser only happens once the WebView has no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            navigateBack()
        }
        updateCloseButton(false)
    }

    fun updateCloseButton(show: Boolean) {
        // The close icon belongs to the host activity's layout, and its visibility is read from
        // webView.canGoBack() at the time of the call.
        getWalletActivity()?.run {
            val canGoBack = webView.canGoBack()
            (binding as ActivityWalletBinding).ivCloseCurrent.run {
                ViewUtils.setVisible(this, canGoBack)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 注册返回回调
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackCallback
        )

        // 初始化 WebView
        if (webView.parent == null) {
            // The WebView is added only when it has no parent; onDestroyView removes it, so a
            // recreated view re-adds the same instance. Index 0 places it beneath its siblings,
            // such as the progress bar.
            binding.containerLayout.addView(
                webView,
                0,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }

        // 配置 WebView
        webView.settings.apply {
            // The injected provider and console scripts are JavaScript, so they run only with this
            // setting on.
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            domStorageEnabled = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }

        // 设置 WebChromeClient
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // 更新进度条
                ViewUtils.setVisible(binding.progressBar, newProgress != 100)
                // For example, progress 40 shows the bar at 40, and progress 100 hides it.
                binding.progressBar.progress = newProgress
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }

        // 加载脚本
        val trustMinScript = resources.openRawResource(R.raw.trust_min)
            .bufferedReader()
            .use { it.readText() }

        // Both scripts are read whole into strings each time the view is created; use closes the
        // reader even if reading fails.
        val vconsoleScript = resources.openRawResource(R.raw.vconsole_min)
            .bufferedReader()
            .use { it.readText() }

        // Observing with viewLifecycleOwner stops wallet updates from reaching the WebView after
        // onDestroyView.
        viewModel.currentWallet.observe(
            viewLifecycleOwner,
            ResponseObserver(this, trustMinScript, vconsoleScript, 1)
        )
    }


    /**
     * Returns the dialog call's result, or null when the fragment is detached or has no context. A
     * valid password dismisses preDialog, then the password dialog, then calls success(true). A
     * wrong one leaves both dialogs open, calls success(false) and shows a toast.
     */
    fun verifyPassword(
        preDialog: AlertDialog?,
        success: (Boolean) -> Unit
    ) = if (!isDetached && context != null) {
        AppDialogs.showPasswordDialog(requireContext()) { dialog, password ->
            if (viewModel.isPasswordValid(password)) {
                preDialog?.dismiss()
                dialog.dismiss()
                success.invoke(true)
            } else {
                success.invoke(false)
                UiUtils.showToast(AppStrings.PermissionStrings.PASSWORD_ERROR_TIP_STR)
            }
        }
    } else null

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun onDestroyView() {
        // Loading an empty page and clearing history means a reused WebView does not resume the
        // old page or keep its back stack. Removing it lets the next view's container adopt it.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        binding.containerLayout.removeView(webView)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Destruction waits until here because the WebView lives as long as the fragment, not its
        // view; it must not be used after this.
        webView.destroy()
        super.onDestroy()
    }

}
