/*
 * Handles focus changes on the confirm-password field. The clear icon shows only while the field
 * is focused and non-empty, and divider2 takes the focused or idle colour. Unlike
 * PasswordFocusListener, it runs no validity check on focus loss.
 */
package app.mail.auth;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.game.mail.databinding.FragmentNewPasswordBinding;

import app.binding.LoadingBindingFragment;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RePasswordFocusListener implements View.OnFocusChangeListener {
    public final NewPasswordFragment fragment;

    public RePasswordFocusListener(NewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LoadingBindingFragment host = fragment;
        int initMarker = NewPasswordFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ImageView view1 = ((FragmentNewPasswordBinding) host.getBinding()).ivDeleteRePassword;
        Intrinsics.checkNotNullExpressionValue(view1, "binding.ivDeleteRePassword");
        CharSequence text = ((FragmentNewPasswordBinding) host.getBinding()).inputRePassword.getText();
        // Same grouping as the password listener: non-empty ? hasFocus : false, so an empty field
        // never shows the icon.
        ViewUtils.setVisible(view1, (text == null || text.length() <= 0) ? false : true && hasFocus);
        ((FragmentNewPasswordBinding) host.getBinding()).divider2.setBackgroundColor(Color.parseColor(hasFocus ? "#4E4DFF" : "#F4F5F6"));
    }
}
