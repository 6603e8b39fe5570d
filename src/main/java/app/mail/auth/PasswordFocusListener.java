/*
 * Reacts to the new-password field gaining or losing focus, working through the fragment's
 * binding. It toggles the clear icon, recolours the underline, and on focus loss checks the typed
 * password with NetworkUtil.isValidPassword. It pairs with PasswordTextWatcher, which hides the
 * error line again once the user edits. The tvError and tvReError views it sets are also reached
 * by the confirm-field listeners and watchers.
 */
package app.mail.auth;

import net.calnovan.NetworkUtil;

import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.FragmentNewPasswordBinding;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    /**
     * Fragment whose binding holds every view this listener touches; it is set once in the
     * constructor.
     */
    public final NewPasswordFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int initMarker = NewPasswordFragment.INIT_MARKER;
        NewPasswordFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ImageView view1 = ((FragmentNewPasswordBinding) fragment.getBinding()).ivDeletePassword;
        Intrinsics.checkNotNullExpressionValue(view1, "binding.ivDeletePassword");
        CharSequence text = ((FragmentNewPasswordBinding) fragment.getBinding()).inputPassword.getText();
        // The ternary reads as non-empty ? hasFocus : false, so the clear icon shows only while
        // the field is focused and holds at least one character; null or empty text hides it.
        ViewUtils.setVisible(view1, (text == null || text.length() <= 0) ? false : true && hasFocus);
        ((FragmentNewPasswordBinding) fragment.getBinding()).divider1.setBackgroundColor(Color.parseColor(hasFocus ? "#4E4DFF" : "#F4F5F6"));
        Editable text1 = ((FragmentNewPasswordBinding) fragment.getBinding()).inputPassword.getText();
        String password;
        // A null Editable is treated as an empty password, which skips the validity check below.
        if (text1 == null || (password = text1.toString()) == null) {
            password = "";
        }
        // On focus loss, show the password rule hint if the entered password is invalid.
        if (!hasFocus && (password.length() <= 0 ? 0 : 1) != 0 && !NetworkUtil.isValidPassword(password)) {
            TextView tipView = ((FragmentNewPasswordBinding) fragment.getBinding()).tvReError;
            Intrinsics.checkNotNullExpressionValue(tipView, "binding.tvReError");
            // tvReError is hidden first so it does not show beside the rule tip written into
            // tvError.
            ViewUtils.setVisible(tipView, false);
            TextView subtitleView = ((FragmentNewPasswordBinding) fragment.getBinding()).tvError;
            Intrinsics.checkNotNullExpressionValue(subtitleView, "binding.tvError");
            ViewUtils.setVisible(subtitleView, true);
            TextView errorView = ((FragmentNewPasswordBinding) fragment.getBinding()).tvError;
            LanguageStr value = fragment.getAppViewModel().languageStr.getValue();
            // If the language strings have not loaded yet, the tip is set to null and the view
            // shows no text.
            errorView.setText(value != null ? value.getMailSecretTipStr() : null);
        }
    }

    public PasswordFocusListener(NewPasswordFragment fragment) {
        this.fragment = fragment;
    }
}
