package logger;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Replies to a dapp request in the wallet browser: the injected provider (res/raw/trust_min) takes
 * the answer to request {@code id} through window.ethereum.sendResponse(id, result) and a refusal
 * through window.ethereum.sendError(id, message). The text goes in as a quoted JS string.
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static void sendResponse(WebView webView, String result, long id) {
        webView.evaluateJavascript("window.ethereum.sendResponse(" + id + ", " + JSONObject.quote(result) + ")", null);
    }

    public static void sendErrorResponse(WebView webView, String message, long id) {
        webView.evaluateJavascript("window.ethereum.sendError(" + id + ", " + JSONObject.quote(message) + ")", null);
    }
}
