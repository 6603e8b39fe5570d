// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.hmsscankit.RemoteView); the SDK is not served
// by any registry reachable here. The real view is a live camera scanner; this one is a device
// stand-in: a plain dark view that takes the lifecycle calls and the result callback the app
// makes, and never produces a result by itself.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

/** Camera scan view: built with RemoteView.Builder, driven by the host's lifecycle. */
public class RemoteView extends FrameLayout {
    private final int[] formats;
    private OnResultCallback onResultCallback;

    private RemoteView(Context context, int[] formats) {
        super(context);
        this.formats = formats;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.onResultCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Drops the result callback. */
    public void onDestroy() {
        onResultCallback = null;
    }

    public static class Builder {
        private Activity activity;
        private int[] formats = new int[0];

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The code types to look for. */
        public Builder setFormat(int format, int... moreFormats) {
            int[] all = new int[moreFormats.length + 1];
            all[0] = format;
            System.arraycopy(moreFormats, 0, all, 1, moreFormats.length);
            this.formats = all;
            return this;
        }

        public RemoteView build() {
            if (activity == null) {
                throw new IllegalStateException("setContext(activity) is required");
            }
            return new RemoteView(activity, formats);
        }
    }
}
