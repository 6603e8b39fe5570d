/*
 * Runs when a payment attempt finishes and turns a result type and code into an analytics event, a
 * localized toast and the next screen step for the owning pay fragment. Only type 5 with code 0
 * counts as success, and type 5 with code -1 as failure. Every other code, and every other type,
 * follows the cancel path. The fragment's state chooses between first-purchase and upgrade event
 * names. On success it also decides whether to clear saved registration entries and return to
 * login, finish the activity, or schedule a delayed follow-up.
 */
package app.pay;

import android.os.Handler;

import com.game.mail.core.LanguageStr;

import app.mail.callbacks.UiRunnable;
import app.util.TrackEventTask;
import app.util.KeyValueStore;
import app.util.UiUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the four constructor values as final fields, so the action can be built now and invoked
 * later on the UI thread; invoke only reads them.
 */
public final class PayResultAction extends Lambda implements Function0 {

    public PayResultAction(int i, int i2, MailPayFragment mailPresenter, String str) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.type = i;
        this.errCode = i2;
        this.fragment = mailPresenter;
        this.errStr = str;
    }

    @Override
    public final Object invoke() {
        MailPayFragment.ArgsFactory factory;
        String str;
        Pair[] pairs;
        LanguageStr languageStr;
        // Any type other than 5 goes straight to the cancel branch at the end, whatever the code
        // is.
        if (this.type == 5) {
            // -1 is the failure code; the event carries the raw response string and code so
            // failures can be told apart.
            if (this.errCode == -1) {
                factory = MailPayFragment.FACTORY;
                if (this.fragment.getState() == 0) {
                    str = "WX_PAY_FAILURE";
                } else {
                    str = "WX_PAY_UPGRADE_FAILURE";
                }
                // time_consuming here is the current System.nanoTime reading in milliseconds, e.g.
                // 5_000_000_000 ns becomes "5000ms"; no start time is subtracted on this path.
                pairs = new Pair[]{new Pair<>("time_consuming", System.nanoTime() / 1000000 + "ms"), new Pair<>("account", this.fragment.getAddress()), new Pair<>("pay_response_str", this.errStr), new Pair<>("pay_response_code", this.errCode)};
                // The event is posted to the UI thread as a TrackEventTask rather than sent from
                // here.
                UiUtils.runOnUiThread(new TrackEventTask(MapsKt.mapOf(pairs), str));
                this.fragment.dismissLoading();
                languageStr = this.fragment.getViewModel().languageStr.getValue();
                // If the language strings haven't loaded yet, getValue returns null and null is
                // passed to showToast.
                UiUtils.showToast(languageStr != null ? languageStr.getIAPUnknown() : null);
            } else if (this.errCode == 0) {
                factory = MailPayFragment.FACTORY;
                int state = this.fragment.getState();
                // State 0 is the first-purchase flow; any other state is treated as an upgrade.
                if (state != 0) {
                    // States 3, 4 and 5 stay on screen and hand off to a delayed runnable; every
                    // other upgrade state shows the renewal tip and closes the activity.
                    if (state != 3 && state != 4 && state != 5) {
                        pairs = new Pair[]{new Pair<>("time_consuming", System.nanoTime() / 1000000 + "ms"), new Pair<>("account", this.fragment.getAddress())};
                        UiUtils.runOnUiThread(new TrackEventTask(MapsKt.mapOf(pairs), "WX_PAY_UPGRADE_SUCCESS"));
                        languageStr = this.fragment.getViewModel().languageStr.getValue();
                        UiUtils.showToast(languageStr != null ? languageStr.getRenewalSuccessTipStr() : null);
                        this.fragment.dismissLoading();
                        this.fragment.requireActivity().finish();
                    } else {
                        pairs = new Pair[]{new Pair<>("time_consuming", System.nanoTime() / 1000000 + "ms"), new Pair<>("account", this.fragment.getAddress())};
                        UiUtils.runOnUiThread(new TrackEventTask(MapsKt.mapOf(pairs), "WX_PAY_UPGRADE_SUCCESS"));
                        languageStr = this.fragment.getViewModel().languageStr.getValue();
                        // This branch doesn't dismiss loading itself; after 5000 ms the fragment's
                        // main handler runs UiRunnable with the fragment and code 1.
                        UiUtils.showToast(languageStr != null ? languageStr.getBuySuccessTipStr() : null);
                        ((Handler) this.fragment.mainHandler.getValue()).postDelayed(new UiRunnable(this.fragment, 1), 5000L);
                    }
                } else {
                    pairs = new Pair[]{new Pair<>("time_consuming", System.nanoTime() / 1000000 + "ms"), new Pair<>("account", this.fragment.getAddress())};
                    UiUtils.runOnUiThread(new TrackEventTask(MapsKt.mapOf(pairs), "WX_PAY_SUCCESS"));
                    // A completed first purchase removes the five STAY_REGISTER entries from the
                    // shared KeyValueStore before showing the toast and returning to login.
                    KeyValueStore store = KeyValueStore.instance;
                    store.remove("STAY_REGISTER_IS_VIP");
                    store.remove("STAY_REGISTER_PASSWORD");
                    store.remove("STAY_REGISTER_ACCOUNT");
                    store.remove("STAY_REGISTER_VIP_PAY_TRADE_NO");
                    store.remove("STAY_REGISTER_TIME");
                    languageStr = this.fragment.getViewModel().languageStr.getValue();
                    UiUtils.showToast(languageStr != null ? languageStr.getBuySuccessTipStr() : null);
                    this.fragment.backToLogin();
                }
            } else {
                // Any code other than -1 and 0 is handled as a cancellation.
                factory = MailPayFragment.FACTORY;
                if (this.fragment.getState() == 0) {
                    str = "WX_PAY_CANCEL";
                } else {
                    str = "WX_PAY_UPGRADE_CANCEL";
                }
                pairs = new Pair[]{new Pair<>("time_consuming", System.nanoTime() / 1000000 + "ms"), new Pair<>("account", this.fragment.getAddress()), new Pair<>("pay_response_str", this.errStr), new Pair<>("pay_response_code", this.errCode)};
                UiUtils.runOnUiThread(new TrackEventTask(MapsKt.mapOf(pairs), str));
                this.fragment.dismissLoading();
                languageStr = this.fragment.getViewModel().languageStr.getValue();
                UiUtils.showToast(languageStr != null ? languageStr.getIAPPaymentCancelled() : null);
            }
        } else {
            // Same event choice, dismissal and cancelled toast as the code-based cancel branch
            // above.
            factory = MailPayFragment.FACTORY;
            if (this.fragment.getState() == 0) {
                str = "WX_PAY_CANCEL";
            } else {
                str = "WX_PAY_UPGRADE_CANCEL";
            }
            pairs = new Pair[]{new Pair<>("time_consuming", System.nanoTime() / 1000000 + "ms"), new Pair<>("account", this.fragment.getAddress()), new Pair<>("pay_response_str", this.errStr), new Pair<>("pay_response_code", this.errCode)};
            UiUtils.runOnUiThread(new TrackEventTask(MapsKt.mapOf(pairs), str));
            this.fragment.dismissLoading();
            languageStr = this.fragment.getViewModel().languageStr.getValue();
            UiUtils.showToast(languageStr != null ? languageStr.getIAPPaymentCancelled() : null);
        }
        // Returns Unit.INSTANCE to satisfy Function0; callers get no result.
        return Unit.INSTANCE;
    }

    /**
     * Result category; only 5 leads to code-specific handling.
     */
    public final int type;
    /**
     * Response code when type is 5: 0 success, -1 failure, anything else cancel.
     */
    public final int errCode;
    public final MailPayFragment fragment;
    /**
     * Raw response text, reported only in failure and cancel events.
     */
    public final String errStr;
}
