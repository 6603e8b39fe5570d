/*
 * Drives the resend control for the phone code. For 60 seconds it keeps getPhoneCodeText disabled
 * and shows the resend label followed by the remaining seconds, then re-enables it with the plain
 * label.
 */
package app.prepare;

import android.os.CountDownTimer;

import com.game.mail.databinding.ActivityPrepareBinding;
import com.game.mail.models.prepare.PrepareActivity;

import app.res.AppStrings;

public final class ResendCountdownTimer extends CountDownTimer {

    public final PrepareActivity activity;

    @Override
    public final void onFinish() {
        ((ActivityPrepareBinding) activity.getBinding()).getPhoneCodeText.setEnabled(true);
        ((ActivityPrepareBinding) activity.getBinding()).getPhoneCodeText.setText(AppStrings.PermissionStrings.getReSendStr());
    }

    /**
     * l is the time left in milliseconds, and integer division rounds it down to whole seconds, so
     * 59,400 ms shows as 59. Disabling on every tick keeps the control disabled for the whole run.
     */
    @Override
    public final void onTick(long l) {
        ((ActivityPrepareBinding) activity.getBinding()).getPhoneCodeText.setEnabled(false);
        ((ActivityPrepareBinding) activity.getBinding()).getPhoneCodeText.setText(AppStrings.PermissionStrings.getReSendStr() + ' ' + l / 1000);
    }

    public ResendCountdownTimer(PrepareActivity prepareActivity) {
        // The timer runs 60,000 ms in total and ticks every 1,000 ms. Like any CountDownTimer, it
        // begins only when start() is called.
        super(60_000L, 1000L);
        this.activity = prepareActivity;
    }
}
