/*
 * A focus listener whose type picks one of three handlers for the stored target. Type 0 shows the
 * poster toolbar's subtitle only while the watched view has focus. Type 1 updates the
 * register-password field's delete icon and underline colour and, when focus leaves, validates the
 * password. Any other type forwards the event to a VerifyCodeView's own listener and then calls
 * that view's focus hooks. The target must match the cast for the chosen type.
 */
package app.poster.callbacks;

import net.calnovan.NetworkUtil;

import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.RegisterPasswordFragment;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.ActivityPosterBinding;
import com.game.mail.databinding.FragmentRegisterPasswordBinding;
import com.game.mail.models.poster.PosterActivity;
import com.game.widget.VerifyCodeView;

import mail.media.ViewUtils;

public final class ViewFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    public ViewFocusListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // The type selects which screen's focus handling runs for the target.
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (type) {
            case 0: {
                PosterActivity activity = (PosterActivity) target;
                TextView subTitleText = ((ActivityPosterBinding) activity.getBinding()).toolbar.getSubTitleText();
                // The toolbar may have no subtitle view; in that case nothing changes.
                if (subTitleText != null) {
                    ViewUtils.setVisible(subTitleText, hasFocus);
                }
                break;
            }
            case 1: {
                RegisterPasswordFragment fragment = (RegisterPasswordFragment) target;
                ImageView ivDeletePassword = ((FragmentRegisterPasswordBinding) fragment.getBinding()).ivDeletePassword;
                CharSequence text = ((FragmentRegisterPasswordBinding) fragment.getBinding()).etPassword.getText();
                // The delete icon shows only while the field has focus and holds text. For
                // example, "abc" with focus shows it, while an empty field or a lost focus hides
                // it.
                ViewUtils.setVisible(ivDeletePassword, text != null && text.length() > 0 && hasFocus);
                ((FragmentRegisterPasswordBinding) fragment.getBinding()).passwordLine
                        .setBackgroundColor(Color.parseColor(hasFocus ? "#4E4DFF" : "#F4F5F6"));
                // The underline switches between a focus colour and an idle colour before
                // validation runs.
                Editable editable = ((FragmentRegisterPasswordBinding) fragment.getBinding()).etPassword.getText();
                String password;
                // A null editable becomes the empty string, and empty passwords skip validation
                // below.
                if (editable == null || (password = editable.toString()) == null) {
                    password = "";
                }
                // Validate the password once the field loses focus.
                if (!hasFocus && password.length() > 0 && !NetworkUtil.isValidPassword(password)) {
                    TextView tvReError = ((FragmentRegisterPasswordBinding) fragment.getBinding()).tvReError;
                    // The re-entry error is hidden before the main error is shown, so the two are
                    // never visible together.
                    ViewUtils.setVisible(tvReError, false);
                    TextView tvError = ((FragmentRegisterPasswordBinding) fragment.getBinding()).tvError;
                    ViewUtils.setVisible(tvError, true);
                    TextView errorText = ((FragmentRegisterPasswordBinding) fragment.getBinding()).tvError;
                    LanguageStr value = fragment.getAppViewModel().languageStr.getValue();
                    // If the language strings are not loaded, the error text is set to null.
                    errorText.setText(value != null ? value.getMailSecretTipStr() : null);
                }
                break;
            }
            default: {
                VerifyCodeView verifyCodeView = (VerifyCodeView) target;
                View.OnFocusChangeListener listener = verifyCodeView.focusChangeListener;
                if (listener != null) {
                    // The view's own listener is called first, and only if it is set; onFocused or
                    // onUnfocused runs after it.
                    listener.onFocusChange(v, hasFocus);
                }
                if (hasFocus) {
                    verifyCodeView.onFocused();
                } else {
                    verifyCodeView.onUnfocused();
                }
                break;
            }
        }
    }
}
