/*
 * Handles the server response to an account switch. It logs a timing event, then either saves the
 * new account config or rolls back to the previous one. On failure oldConfig becomes the current
 * account view again; for account-level errors the account is also dropped from the activity's
 * list and deleted through BackgroundTask on the UI thread. Every failure ends with a toast of the
 * error message.
 */
package app.mail.account;

import androidx.lifecycle.Observer;

import com.game.mail.models.user.UserActivity;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.AccountView;
import com.game.mail.room.entity.MailAccountEntity;

import app.res.AccountManager;
import app.util.UiUtils;
import app.util.UtilsKt;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSwitchObserver implements Observer {
    public final UserActivity activity;
    public final AccountEntity accountEntity;
    public final MailAccountEntity mailAccountEntity;
    public final AccountView oldConfig;
    /**
     * Must be a System.nanoTime reading taken when the switch started, because onChanged subtracts
     * it from System.nanoTime.
     */
    public final long startTime;

    @Override
    public final void onChanged(Object value) {
        long startTime = this.startTime;
        UserActivity activity = this.activity;
        AccountEntity accountEntity = this.accountEntity;
        MailAccountEntity mailAccountEntity = this.mailAccountEntity;
        AccountView oldConfig = this.oldConfig;
        BaseResponse response = (BaseResponse) value;
        int initialPosition = UserActivity.initialPosition;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(accountEntity, "$accountEntity");
        Intrinsics.checkNotNullParameter(mailAccountEntity, "$mailAccountEntity");
        Intrinsics.checkNotNullParameter(oldConfig, "$oldConfig");
        Integer errorCode = response.getError_code();
        Pair[] pairs = new Pair[4];
        // Nanoseconds become whole milliseconds, truncated: 250,400,000 ns elapsed gives "250ms".
        String elapsed = (System.nanoTime() - startTime) / 1000000 + "ms";
        pairs[0] = new Pair<>("time_consuming", elapsed);
        // Read before the failure branch resets the current view, so it names whatever account is
        // current when the response arrives.
        String account = AccountManager.getCurrentAccountView().getAccountEntity().getAccount();
        pairs[1] = new Pair<>("account", account);
        // A missing error code is logged as 0.
        Integer integer = errorCode != null ? errorCode.intValue() : 0;
        pairs[2] = new Pair<>("error_code", integer);
        pairs[3] = new Pair<>("type", "switch_account");
        UtilsKt.trackEvent("SYNC_USER_INFO", MapsKt.mapOf(pairs));
        BaseResponse.Companion companion = BaseResponse.Companion;
        // A null error code matches CODE_SUCCESS only if that constant is itself null; otherwise
        // it takes the failure path.
        if (Intrinsics.areEqual(errorCode, companion.getCODE_SUCCESS())) {
            activity.saveAccountConfig(accountEntity, mailAccountEntity);
        } else {
            // Switching failed: restore the previous account config.
            AccountManager.setCurrentAccountView(oldConfig);
            if (companion.accountError(errorCode)) {
                // Removes every entry whose account string equals the failed one, not only the
                // first, before the adapter is told to redraw.
                CollectionsKt.removeAll(activity.getAccountViews(), (AccountView view) -> Intrinsics.areEqual(view.getAccountEntity().getAccount(), accountEntity.getAccount()));
                activity.getAdapter().notifyDataSetChanged();
                // Deletion from storage is posted to the UI thread after the on-screen list has
                // already been trimmed.
                activity.runOnUiThread(new BackgroundTask(activity, accountEntity, 0));
            } else {
                activity.dismissLoading();
            }
            UiUtils.showToast(companion.getErrorCodeMessage(errorCode));
        }
    }

    public AccountSwitchObserver(long startTime, UserActivity activity, AccountEntity accountEntity, MailAccountEntity mailAccountEntity, AccountView oldConfig) {
        this.startTime = startTime;
        this.activity = activity;
        this.accountEntity = accountEntity;
        this.mailAccountEntity = mailAccountEntity;
        this.oldConfig = oldConfig;
    }
}
