/*
 * Receives messages from page JavaScript and republishes each one on the main thread as a LiveData
 * triple. The triple holds the raw JSON, the current address and the current key pair, matching
 * what a Web3MessageHandler takes.
 */
package app.wallet.browser;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import org.web3j.crypto.ECKeyPair;

public final class Web3JsBridge {

    public final androidx.lifecycle.MutableLiveData<Triple<String, String, ECKeyPair>> messageData;
    public java.lang.String address;
    public ECKeyPair keyPair;

    public Web3JsBridge() {
        this.address = "";
        // Starts with empty JSON, an empty address and a null key pair, and observers receive this
        // value first.
        this.messageData = new androidx.lifecycle.MutableLiveData<>(new Triple<String, String, ECKeyPair>("", this.address, this.keyPair));
    }

    @android.webkit.JavascriptInterface
    public final void postMessage(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        // Address and key pair are read when the call is made, so a later change does not alter a
        // message already queued.
        final Triple<String, String, ECKeyPair> message = new Triple<>(json, this.address, this.keyPair);
        // JavaScript-interface methods are called off the main thread, while setValue must run on
        // it; that is why the update is posted.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> this.messageData.setValue(message));
    }
}
