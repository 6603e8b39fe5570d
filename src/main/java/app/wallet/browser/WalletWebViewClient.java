/*
 * WebViewClient for the wallet's in-app browser that keeps http and https main-frame navigation
 * inside the WebView, hands other schemes to external apps, and drives script injection and
 * history saving from the page lifecycle. On page start it queues ProviderInjectTask, which
 * evaluates the provider script and then, through ProviderJsCallback, the chain script. On page
 * finish it queues PageFinishedTask to set the activity title and store the page with a name and
 * icon. The callbacks post their work through UiUtils.runOnUiThread as small Function0 tasks
 * holding the fragment and view they need.
 */
package app.wallet.browser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Base64;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelKt;

import com.game.mail.databinding.ActivityWalletBinding;
import com.game.mail.models.wallet.db.entity.WalletView;

import app.binding.BaseBindingActivity;
import app.util.UiUtils;
import app.wallet.ui.SaveBrowserHistoryFlow;
import app.wallet.ui.WalletViewModel;

import java.io.ByteArrayOutputStream;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WalletWebViewClient extends WebViewClient {
    public final String providerJs;
    public final WalletView walletView;
    public final WalletWeb3BrowserFragment fragment;
    public final String loadVConsoleJs;

    public WalletWebViewClient(String providerJs, WalletView walletView, WalletWeb3BrowserFragment fragment, String loadVConsoleJs) {
        super();
        this.providerJs = providerJs;
        this.walletView = walletView;
        this.fragment = fragment;
        this.loadVConsoleJs = loadVConsoleJs;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request or URL becomes the empty string, which URLUtil.isNetworkUrl rejects, so
        // that case goes to the external-app branch.
        Uri requestUrl = request != null ? request.getUrl() : null;
        String url = requestUrl != null ? requestUrl.toString() : "";
        boolean shouldInterceptRequest;
        if (URLUtil.isNetworkUrl(url)) {
            // Subframe navigations such as iframes return false, so the WebView loads them itself
            // and the close button is left unchanged.
            if (!request.isForMainFrame()) {
                return false;
            }
            if (view != null) {
                // Main-frame http(s) links are loaded explicitly into the same view, and the close
                // button is updated with false before the default result is returned.
                view.loadUrl(url);
            }
            fragment.updateCloseButton(false);
            shouldInterceptRequest = super.shouldOverrideUrlLoading(view, request);
        } else {
            // Links that are not http(s) are handed to an external app
            UiUtils.runOnUiThread(new OpenExternalUrlTask(url, fragment));
            // Returning true tells the WebView not to load the URL itself; a mailto: or
            // custom-scheme link, for example, is only passed to OpenExternalUrlTask.
            shouldInterceptRequest = true;
        }
        return shouldInterceptRequest;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The superclass hook runs first; the title, icon and history work happens in
        // PageFinishedTask on the UI thread.
        UiUtils.runOnUiThread(new PageFinishedTask(fragment, view, loadVConsoleJs));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Injection is requested each time a page starts loading, so every navigation, reloads
        // included, gets the provider script again.
        UiUtils.runOnUiThread(new ProviderInjectTask(view, providerJs, walletView, fragment));
    }

    public static final class PageFinishedTask extends Lambda implements Function0 {
        public final WalletWeb3BrowserFragment fragment;
        public final WebView view;
        public final String loadVConsoleJs;

        public PageFinishedTask(WalletWeb3BrowserFragment fragment, WebView view, String loadVConsoleJs) {
            super(0);
            this.fragment = fragment;
            this.view = view;
            this.loadVConsoleJs = loadVConsoleJs;
        }

        @Override
        public final Object invoke() {
            // The close button is updated with true once loading ends, the counterpart of the
            // false set when a main-frame navigation was intercepted.
            fragment.updateCloseButton(true);
            String title = view != null ? view.getTitle() : null;
            if (title == null) {
                title = "";
            }
            BaseBindingActivity activity = fragment.getWalletActivity();
            if (activity != null) {
                ((ActivityWalletBinding) activity.getBinding()).titleText.setText(title);
            }
            Bitmap icon = view != null ? view.getFavicon() : null;
            Uri uri = Uri.parse(fragment.getUrl());

            // The toolbar already shows the page title; from here the name saved to history is
            // chosen, and a non-empty BUNDLE_NAME argument takes precedence over the page title.
            BaseBundle arguments = fragment.getArguments();
            String nameString = arguments != null ? arguments.getString("BUNDLE_NAME") : null;
            if (nameString == null) {
                nameString = "";
            }
            if (nameString.isEmpty()) {
                // Without a given name or a page title, the first label of the host is used
                if (title.isEmpty()) {
                    String host = uri.getHost();
                    if (host != null) {
                        // Example: host "app.example.org" splits on dots into ["app", "example",
                        // "org"], so the name becomes "app"; getOrNull guards against an empty
                        // split result.
                        title = (String) CollectionsKt.getOrNull(StringsKt.split(host, new String[]{"."}, false, 0), 0);
                        if (title == null) {
                            title = "";
                        }
                    } else {
                        title = "";
                    }
                }
            } else {
                title = nameString;
            }

            String imageString = "";
            BaseBundle iconArguments = fragment.getArguments();
            if (iconArguments != null) {
                String iconUrl = iconArguments.getString("BUNDLE_ICON_URL");
                if (iconUrl != null) {
                    imageString = iconUrl;
                }
            }
            // Icon precedence: a BUNDLE_ICON_URL argument first, then the WebView favicon as
            // Base64 PNG text, then an https favicon.ico path on the page's host.
            if (imageString.isEmpty()) {
                if (icon == null) {
                    imageString = "https://" + uri.getHost() + "/favicon.ico";
                } else {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    imageString = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                }
            }

            // Stores the visited page in the browser history
            WalletViewModel viewModel = fragment.getViewModel();
            String url = fragment.getUrl();
            // The save runs on the IO dispatcher within the view model's scope, so it stays off
            // the main thread and is cancelled if the view model is cleared before it finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new SaveBrowserHistoryFlow(viewModel, url, imageString, title, null));
            return Unit.INSTANCE;
        }
    }

    public static final class ProviderInjectTask extends Lambda implements Function0 {
        public final WebView view;
        public final String providerJs;
        public final WalletView walletView;
        public final WalletWeb3BrowserFragment fragment;

        public ProviderInjectTask(WebView view, String providerJs, WalletView walletView, WalletWeb3BrowserFragment fragment) {
            super(0);
            this.view = view;
            this.providerJs = providerJs;
            this.walletView = walletView;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // A null view skips injection; otherwise ProviderJsCallback runs the network switch
            // after the provider script completes.
            if (view != null) {
                view.evaluateJavascript(providerJs, new ProviderJsCallback(walletView, fragment, view));
            }
            return Unit.INSTANCE;
        }
    }

    public static final class OpenExternalUrlTask extends Lambda implements Function0 {
        public final String url;
        public final WalletWeb3BrowserFragment fragment;

        public OpenExternalUrlTask(String url, WalletWeb3BrowserFragment fragment) {
            super(0);
            this.url = url;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector leaves only the action, the BROWSABLE
                // category and the URI to decide which app handles the link.
                intent.setComponent(null);
                intent.setSelector(null);
                // The target opens in its own task, and CLEAR_TASK removes any activities already
                // in that task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
            } catch (Exception e) {
                // Ignore links that no installed app can open
            }
            return Unit.INSTANCE;
        }
    }
}
