/*
 * Check-change listener for the password show/hide toggle: it passes the new checked state to
 * UtilsKt.togglePasswordVisibility on inputPassword, then places the cursor after the text.
 */
package app.account;

import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.LoadingBindingFragment;

import app.util.UtilsKt;

import com.game.mail.databinding.FragmentRegisterPasswordBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterPasswordFragment owner;

    public PasswordVisibilityListener(RegisterPasswordFragment owner) {
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The owner is held as a LoadingBindingFragment, so getBinding is cast to the
        // register-password binding at each access.
        LoadingBindingFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppCompatEditText input = ((FragmentRegisterPasswordBinding) fragment.getBinding()).inputPassword;
        Intrinsics.checkNotNullExpressionValue(input, "binding.inputPassword");
        // z is the toggle's new checked state and decides which way visibility switches.
        UtilsKt.togglePasswordVisibility(input, z);
        EditText editText = ((FragmentRegisterPasswordBinding) fragment.getBinding()).inputPassword;
        // The text is read after toggling; if getText returns null the cursor goes to position 0.
        CharSequence text = ((FragmentRegisterPasswordBinding) fragment.getBinding()).inputPassword.getText();
        // keep the cursor at the end after toggling visibility
        editText.setSelection(text != null ? text.length() : 0);
    }
}
