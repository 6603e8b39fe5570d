// Stand-in for the NetEase (Yidun) captcha SDK (com.netease.nis.captcha); the SDK is not served by
// any registry reachable here. The callback the app's LoginCaptchaListener implements: onValidate
// carries the token ("validate") the app sends to its login/SMS endpoints.
package com.netease.nis.captcha;

/** Results of a captcha check. Only onValidate must be implemented. */
public interface CaptchaListener {
    /** The check is ready to show. */
    default void onReady() {
    }

    /**
     * The check finished. {@code validate} is the token to send to the server; it is empty when
     * the check failed. {@code result} is "true" on success.
     */
    void onValidate(String result, String validate, String msg);

    /** The check could not run. */
    default void onError(int code, String msg) {
    }

    /** The check was closed without a result. */
    default void onClose() {
    }
}
