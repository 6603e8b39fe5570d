/*
 * Recolours the one divider on the reset-password screen when its field gains or loses focus, with
 * one colour for focused and another for unfocused. It changes nothing else in the binding.
 */
package app.mail.auth;

import android.graphics.Color;
import android.view.View;

import com.game.mail.databinding.FragmentResetPasswordBinding;

import app.binding.LoadingBindingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordFocusListener implements View.OnFocusChangeListener {
    /**
     * Fragment whose binding supplies the divider; it is fixed at construction.
     */
    public final ResetPasswordFragment fragment;

    public ResetPasswordFocusListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LoadingBindingFragment host = fragment;
        int initMarker = ResetPasswordFragment.STATE_INITIAL;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ((FragmentResetPasswordBinding) host.getBinding()).divider.setBackgroundColor(Color.parseColor(hasFocus ? "#4E4DFF" : "#F4F5F6"));
    }
}
