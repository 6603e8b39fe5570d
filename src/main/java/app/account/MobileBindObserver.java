/*
 * Observer run when a phone-number bind returns. The emitted value itself is not read. It hides
 * loading, shows a success message and copies the new mobile and the fragment's country code onto
 * the current account's mail entity. Then it finishes the host activity.
 */
package app.account;

import androidx.lifecycle.Observer;

import app.res.AccountManager;
import app.res.AppStrings;

import app.util.UiUtils;

import com.game.mail.room.entity.MailAccountEntity;

import kotlin.jvm.internal.Intrinsics;

public final class MobileBindObserver implements Observer {
    public final PhoneCodeFragment fragment;
    public final String mobile;

    public MobileBindObserver(PhoneCodeFragment fragment, String str) {
        this.fragment = fragment;
        this.mobile = str;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        PhoneCodeFragment fragment = this.fragment;
        String mobile = this.mobile;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(mobile, "$mobile");
        fragment.hideLoading();
        UiUtils.showMessage(AppStrings.PermissionStrings.getExchangePhoneSuccessStr());
        AccountManager accountManager = AccountManager.INSTANCE;
        // The entity is fetched again for each setter, and each write is skipped when the current
        // account has no mail entity.
        MailAccountEntity mailAccountEntity = accountManager.getCurrentAccountView().getMailAccountEntity();
        if (mailAccountEntity != null) {
            mailAccountEntity.setMobile(mobile);
        }
        MailAccountEntity mailAccountEntity1 = accountManager.getCurrentAccountView().getMailAccountEntity();
        if (mailAccountEntity1 != null) {
            mailAccountEntity1.setCountryCode(fragment.getCountryCode());
        }
        // The activity finishes last, after the in-memory account has been updated.
        fragment.requireActivity().finish();
    }
}
