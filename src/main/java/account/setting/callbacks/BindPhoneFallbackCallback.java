/*
 * Callback that takes one Boolean result. On false it opens EmptyFragmentActivity hosting
 * "BindingPhoneFragment" for the account captured at construction, passing false as the bundle's
 * second argument. On true it does nothing. It always returns Unit.
 */
package account.setting.callbacks;

import android.content.Intent;

import app.account.BindPhoneFragment;

import com.game.mail.models.account.setting.AccountSettingActivity;
import com.game.mail.models.empty.EmptyFragmentActivity;
import com.game.mail.room.entity.AccountEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BindPhoneFallbackCallback extends Lambda implements Function1 {
    public final AccountSettingActivity activity;

    /**
     * Captured when the callback is built, so later account switches do not change which account
     * is bound.
     */
    public final AccountEntity accountEntity;

    public BindPhoneFallbackCallback(AccountSettingActivity activity, AccountEntity accountEntity) {
        super(1);
        this.activity = activity;
        this.accountEntity = accountEntity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, or the unboxing cast throws.
        if (!((Boolean) obj).booleanValue()) {
            AccountSettingActivity accountSettingActivity = this.activity;
            Intent createIntent = EmptyFragmentActivity.Companion.createIntent(accountSettingActivity, "BindingPhoneFragment", BindPhoneFragment.Companion.createBundle(this.accountEntity.getAccount(), false));
            accountSettingActivity.startActivity(createIntent);
        }
        return Unit.INSTANCE;
    }
}
