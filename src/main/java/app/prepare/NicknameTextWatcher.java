/*
 * Keeps the avatar label in step with the nickname field and hides the nickname error tip after
 * each edit.
 */
package app.prepare;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.game.mail.databinding.ActivityPrepareBinding;
import com.game.mail.models.prepare.PrepareActivity;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NicknameTextWatcher implements TextWatcher {

    public final PrepareActivity activity;

    public NicknameTextWatcher(PrepareActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies the whole current text of etNickname into tvAvatar on every change, so an empty
     * nickname leaves tvAvatar empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        ((ActivityPrepareBinding) activity.getBinding()).tvAvatar.setText(
                ((ActivityPrepareBinding) activity.getBinding()).etNickname.getText().toString());
        // Any edit hides the nickname tip, including a message that AvatarUploadCallback or
        // ResponseObserver put there after a failed upload.
        TextView nicknameTip = ((ActivityPrepareBinding) activity.getBinding()).tvNicknameErrorTip;
        Intrinsics.checkNotNullExpressionValue(nicknameTip, "binding.tvNicknameErrorTip");
        ViewUtils.setVisible(nicknameTip, false);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
