/*
 * Zero-argument function that submits a captcha token for the fragment through the static
 * SybeTecFragment.submitValidate; CaptchaCallback posts it to the UI thread so the submission
 * starts there.
 */
package app.jalvabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValidateAction extends Lambda implements Function0 {
    public final SybeTecFragment fragment;
    public final String validate;

    public ValidateAction(SybeTecFragment sybeTecFragment, String str) {
        super(0);
        this.fragment = sybeTecFragment;
        this.validate = str;
    }

    @Override
    public final Object invoke() {
        SybeTecFragment.submitValidate(this.fragment, this.validate);
        return Unit.INSTANCE;
    }
}
