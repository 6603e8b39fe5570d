package app.jalvabex;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.game.mail.net.response.BaseResponse;

import app.util.KeyValueStore;
import app.util.UtilsKt;

import pc.j_2;

/**
 * Handles the reply to the notification opt-in request.
 */
public final class NotifyStateObserver implements Observer {
    public final SybeTecFragment fragment;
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
        j_2.q(fragment2, "this$0");
        // The state flag is stored as 1 only on success. On failure nothing is stored or shown.
        if (j_2.h((Object) baseResponse.getError_code(), (Object) BaseResponse.Companion.getCODE_SUCCESS())) {
            KeyValueStore.INSTANCE.putInt2("NIE_FAN_TUAN_NOTIFY_STATE", 1);
            // skipTip only suppresses opening the system notification settings; the state is still
            // saved.
            if (!skipTip) {
                Context requireContext = fragment2.requireContext();
                j_2.p(requireContext, "requireContext()");
                UtilsKt.openNotificationSettings(requireContext);
            }
        }
    }
}
