/*
 * Hides the phone number error tip after any change to the watched text, so an earlier error
 * clears once the user edits the number.
 */
package app.prepare;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.game.mail.databinding.ActivityPrepareBinding;
import com.game.mail.models.prepare.PrepareActivity;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneTextWatcher implements TextWatcher {

    public final PrepareActivity activity;

    public PhoneTextWatcher(PrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The Editable content is not checked. Even an edit that leaves the number incomplete
        // hides the tip until other code shows it again.
        TextView phoneTip = ((ActivityPrepareBinding) activity.getBinding()).tvPhoneErrorTip;
        Intrinsics.checkNotNullExpressionValue(phoneTip, "binding.tvPhoneErrorTip");
        ViewUtils.setVisible(phoneTip, false);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
