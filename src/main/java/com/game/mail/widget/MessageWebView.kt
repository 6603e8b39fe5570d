/*
 * Shows an HTML message body in a WebView and reports the text the user selects. setHtmlContent
 * wraps the body in a page whose viewport, style and Content-Security-Policy tags fit images to
 * the width and forbid page scripts, objects and frames, then loads that page as data. When
 * selection starts, a script reads the selected text and hands it to the object registered as
 * JSInterface, which passes it to the listener. configure sets cookies, software rendering, zoom,
 * and a client that leaves link handling to shouldOverrideUrlLoadingListener.
 */
package com.game.mail.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class MessageWebView : WebView {

    /**
     * When set, its result decides whether a requested link is kept out of the WebView. When null,
     * the default client behaviour applies.
     */
    var shouldOverrideUrlLoadingListener: ((WebView, WebResourceRequest) -> Boolean)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setHtmlContent(htmlText: String) {
        val content = """<html>
                    <head>
                        <meta name="viewport" content="width=device-width,initial-scale=1">
                        <meta http-equiv="Content-Security-Policy" content="script-src 'none'; object-src 'none'; frame-src 'none'">
                        <style type="text/css">
                            img {
                                height:auto;
                                width:auto;
                                max-width:100%;
                            }
                            body {
                                width:100%;
                                height: auto;
                                word-wrap: break-word;
                                overflow: hidden;
                            }
                        </style>
                    </head>
                    <body>
                        $htmlText
                    </body>
                  </html>
               """
        // A null base URL gives relative links and images in the body nothing to resolve against,
        // so only absolute URLs load.
        loadDataWithBaseURL(null, content, "text/html", "utf-8", null)

    }

    class JsInterface(private val listener: ((String?) -> Unit)?) {
        @JavascriptInterface
        fun getText(text: String?) {
            listener?.invoke(text)
        }
    }

    private fun getSelectedData() {
        //获取选中的文本并交给JSInterface回调
        val javascript = "javascript:" +
                "(function getSelectedText() {" +
                "var txt;" +
                "if (window.getSelection) {" +
                "txt = window.getSelection().toString();" +
                "} else if (window.document.getSelection) {" +
                "txt = window.document.getSelection().toString();" +
                "} else if (window.document.selection) {" +
                "txt = window.document.selection.createRange().text;" +
                "}" +
                "JSInterface.getText(txt);" +
                "})()"
        // JSInterface exists only after setOnTextSelectListener has added it. An added interface
        // becomes visible only from the next page load, so the listener must be set before
        // setHtmlContent.
        evaluateJavascript(javascript, null)
    }

    override fun startActionMode(callback: ActionMode.Callback?, type: Int): ActionMode {
        // Starts reading the selection, then lets the default action mode begin. The text arrives
        // later through the listener.
        getSelectedData()
        return super.startActionMode(callback, type)
    }

    /**
     * 注意此方法里有的是[WebSettings]有的是[WebView]的setting
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun configure() {
        // Call this before loading content, so the clients and settings are in place for the first
        // page.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        settings.apply {
            allowFileAccess = true
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            //设置自适应屏幕，两者合用
            useWideViewPort = true                      //将图片调整到适合WebView的大小
            loadWithOverviewMode = true                 //缩放至屏幕大小
            //缩放操作
            setSupportZoom(true)                        //支持缩放，默认为true。是下面那个的前提。
            builtInZoomControls = true                  //设置内置的缩放控件。若为false，则该WebView不可缩放
            displayZoomControls = false                 //隐藏原生的缩放控件
            setBlockNetworkImage(false)
        }
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        // 25 means the page first shows at a quarter of its size.
        setInitialScale(25) //初始缩放为25%
        webChromeClient = ProgressChromeClient()
        //方法将让webview从内部处理跳转
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Whenever the listener is set, its Boolean wins. The default is used only when
                // the listener is null.
                return shouldOverrideUrlLoadingListener?.invoke(view, request) ?: super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    class ProgressChromeClient : WebChromeClient() {
        /**
         * Only passes progress on to the default behaviour; no progress is displayed.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    fun setOnTextSelectListener(listener: (String?) -> Unit) {
        addJavascriptInterface(JsInterface(listener), "JSInterface")
    }

    /**
     * textZoom is a percentage of normal text size: 100 is normal, and 150 makes text one and a
     * half times as large.
     */
    fun setTextZoom(textZoom: Int) {
        settings.apply {
            this.textZoom = textZoom
        }
    }


}
