/*
 * Reacts to LiveData results for three unrelated screens, choosing the behaviour by the kind value
 * given at construction and casting target and extra to the objects that kind needs. Kind 0 ends
 * an attachment save in the message detail screen: it hides the loading state and opens the poster
 * screen for the same message. Kind 1 finishes a phone binding by copying the phone number and
 * country code onto the current mail account. Any other kind handles the result code of an account
 * deletion. An instance keeps its kind, target and extra for every value it receives, so a
 * LiveData that emits twice runs the same branch twice.
 */
package app.mail.detail;

import net.calnovan.NetworkUtil;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.account.PhoneCodeFragment;
import app.res.AccountManager;
import app.res.AppStrings;
import app.account.AccountSwitcher;
import app.util.KeyValueStore;
import app.util.UiUtils;

import com.game.mail.models.empty.EmptyFragmentActivity;
import com.game.mail.models.empty.TaskBottomActivity;
import com.game.mail.models.im.detail.ImDetailActivity;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.models.user.UserActivity;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.MailAccountEntity;
import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.service.FetchService;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance serves one purpose; MailFavoriteToggleLambda creates kind 0 with the detail
 * activity as target and the message info as extra.
 */
public final class ActionObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0, 1, or any other value for the account-deletion branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind: the detail activity for 0, the phone number string for 1, the
     * account being removed otherwise.
     */
    public final Object target;
    /**
     * Meaning depends on kind: the message info for 0, the phone code fragment for 1, the user
     * activity otherwise.
     */
    public final Object extra;

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        // The casts in each branch throw ClassCastException if the constructor was given objects
        // that do not match the kind.
        switch (kind) {
            case 0:
                ImDetailActivity imDetailActivity = (ImDetailActivity) target;
                MailDetailInfo mailDetailInfo = (MailDetailInfo) extra;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(imDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(mailDetailInfo, "$mailDetailInfo");
                // The save has finished when this runs, so the loading state started by the caller
                // is cleared before the poster screen is launched for the same message.
                imDetailActivity.dismissLoading();
                imDetailActivity.startActivity(PosterActivity.intentFactory.createIntent(imDetailActivity, true, true, false, false, mailDetailInfo));
                return;
            case 1:
                String str = (String) target;
                PhoneCodeFragment phoneCodeFragment = (PhoneCodeFragment) extra;
                Integer bindResult = (Integer) value;
                int initialValue = PhoneCodeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(str, "$phone");
                Intrinsics.checkNotNullParameter(phoneCodeFragment, "this$0");
                AccountManager accountManager = AccountManager.INSTANCE;
                // Both fields are written on the entity the current account view holds. If that
                // view has no mail account entity the writes are skipped, but the toast and finish
                // still happen.
                MailAccountEntity mailAccountEntity = accountManager.getCurrentAccountView().getMailAccountEntity();
                if (mailAccountEntity != null) mailAccountEntity.setMobile(str);
                MailAccountEntity mailAccountEntity2 = accountManager.getCurrentAccountView().getMailAccountEntity();
                if (mailAccountEntity2 != null) mailAccountEntity2.setCountryCode(phoneCodeFragment.getCountryCode());
                phoneCodeFragment.hideLoading();
                AppStrings appStrings = AppStrings.INSTANCE;
                UiUtils.showToast(AppStrings.PermissionStrings.getBindPhoneSuccessTipStr());
                // Finishes the activity that hosts the fragment, which closes the phone binding
                // screen after the toast.
                phoneCodeFragment.requireActivity().finish();
                return;
            default:
                AccountEntity accountEntity = (AccountEntity) target;
                UserActivity userActivity = (UserActivity) extra;
                Integer deleteResult = (Integer) value;
                int initialPosition = UserActivity.initialPosition;
                Intrinsics.checkNotNullParameter(accountEntity, "$accountEntity");
                Intrinsics.checkNotNullParameter(userActivity, "this$0");
                // Computed before the branch because result codes 1, 2 and 3 all pass it on,
                // either in the login bundle or to the task screen.
                String accountName = NetworkUtil.substringBeforeAt(accountEntity.getAccount());
                AccountSwitcher accountSwitcher = AccountSwitcher.INSTANCE;
                // Runs before the result is inspected, so the switcher is told about the removal
                // even when the result is null or 0.
                accountSwitcher.onAccountRemoved(userActivity, userActivity.mailUid);
                // 0: deletion failed; 1 and 3: back to login; 2: restart fetching and open the task screen
                if (deleteResult != null) {
                    // equals(0) autoboxes 0 to an Integer, so this compares values and not
                    // references.
                    if ((!deleteResult.equals(0))) {
                        if (deleteResult.equals(1)) {
                            // Codes 1 and 3 build the same login launch: the fragment tag selects
                            // LoginFragment, the bundle carries the account name and the single
                            // flag, and the bundle is sent as INTENT_KEY_ARGUMENT.
                            Bundle bundle = new Bundle();
                            bundle.putString("account", accountName);
                            Intent intent = new Intent(userActivity, EmptyFragmentActivity.class);
                            intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "LoginFragment");
                            bundle.putBoolean("BUNDLE_KEY_SINGLE", true);
                            intent.putExtra("INTENT_KEY_ARGUMENT", bundle);
                            userActivity.startActivity(intent);
                            // Finishing the user activity after starting login keeps it out of the
                            // back stack.
                            userActivity.finish();
                        } else {
                            if (deleteResult.equals(2)) {
                                // Order here is: clear the view model, notify the switcher with
                                // the activity's mail uid, start the fetch service, then open the
                                // task screen with the account name.
                                userActivity.getViewModel().clear();
                                accountSwitcher.onAccountSwitched(userActivity, userActivity.mailUid);
                                userActivity.startService(new Intent(userActivity, FetchService.class));
                                userActivity.startActivity(TaskBottomActivity.Companion.createIntent(userActivity, false, false, true, false, "", accountName));
                                userActivity.finish();
                                return;
                            } else if (deleteResult.equals(3)) {
                                // Unlike code 1, code 3 also stops the fetch service and removes
                                // both stored account keys from the key-value store before going
                                // back to login.
                                userActivity.getViewModel().clear();
                                userActivity.stopService(new Intent(userActivity, FetchService.class));
                                KeyValueStore.instance.remove("ACCOUNT_KEY");
                                KeyValueStore.instance.remove("REAL_ACCOUNT_KEY");
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("account", accountName);
                                Intent intent2 = new Intent(userActivity, EmptyFragmentActivity.class);
                                intent2.putExtra("INTENT_KEY_FRAGMENT_TAG", "LoginFragment");
                                bundle2.putBoolean("BUNDLE_KEY_SINGLE", true);
                                intent2.putExtra("INTENT_KEY_ARGUMENT", bundle2);
                                userActivity.startActivity(intent2);
                                userActivity.finish();
                                return;
                            }
                            // Codes other than 0 to 3 end here with no action and no toast.
                            return;
                        }
                    } else {
                        AppStrings appStrings2 = AppStrings.INSTANCE;
                        // Code 0 leaves the user on the current screen and only shows the
                        // delete-failure tip.
                        UiUtils.showToast(AppStrings.PermissionStrings.getDeleteFailTipStr());
                        return;
                    }
                } else {
                    // A null result does nothing beyond the earlier onAccountRemoved call.
                    return;
                }
        }
    }

    /**
     * Parameters come in the order target, extra, kind, which differs from the field order;
     * MailFavoriteToggleLambda passes them this way.
     */
    public ActionObserver(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
