/*
 * After each edit to the confirm-password field, it hides the shared tvError line and sets bold
 * type and the ivDeleteRePassword icon only when text exists. It then colours divider2 as active
 * and calls NewPasswordFragment.updateSubmitButton, so the submit button tracks both fields. It
 * mirrors PasswordTextWatcher except for the views it styles.
 */
package app.mail.auth;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.mail.databinding.FragmentNewPasswordBinding;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RePasswordTextWatcher implements TextWatcher {
    public final NewPasswordFragment fragment;

    public RePasswordTextWatcher(NewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextView subtitleView = (TextView) ((FragmentNewPasswordBinding) this.fragment.getBinding()).tvError;
        Intrinsics.checkNotNullExpressionValue(subtitleView, "binding.tvError");
        // tvError is the same view PasswordFocusListener fills, so typing here also clears a rule
        // tip raised by the first field.
        ViewUtils.setVisibleOrInvisible(subtitleView, false);
        CharSequence sequence;
        if (editable == null || (sequence = editable.toString()) == null) {
            // A null Editable counts as empty text, which gives the default face and a hidden
            // clear icon.
            sequence = "";
        }
        ((FragmentNewPasswordBinding) this.fragment.getBinding()).inputRePassword.setTypeface((sequence.length() <= 0 ? 0 : 1) != 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        ImageView view = ((FragmentNewPasswordBinding) this.fragment.getBinding()).ivDeleteRePassword;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ivDeleteRePassword");
        ViewUtils.setVisible(view, sequence.length() > 0);
        ((FragmentNewPasswordBinding) this.fragment.getBinding()).divider2.setBackgroundColor(Color.parseColor("#4E4DFF"));
        // Runs after the styling, so the button state sees this field's final text.
        NewPasswordFragment.updateSubmitButton(this.fragment);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
