/*
 * TextWatcher for the password field of RegisterPasswordFragment. After every edit it hides the
 * password error and bolds the input only while text is present. It also shows the delete icon
 * only while text is present and recolors the underline. Finally it asks the fragment to
 * revalidate. The before and on hooks are empty because all work happens once the edit has
 * settled.
 */
package app.account;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.mail.databinding.FragmentRegisterPasswordBinding;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher {
    public final RegisterPasswordFragment owner;

    public PasswordTextWatcher(RegisterPasswordFragment owner) {
        this.owner = owner;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TextView tvError = ((FragmentRegisterPasswordBinding) this.owner.getBinding()).tvError;
        Intrinsics.checkNotNullExpressionValue(tvError, "binding.tvError");
        ViewUtils.setVisible(tvError, false);
        CharSequence text;
        // A null Editable is treated as empty text, so the typeface and delete icon fall back to
        // their empty state.
        if (editable == null || (text = editable.toString()) == null) {
            text = "";
        }
        ((FragmentRegisterPasswordBinding) this.owner.getBinding()).inputPassword
                .setTypeface(text.length() > 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        ImageView deleteIcon = ((FragmentRegisterPasswordBinding) this.owner.getBinding()).ivDeletePassword;
        Intrinsics.checkNotNullExpressionValue(deleteIcon, "binding.ivDeletePassword");
        ViewUtils.setVisible(deleteIcon, text.length() > 0);
        ((FragmentRegisterPasswordBinding) this.owner.getBinding()).passwordLine.setBackgroundColor(Color.parseColor("#4E4DFF"));
        // Validation runs after the error is hidden; RePasswordTextWatcher calls the same static
        // check, so an edit to either field triggers it.
        RegisterPasswordFragment.validateInput(this.owner);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
