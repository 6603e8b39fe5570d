/*
 * Check-change listener for the confirm-password show/hide toggle: it forwards the checked state
 * to UtilsKt.togglePasswordVisibility on inputRePassword, then moves the cursor after the current
 * text.
 */
package app.account;

import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.LoadingBindingFragment;

import app.util.UtilsKt;

import com.game.mail.databinding.FragmentRegisterPasswordBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RePasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterPasswordFragment owner;

    public RePasswordVisibilityListener(RegisterPasswordFragment owner) {
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Held through its LoadingBindingFragment type; each binding access is cast back to the
        // register-password binding.
        LoadingBindingFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppCompatEditText input = ((FragmentRegisterPasswordBinding) fragment.getBinding()).inputRePassword;
        Intrinsics.checkNotNullExpressionValue(input, "binding.inputRePassword");
        // The boolean z is the toggle's new checked state.
        UtilsKt.togglePasswordVisibility(input, z);
        EditText editText = ((FragmentRegisterPasswordBinding) fragment.getBinding()).inputRePassword;
        // Read after the toggle; a null text yields cursor position 0 instead of throwing.
        CharSequence text = ((FragmentRegisterPasswordBinding) fragment.getBinding()).inputRePassword.getText();
        // keep the cursor at the end after toggling visibility
        editText.setSelection(text != null ? text.length() : 0);
    }
}
