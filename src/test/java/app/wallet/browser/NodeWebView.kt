package app.wallet.browser

import android.os.Handler
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * A WebView whose page runs its scripts (Robolectric's runs none): node evaluates what the app
 * evaluates, answers the callback on the main thread, and hands the page's _tw_.postMessage calls to
 * the bridge the app registered, on a thread of its own as a WebView does. The test's dapp code
 * calls report(name, value). Each loadUrl starts the page through the client, as a WebView does.
 */
@Implements(WebView::class)
class NodeWebView : ShadowWebView() {

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        val result = page.eval(script)
        if (callback != null) Handler(Looper.getMainLooper()).post { callback.onReceiveValue(result) }
    }

    @RealObject private lateinit var view: WebView

    /** A new document: the page's globals (the provider) go, and the page starts afterwards. */
    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        page.eval("delete window.ethereum; delete window.web3; delete window.trustwallet")
        Handler(Looper.getMainLooper()).post { webViewClient.onPageStarted(view, url, null) }
    }

    @Implementation
    override fun addJavascriptInterface(obj: Any, name: String) {
        super.addJavascriptInterface(obj, name)
        page.bridge = obj as Web3JsBridge
    }

    class Page {
        private val process = ProcessBuilder("node", "-e", HARNESS).redirectErrorStream(true).start()
        private val input = process.outputStream.bufferedWriter()
        private val answers = LinkedBlockingQueue<String>()
        val reports = ConcurrentHashMap<String, String>()
        @Volatile var bridge: Web3JsBridge? = null

        init {
            thread(isDaemon = true) {
                process.inputStream.bufferedReader().forEachLine { line ->
                    val message = JSONObject(line)
                    when {
                        message.has("post") -> bridge!!.postMessage(message.getString("post"))
                        message.has("report") -> reports[message.getString("report")] = message.getString("value")
                        else -> answers.put(message.getString("answer"))
                    }
                }
            }
        }

        /** Evaluates [script] in the page and returns its value as text. */
        fun eval(script: String): String {
            input.write(JSONObject.quote(script) + "\n")
            input.flush()
            return checkNotNull(answers.poll(10, TimeUnit.SECONDS)) { "the page did not answer" }
        }

        /** Runs the dapp's [request] (a promise) and reports its result or error as [name]. */
        fun dapp(name: String, request: String) {
            eval("($request).then(r => report('$name', r), e => report('$name', {error: e}))")
        }

        fun close() = process.destroy()
    }

    companion object {
        lateinit var page: Page

        private val HARNESS = """
            global.window = global;
            const say = o => process.stdout.write(JSON.stringify(o) + "\n");
            window._tw_ = { postMessage: json => say({ post: json }) };
            window.report = (name, value) => say({ report: name, value: JSON.stringify(value === undefined ? null : value) });
            require("readline").createInterface({ input: process.stdin }).on("line", line => {
                let result;
                try { result = (0, eval)(JSON.parse(line)); } catch (e) { result = "error: " + e; }
                say({ answer: String(result) });
            });
        """.trimIndent()
    }
}
