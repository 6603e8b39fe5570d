/*
 * Connects a WebView's chrome events to the web activity. A page's file request is served through
 * the activity's image launcher, and load progress drives the activity's progress bar.
 */
package web.client;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.game.mail.databinding.ActivityWebBinding;
import com.game.mail.models.web.WebActivity;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

// android.webkit.WebChromeClient
public final class WebChromeHandler extends WebChromeClient {

    public final WebActivity activity;

    public WebChromeHandler(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true commits this handler to calling the stored callback later, under the
        // WebChromeClient contract. The accept types in fileChooserParams are ignored, so only
        // images are offered.
        this.activity.filePathCallback = valueCallback;
        this.activity.fileChooserLauncher.launch("image/*");
        return true;
    }

    @Override
    // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int progress) {
        ProgressBar progressBar = ((ActivityWebBinding) this.activity.getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // The bar shows for any progress below 100 and hides at 100; at 45 it is visible and
        // part-filled.
        ViewUtils.setVisible(progressBar, progress != 100);
        ((ActivityWebBinding) this.activity.getBinding()).progressBar.setProgress(progress);
    }
}
