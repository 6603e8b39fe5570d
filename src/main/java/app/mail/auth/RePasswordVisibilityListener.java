/*
 * Toggles whether the confirm-password characters are visible when its button is checked, through
 * UtilsKt.togglePasswordVisibility. It then puts the cursor after the last character. It is the
 * confirm-field twin of PasswordVisibilityListener.
 */
package app.mail.auth;

import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.game.mail.databinding.FragmentNewPasswordBinding;

import app.binding.LoadingBindingFragment;

import app.util.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RePasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final NewPasswordFragment fragment;

    public RePasswordVisibilityListener(NewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        LoadingBindingFragment host = fragment;
        int initMarker = NewPasswordFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(host, "this$0");
        AppCompatEditText confirmEdit = ((FragmentNewPasswordBinding) host.getBinding()).inputRePassword;
        Intrinsics.checkNotNullExpressionValue(confirmEdit, "binding.inputRePassword");
        // isChecked passes through unchanged; which state means visible is decided inside
        // togglePasswordVisibility.
        UtilsKt.togglePasswordVisibility(confirmEdit, isChecked);
        EditText editText = ((FragmentNewPasswordBinding) host.getBinding()).inputRePassword;
        CharSequence text = ((FragmentNewPasswordBinding) host.getBinding()).inputRePassword.getText();
        // The selection equals the current length; for example, 6 characters gives 6, and null
        // text gives 0.
        editText.setSelection(text != null ? text.length() : 0);
    }
}
