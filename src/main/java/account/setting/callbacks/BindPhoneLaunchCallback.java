package account.setting.callbacks;

import android.content.Intent;

import app.account.BindPhoneFragment;
import app.res.AccountManager;

import com.game.mail.databinding.ActivityAccountSettingBinding;
import com.game.mail.models.account.setting.AccountSettingActivity;
import com.game.mail.models.empty.EmptyFragmentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Callback for the save switch. When passed false it opens phone binding for the current account;
 * when passed true it sets the switch back to the opposite of isChecked.
 */
public final class BindPhoneLaunchCallback extends Lambda implements Function1 {
    public final AccountSettingActivity activity;

    public final boolean isChecked;

    public BindPhoneLaunchCallback(AccountSettingActivity activity, boolean z) {
        super(1);
        this.activity = activity;
        this.isChecked = z;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        if (!((Boolean) obj).booleanValue()) {
            AccountSettingActivity accountSettingActivity = this.activity;
            // The account is read from AccountManager when the callback runs, not when it is built,
            // so it follows whichever account is current at that moment.
            Intent createIntent = EmptyFragmentActivity.Companion.createIntent(accountSettingActivity, "BindingPhoneFragment", BindPhoneFragment.Companion.createBundle(AccountManager.getCurrentAccountView().getAccountEntity().getAccount(), false));
            accountSettingActivity.startActivity(createIntent);
        } else {
            // Revert the switch to its previous state.
            ((ActivityAccountSettingBinding) this.activity.getBinding()).saveSwitch.setChecked(!this.isChecked);
        }
        return Unit.INSTANCE;
    }
}
