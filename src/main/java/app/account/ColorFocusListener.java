/*
 * Recolors an input's underline view on focus changes for two different screens, chosen by the
 * type passed in at construction. The owner is cast to the fragment class that matches that type.
 * The two must agree, or the cast throws ClassCastException on the first focus change.
 */
package app.account;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import app.mail.auth.CompletePhoneFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ColorFocusListener implements View.OnFocusChangeListener {
    public final int type;
    @NonNull
    public final BaseNavFragment<?> owner;

    public ColorFocusListener(@NonNull BaseNavFragment<?> owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // type 0 highlights the free account registration input, any other type the phone completion input
        switch (this.type) {
            case 0: {
                RegisterAccountFreeFragment fragment = (RegisterAccountFreeFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both branches use the same focused and unfocused color strings; only the target
                // view differs, footerView for registration and divider for phone completion.
                String bgColor = hasFocus ? "#4E4DFF" : "#F4F5F6";
                fragment.getBinding().footerView.setBackgroundColor(Color.parseColor(bgColor));
                return;
            }
            default: {
                CompletePhoneFragment fragment = (CompletePhoneFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String bgColor = hasFocus ? "#4E4DFF" : "#F4F5F6";
                fragment.getBinding().divider.setBackgroundColor(Color.parseColor(bgColor));
            }
        }
    }
}
