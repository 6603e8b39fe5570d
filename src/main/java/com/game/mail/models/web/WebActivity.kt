/*
 * Shows a web page in a WebView, taking the url and title from intent extras that createIntent
 * builds, adding a scheme when the url lacks one. initView configures the WebView and passes the
 * activity to WebChromeHandler and WebViewHandler. filePathCallback holds a pending file-pick
 * callback, which fileChooserLauncher answers once and then clears. Back presses move through
 * WebView history first, and updateNavigationState shows the close button and widens the padding
 * while history exists.
 */
package com.game.mail.models.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.BaseBindingActivity
import com.game.mail.R
import com.game.mail.databinding.ActivityWebBinding
import app.util.LogUtil
import app.util.dpToPx
import mail.media.ViewUtils
import mail.media.setVisible
import web.client.WebChromeHandler
import web.client.WebViewHandler

class WebActivity : BaseBindingActivity<ActivityWebBinding>() {
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered while the activity is constructed, because result launchers must be registered
     * before it starts. A cancelled pick (null uri) reaches filePathCallback as null.
     */
    @JvmField val fileChooserLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            filePathCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
            // Cleared so that a later pick result cannot reach a callback that has already
            // received its value.
            filePathCallback = null
        }

    override fun onBackPressed() {
        // While the WebView has history, back steps to the previous page instead of closing, and
        // the header is then refreshed for the new history state.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            updateNavigationState()
        } else {
            super.onBackPressed()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which is still passed to loadUrl.
        val url = intent?.getStringExtra("url") ?: ""
        LogUtil.debug("WebActivity: $url")

        ViewUtils.setStatusBarHeight(binding.vStatus)

        binding.backImage.setOnClickListener { onBackPressed() }
        // The close button finishes the activity at once and skips any remaining page history.
        binding.ivClose.setOnClickListener { finish() }
        binding.titleText.text = intent.getStringExtra("title") ?: ""
        with(binding.webView) {
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                // A cached copy is used even when it has expired, and the network is used only
                // when nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "utf-8"
                domStorageEnabled = true
            }
            webChromeClient = WebChromeHandler(this@WebActivity)
            webViewClient = WebViewHandler(this@WebActivity)
        }

        // Load URL
        binding.webView.loadUrl(url)
    }

    fun updateNavigationState() {
        val canNavigateBack = binding.webView.canGoBack()
        binding.vLine.setVisible(canNavigateBack)
        binding.ivClose.setVisible(canNavigateBack)

        // With history, the padding is 10dp horizontally and 4dp vertically; without history it is
        // 4dp on every side, converted to pixels for the screen density.
        val horizontalMargin = if (canNavigateBack) dpToPx(10f) else dpToPx(4f)
        val verticalMargin = dpToPx(4f)
        binding.container.setPadding(horizontalMargin,verticalMargin,horizontalMargin,verticalMargin)
    }

    companion object {
        /**
         * 构建跳转至当前页面的 Intent。
         */
        fun createIntent(
            context: Context,
            url: String,
            title: String,
        ): Intent {
            val handledUrl = when {
                url.startsWith("http://", true) -> url
                url.startsWith("https://", true) -> url
                url.startsWith("rtsp://", true) -> url
                url.contains("vendor.example", true) -> "https://$url"
                else -> "http://$url"
            }

            return Intent(context, WebActivity::class.java)
                .putExtra("url", handledUrl)
                .putExtra("title", title)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }
}
