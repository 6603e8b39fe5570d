/*
 * Observes a BaseResponse and, only on the success code, stores 1 under NIE_FAN_TUAN_NOTIFY_STATE
 * and, unless skipTip is set, opens the system notification settings with the fragment's context;
 * any other code changes nothing.
 */
package app.jalvabex;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.game.mail.net.response.BaseResponse;

import app.util.KeyValueStore;
import app.util.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyStateObserver implements Observer {
    public final SybeTecFragment fragment;
    /**
     * Fixed per observer; true records the state without leaving the app for the settings screen.
     */
    public final boolean skipTip;

    public NotifyStateObserver(boolean skipTip, SybeTecFragment fragment) {
        this.skipTip = skipTip;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean skipTip = this.skipTip;
        SybeTecFragment fragment2 = this.fragment;
        BaseResponse baseResponse = (BaseResponse) obj;
        int defaultIndex = SybeTecFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        if (Intrinsics.areEqual((Object) baseResponse.getError_code(), (Object) BaseResponse.Companion.getCODE_SUCCESS())) {
            KeyValueStore.instance.putInt("NIE_FAN_TUAN_NOTIFY_STATE", 1);
            if (!skipTip) {
                // requireContext throws if the fragment is detached by the time the response
                // arrives.
                Context requireContext = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                UtilsKt.openNotificationSettings(requireContext);
            }
        }
    }
}
