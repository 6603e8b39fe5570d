/*
 * Switches the login password field between visible and masked text when its toggle button
 * changes, then puts the cursor back at the end of the text.
 */
package app.account;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityListener2 implements CompoundButton.OnCheckedChangeListener {
    @NonNull
    public final LoginFragment owner;

    public PasswordVisibilityListener2(@NonNull LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton it, boolean isChecked) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AppCompatEditText inputPassword = owner.getBinding().inputPassword;
        Intrinsics.checkNotNullExpressionValue(inputPassword, "binding.inputPassword");
        UtilsKt.togglePasswordVisibility(inputPassword, isChecked);
        // The cursor is placed at the text length, or at 0 when getText returns null; for a
        // 6-character password it lands at 6, after the last character.
        owner.getBinding().inputPassword.setSelection(owner.getBinding().inputPassword.getText() != null ? owner.getBinding().inputPassword.getText().length() : 0);
    }
}
