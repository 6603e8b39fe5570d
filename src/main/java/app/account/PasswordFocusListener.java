/*
 * Works like AddressFocusListener but for the password field. On a focus change it shows the
 * password delete icon only while the field is focused and holds text. It recolors the bottom
 * divider from the focus state and from whether the password error line is visible.
 */
package app.account;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import mail.media.ViewUtils;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    @NonNull
    public final LoginFragment owner;

    public PasswordFocusListener(@NonNull LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View it, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ImageView ivDeletePassword = owner.getBinding().ivDeletePassword;
        Intrinsics.checkNotNullExpressionValue(ivDeletePassword, "binding.ivDeletePassword");
        Editable text = owner.getBinding().inputPassword.getText();
        // Unlike the address check, spaces are not stripped here, so a password of a single space
        // still shows the delete icon when focused.
        ViewUtils.setVisible(ivDeletePassword, !(text == null || text.length() == 0) && hasFocus);
        View topDivider = owner.getBinding().bottomDivider;
        TextView passwordError = owner.getBinding().tvPasswordError;
        Intrinsics.checkNotNullExpressionValue(passwordError, "binding.tvPasswordError");
        topDivider.setBackgroundColor(UtilsKt.getStateColor(hasFocus, passwordError.getVisibility() == View.VISIBLE));
    }
}
