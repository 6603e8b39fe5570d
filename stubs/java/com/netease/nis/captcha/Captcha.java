// Stand-in for the NetEase (Yidun) captcha SDK (com.netease.nis.captcha); the SDK is not served by
// any registry reachable here. It does not rebuild the anti-bot service: validate() reports a
// passed check with a fresh token to the listener, so the app's sign-in flow can run.
// Written from how the app calls it: getInstance(), init(activity, captchaId, listener),
// validate(), destroy().
package com.netease.nis.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/** Process-wide captcha client: init with the app's captcha id and a listener, then validate(). */
public class Captcha {
    private static final Captcha INSTANCE = new Captcha();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String captchaId;
    private CaptchaListener listener;

    private Captcha() {
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    /** Remembers the screen, the captcha id and the listener for the next validate(). */
    public synchronized void init(Context context, String captchaId, CaptchaListener listener) {
        this.context = context;
        this.captchaId = captchaId;
        this.listener = listener;
    }

    /**
     * Runs a check. On the main thread, later (as a real check would): onReady, then onValidate
     * with result "true" and a token "&lt;captchaId&gt;:&lt;random uuid&gt;". Without init(),
     * onError is not possible (no listener), so nothing happens.
     */
    public void validate() {
        final CaptchaListener target;
        final String id;
        synchronized (this) {
            target = listener;
            id = captchaId == null ? "" : captchaId;
        }
        if (target == null) {
            return;
        }
        mainHandler.post(() -> {
            synchronized (Captcha.this) {
                if (listener != target) {
                    return; // destroyed or re-initialised meanwhile
                }
            }
            target.onReady();
            String token = id + ":" + UUID.randomUUID();
            target.onValidate("true", token, "validate success");
        });
    }

    /** Drops the screen and listener; a pending validate() result is not delivered. */
    public synchronized void destroy() {
        context = null;
        captchaId = null;
        listener = null;
    }
}
