/*
 * Ignores WebView progress updates; all other callbacks keep WebChromeClient's default behaviour.
 */
package app.miniprogram;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {

    @Override
    public final void onProgressChanged(WebView view, int progress) {

    }
}
