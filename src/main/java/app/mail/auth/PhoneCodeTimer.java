/*
 * Drives the resend link on the phone-code screen as a CountDownTimer. On each tick it disables
 * hintText and shows the resend text followed by the remaining seconds. When the countdown ends it
 * re-enables the link with the plain resend text. As with any CountDownTimer, nothing happens
 * until start() is called.
 */
package app.mail.auth;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.FragmentBindingPhoneCodeBinding;

public final class PhoneCodeTimer extends CountDownTimer {
    public final PhoneCodeFragment fragment;

    @Override
    public final void onFinish() {
        ((FragmentBindingPhoneCodeBinding) this.fragment.getBinding()).hintText.setEnabled(true);
        TextView view = ((FragmentBindingPhoneCodeBinding) this.fragment.getBinding()).hintText;
        LanguageStr value = this.fragment.getAppViewModel().languageStr.getValue();
        view.setText(value != null ? value.getReSendStr() : null);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ((FragmentBindingPhoneCodeBinding) this.fragment.getBinding()).hintText.setEnabled(false);
        TextView view = ((FragmentBindingPhoneCodeBinding) this.fragment.getBinding()).hintText;
        StringBuilder builder = new StringBuilder();
        LanguageStr value = this.fragment.getAppViewModel().languageStr.getValue();
        builder.append(value != null ? value.getReSendStr() : null);
        builder.append(' ');
        // Integer division truncates, so 45999 ms remaining is shown as 45.
        builder.append(millisUntilFinished / 1000);
        view.setText(builder.toString());
    }

    public PhoneCodeTimer(PhoneCodeFragment fragment) {
        // 60s倒计时; 1s间隔
        super(60000L, 1000L);
        this.fragment = fragment;
    }
}
