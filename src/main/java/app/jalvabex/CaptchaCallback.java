/*
 * Handles the three-string result of a captcha check and uses only the second string: a non-empty
 * token goes to the fragment on the UI thread through ValidateAction, while an empty one shows a
 * failure toast.
 */
package app.jalvabex;

import android.text.TextUtils;

import app.res.AppStrings;
import app.util.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptchaCallback extends Lambda implements Function3 {
    public final SybeTecFragment fragment;

    public CaptchaCallback(SybeTecFragment sybeTecFragment) {
        super(3);
        this.fragment = sybeTecFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        // Each argument must be non-null even though the first and third are ignored; a null fails
        // these checks before any UI work starts.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(str2, "validate");
        Intrinsics.checkNotNullParameter(str3, "<anonymous parameter 2>");
        if (!TextUtils.isEmpty(str2)) {
            UiUtils.runOnUiThread(new ValidateAction(this.fragment, str2));
        } else {
            UiUtils.showToast(AppStrings.PermissionStrings.getWANGYIYIDUN_FAIL_TIP_STR());
        }
        return Unit.INSTANCE;
    }
}
