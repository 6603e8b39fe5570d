/*
 * Colors the phone binding screen's bottom line by focus: the first color string while the phone
 * input is focused, the second once focus leaves.
 */
package app.account;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class BindingPhoneFocusListener implements View.OnFocusChangeListener {
    @NonNull
    public final BindPhoneFragment owner;

    public BindingPhoneFocusListener(@NonNull BindPhoneFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View it, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        String stateColorStr = hasFocus ? "#4E4DFF" : "#F4F5F6";
        // Color.parseColor accepts the "#RRGGBB" form used here and throws
        // IllegalArgumentException for text it cannot parse.
        owner.getBinding().bottomView.setBackgroundColor(Color.parseColor(stateColorStr));
    }
}
