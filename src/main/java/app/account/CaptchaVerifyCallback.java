/*
 * Receives the result of a captcha check for the login fragment as a three-argument Kotlin
 * function. Only the validate token is used: a non-empty token posts a SubmitLoginAction carrying
 * it, and an empty one shows a failure toast. The first and third arguments are ignored.
 */
package app.account;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.res.AppStrings;
import app.util.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptchaVerifyCallback extends Lambda<Unit> implements Function3<String, String, String, Unit> {
    @NonNull
    public final LoginFragment owner;

    public CaptchaVerifyCallback(@NonNull LoginFragment owner) {
        // The 3 passed to Lambda is the function's arity, matching Function3.
        super(3);
        this.owner = owner;
    }

    @Override
    public Unit invoke(String outParam, String validate, String message) {
        Intrinsics.checkNotNullParameter(outParam, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(validate, "validate");
        Intrinsics.checkNotNullParameter(message, "<anonymous parameter 2>");
        if (!TextUtils.isEmpty(validate)) {
            app.util.AppHandlers.post(new SubmitLoginAction(owner, validate));
        } else {
            UiUtils.showToast(AppStrings.PermissionStrings.getWANGYIYIDUN_FAIL_TIP_STR());
        }
        return Unit.INSTANCE;
    }
}
