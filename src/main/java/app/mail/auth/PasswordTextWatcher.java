/*
 * Runs after every edit to the new-password field and restyles it. It hides the error line, turns
 * on bold type and the clear icon only when text exists, and marks the underline as active. Then
 * it asks NewPasswordFragment.updateSubmitButton to re-evaluate the submit button. Only
 * afterTextChanged does any work; the other two callbacks are empty.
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

public final class PasswordTextWatcher implements TextWatcher {
    public final NewPasswordFragment fragment;

    public PasswordTextWatcher(NewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextView subtitleView = (TextView) ((FragmentNewPasswordBinding) this.fragment.getBinding()).tvError;
        Intrinsics.checkNotNullExpressionValue(subtitleView, "binding.tvError");
        // Hiding tvError on each keystroke removes a rule tip left by an earlier focus loss as
        // soon as the user types again.
        ViewUtils.setVisibleOrInvisible(subtitleView, false);
        CharSequence sequence;
        if (editable == null || (sequence = editable.toString()) == null) {
            sequence = "";
        }
        ((FragmentNewPasswordBinding) this.fragment.getBinding()).inputPassword.setTypeface((sequence.length() <= 0 ? 0 : 1) != 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        ImageView view = ((FragmentNewPasswordBinding) this.fragment.getBinding()).ivDeletePassword;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ivDeletePassword");
        ViewUtils.setVisible(view, sequence.length() > 0);
        ((FragmentNewPasswordBinding) this.fragment.getBinding()).divider1.setBackgroundColor(Color.parseColor("#4E4DFF"));
        // Called last so the submit state reflects the text just entered.
        NewPasswordFragment.updateSubmitButton(this.fragment);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
