package app.jalvabex;

/**
 * Zero-argument callback that submits the captcha validate token to the fragment. CaptchaCallback
 * posts it to the UI thread.
 */
public final class ValidateAction extends pc.l_2 implements oc.a_2 {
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
        return dc.q_2.a;
    }
}
