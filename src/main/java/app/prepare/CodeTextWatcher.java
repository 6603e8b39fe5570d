/*
 * Hides the verification code error tip whenever the watched text changes, so an earlier error
 * message goes away once the user edits.
 */
package app.prepare;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.game.mail.databinding.ActivityPrepareBinding;
import com.game.mail.models.prepare.PrepareActivity;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CodeTextWatcher implements TextWatcher {

    public final PrepareActivity activity;

    public CodeTextWatcher(PrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The Editable is not inspected. Any edit, including clearing the field, hides the tip.
        TextView codeTip = ((ActivityPrepareBinding) activity.getBinding()).tvCodeErrorTip;
        Intrinsics.checkNotNullExpressionValue(codeTip, "binding.tvCodeErrorTip");
        ViewUtils.setVisible(codeTip, false);
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
