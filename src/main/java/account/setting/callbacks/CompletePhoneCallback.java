/*
 * Callback that on a false Boolean result opens EmptyFragmentActivity hosting
 * "CompletePhoneNumberFragment". Its arguments are the account name plus the mobile number and
 * country code read from the mail account entity when invoke runs. The intent also carries a
 * "destroy" extra set to true. A true result does nothing.
 */
package account.setting.callbacks;

import android.content.Intent;

import app.mail.auth.CompletePhoneFragment;

import com.game.mail.models.account.setting.AccountSettingActivity;
import com.game.mail.models.empty.EmptyFragmentActivity;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.MailAccountEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CompletePhoneCallback extends Lambda implements Function1 {
    public final AccountSettingActivity activity;
    public final AccountEntity accountEntity;
    /**
     * Source of the phone number and country code passed to the fragment; these are read at invoke
     * time.
     */
    public final MailAccountEntity mailAccountEntity;

    public CompletePhoneCallback(AccountSettingActivity activity, AccountEntity accountEntity, MailAccountEntity mailAccountEntity) {
        super(1);
        this.activity = activity;
        this.accountEntity = accountEntity;
        this.mailAccountEntity = mailAccountEntity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        if (!((Boolean) obj).booleanValue()) {
            AccountSettingActivity accountSettingActivity = this.activity;
            Intent createIntent = EmptyFragmentActivity.Companion.createIntent(accountSettingActivity, "CompletePhoneNumberFragment", CompletePhoneFragment.Companion.createArguments(this.accountEntity.getAccount(), this.mailAccountEntity.getMobile(), this.mailAccountEntity.getCountryCode()));
            // The extra must be added before startActivity so it travels with the launched intent.
            createIntent.putExtra("destroy", true);
            accountSettingActivity.startActivity(createIntent);
        }
        return Unit.INSTANCE;
    }
}
