package app.wallet.browser;

import android.webkit.ValueCallback;

/**
 * Result callback for scripts whose result nobody reads (evaluateJavascript needs one): it ignores
 * the value.
 */
public final class EmptyValueCallback implements ValueCallback<String> {
    public static final EmptyValueCallback INSTANCE = new EmptyValueCallback();

    private EmptyValueCallback() {
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
