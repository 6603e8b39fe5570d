/*
 * Handles a CompoundButton toggle on LoginMailFragment by passing its checked state to
 * togglePasswordVisibility for mailSecretInput. It then moves the cursor to the end of the text.
 */
package app.login;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;

import com.game.mail.databinding.FragmentLoginMailBinding;

import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginMailFragment owner;

    public CheckedChangeListener(LoginMailFragment loginMailFragment) {
        this.owner = loginMailFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LoginMailFragment thiz = this.owner;
        int i = LoginMailFragment.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(thiz, "this$0");
        AppCompatEditText appCompatEditText = ((FragmentLoginMailBinding) thiz.getBinding()).mailSecretInput;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.inputPassword");
        // Selecting at index length() puts the cursor after the last character, at 8 for an
        // eight-character password.
        UtilsKt.togglePasswordVisibility(appCompatEditText, z);
        ((FragmentLoginMailBinding) thiz.getBinding()).mailSecretInput.setSelection(((FragmentLoginMailBinding) thiz.getBinding()).mailSecretInput.length());
    }
}
