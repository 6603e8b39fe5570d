/*
 * Relays a Boolean result for the safe-setting switch. On false it applies the requested state
 * through updateSafeSwitch. On true the switch is set back to the opposite of the requested state.
 */
package account.setting.callbacks;

import com.game.mail.databinding.ActivityAccountSettingBinding;
import com.game.mail.models.account.setting.AccountSettingActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToggleAccountSettingCallback extends Lambda implements Function1 {
    public final AccountSettingActivity activity;

    /**
     * The state the user asked for, i.e. the switch's new value.
     */
    public final boolean isChecked;

    public ToggleAccountSettingCallback(AccountSettingActivity activity, boolean z) {
        super(1);
        this.activity = activity;
        this.isChecked = z;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, or the cast throws.
        if (!((Boolean) obj).booleanValue()) {
            this.activity.updateSafeSwitch(this.isChecked);
        } else {
            // Revert the switch to its previous state.
            ((ActivityAccountSettingBinding) this.activity.getBinding()).saveSwitch.setChecked(!this.isChecked);
        }
        return Unit.INSTANCE;
    }
}
