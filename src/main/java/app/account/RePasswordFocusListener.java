/*
 * Keeps the second password field's delete icon and underline in step with its focus on the
 * password screen. On each focus change it reads the field's current text from the host fragment's
 * binding and repaints both views.
 */
package app.account;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import mail.media.ViewUtils;

public final class RePasswordFocusListener implements View.OnFocusChangeListener {
    public final RegisterPasswordFragment fragment;

    public RePasswordFocusListener(RegisterPasswordFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        RegisterPasswordFragment host = fragment;
        RegisterPasswordFragment.Factory factory = RegisterPasswordFragment.factory;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ImageView deleteView = host.getBinding().ivDeleteRePassword;
        Intrinsics.checkNotNullExpressionValue(deleteView, "binding.ivDeleteRePassword");
        CharSequence text = host.getBinding().inputRePassword.getText();
        // The icon shows only when the field both has focus and holds text: focused but empty, or
        // holding text but blurred, both hide it.
        ViewUtils.setVisible(deleteView, text != null && text.length() > 0 && hasFocus);
        // The underline takes the accent colour while focused and the other colour once focus
        // leaves.
        host.getBinding().divider2View.setBackgroundColor(Color.parseColor((hasFocus ? "#4E4DFF" : "#F4F5F6")));
    }
}
