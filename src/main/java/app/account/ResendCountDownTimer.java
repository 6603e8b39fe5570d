/*
 * Countdown that drives the resend hint in PhoneCodeFragment's binding; it lasts 60 seconds and
 * ticks once per second. While running, the hint is disabled and reads the localized resend text,
 * a space and the seconds left. On finish the hint is enabled again and shows the resend text
 * alone. The text is read from the app view model's languageStr LiveData on every call.
 */
package app.account;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.FragmentBindingPhoneCodeBinding;

public final class ResendCountDownTimer extends CountDownTimer {
    public final PhoneCodeFragment fragment;

    public ResendCountDownTimer(PhoneCodeFragment phoneCodeFragment) {
        // 60000 ms total with a 1000 ms interval.
        super(60000L, 1000L);
        this.fragment = phoneCodeFragment;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        TextView textView = ((FragmentBindingPhoneCodeBinding) this.fragment.getBinding()).hintText;
        PhoneCodeFragment phoneCodeFragment = this.fragment;
        textView.setEnabled(false);
        TextView textView2 = ((FragmentBindingPhoneCodeBinding) phoneCodeFragment.getBinding()).hintText;
        StringBuilder sb = new StringBuilder();
        LanguageStr value = phoneCodeFragment.getAppViewModel().languageStr.getValue();
        // If languageStr has no value yet, StringBuilder appends the word null in place of the
        // text.
        sb.append(value != null ? value.getReSendStr() : null);
        sb.append(' ');
        // Integer division truncates, so 59400 ms left shows as 59.
        sb.append(j / 1000);
        textView2.setText(sb.toString());
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        TextView textView = ((FragmentBindingPhoneCodeBinding) this.fragment.getBinding()).hintText;
        PhoneCodeFragment phoneCodeFragment = this.fragment;
        textView.setEnabled(true);
        TextView textView2 = ((FragmentBindingPhoneCodeBinding) phoneCodeFragment.getBinding()).hintText;
        LanguageStr value = phoneCodeFragment.getAppViewModel().languageStr.getValue();
        String str = null;
        if (value != null) {
            str = value.getReSendStr();
        }
        // A null string leaves the TextView empty when no language value is set.
        textView2.setText(str);
    }
}
