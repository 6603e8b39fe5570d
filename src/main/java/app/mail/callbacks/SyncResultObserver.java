/*
 * Handles the response of a user info sync started from MainActivity. It first logs a
 * SYNC_USER_INFO event with the elapsed time, account, error code and type, then branches on the
 * result. On failure it deletes the current account if the error is an account error, then shows
 * the error message. On success it checks the VIP expiry and may open MailPayFragment inside
 * EmptyFragmentActivity. That happens either because the VIP has expired, or because it ends
 * within seven days and no reminder was shown today.
 */
package app.mail.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.account.coroutines.AccountViewModel;
import app.pay.MailPayFragment;
import app.res.AccountManager;
import app.util.KeyValueStore;
import app.account.state.LoginTracker;
import app.util.UiUtils;
import com.game.mail.models.empty.EmptyFragmentActivity;
import com.game.mail.models.mail.MainActivity;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.room.entity.AccountEntity;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Calendar;
import java.util.Map;
import java.util.Objects;

public final class SyncResultObserver implements Observer {
    public final MainActivity activity;
    /**
     * This is a System.nanoTime() value taken when the sync began; only differences from it are
     * meaningful.
     */
    public final long startTime;

    public SyncResultObserver(long j, MainActivity mainActivity) {
        this.startTime = j;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity activity = this.activity;
        BaseResponse baseResponse = (BaseResponse) value;
        Pair[] params = new Pair[4];
        // Dividing nanoseconds by 1,000,000 gives whole milliseconds, e.g. 250,000,000 ns is
        // logged as "250ms".
        params[0] = new Pair<>("time_consuming", (System.nanoTime() - this.startTime) / 1000000 + "ms");
        params[1] = new Pair<>("account", AccountManager.getCurrentAccountView().getAccountEntity().getAccount());
        Integer errorCode = baseResponse.getError_code();
        // A missing error code is logged as 0.
        Integer errorCodeValue = errorCode != null ? errorCode.intValue() : 0;
        params[2] = new Pair<>("error_code", errorCodeValue);
        params[3] = new Pair<>("type", "auto");
        Map map = MapsKt.mapOf(params);
        LoginTracker.INSTANCE.track(activity, "SYNC_USER_INFO", map);
        if (!Objects.equals(baseResponse.getError_code(), BaseResponse.Companion.getCODE_SUCCESS())) {
            if (BaseResponse.Companion.accountError(baseResponse.getError_code())) {
                AccountEntity accountEntity = AccountManager.getCurrentAccountView().getAccountEntity();
                AccountViewModel accountViewModel = activity.getMailViewModel();
                // The deletion result goes to AccountActionObserver kind 0, which finishes this
                // activity and opens TaskBottomActivity.
                accountViewModel.deleteMailAccountEntityByUid(accountEntity).observe(activity, new AccountActionObserver(activity, accountEntity, 0));
            }
            UiUtils.showToast(BaseResponse.Companion.getErrorCodeMessage(baseResponse.getError_code()));
        } else {
            // The expiry comes in seconds; multiplying by 1000 makes it comparable with
            // currentTimeMillis. A zero expiry skips every pay prompt.
            long vipExpireTime = baseResponse.getCommon().getData().getUser_info().getBasic_info().getVip_expire_at() * 1000;
            if (vipExpireTime != 0L) {
                long vipLeftTimeInMS = vipExpireTime - System.currentTimeMillis();
                long dayInMs = 86400000;
                // Division truncates toward zero before abs, so 2.9 days left gives 2, and 1.5
                // days overdue gives 1.
                int vipLeftDays = (int) Math.abs(vipLeftTimeInMS / dayInMs);
                if (vipLeftTimeInMS < 0L) {
                    // The VIP has already expired, so the pay view opens at once with 1 as the
                    // third argument and the days overdue. No daily limit applies here.
                    Bundle args = MailPayFragment.FACTORY.build(AccountManager.getCurrentAccountView().getAccountEntity().getAccount(), "", 1, vipLeftDays);
                    Intent intent = new Intent(activity, EmptyFragmentActivity.class);
                    intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "MailPayFragment");
                    args.putBoolean("BUNDLE_KEY_SINGLE", true);
                    intent.putExtra("INTENT_KEY_ARGUMENT", args);
                    activity.startActivity(intent);
                } else {
                    // More than 7 whole days left means no reminder; 7.9 days truncates to 7 and
                    // still prompts.
                    if (vipLeftDays > 7) {
                        return;
                    }
                    // The last reminder time is stored per account, under the account plus
                    // "_Expired"; 0 means no reminder has been shown yet.
                    String lastPopTimeCacheKeyForCurrentAccount = AccountManager.currentAccount() + "_Expired";
                    long lastPopVipTimeInMs = KeyValueStore.instance.getLong(lastPopTimeCacheKeyForCurrentAccount, 0L);
                    // Start of the current day.
                    Calendar today = Calendar.getInstance();
                    today.set(Calendar.HOUR_OF_DAY, 0);
                    today.set(Calendar.SECOND, 0);
                    today.set(Calendar.MINUTE, 0);
                    today.set(Calendar.MILLISECOND, 0);
                    long startOfToday = today.getTimeInMillis();
                    // Show the pay view at most once a day.
                    if (lastPopVipTimeInMs >= startOfToday && lastPopVipTimeInMs < startOfToday + dayInMs) {
                        return;
                    }
                    // The time is saved before the view opens, so a later sync on the same day
                    // returns early at the check above.
                    KeyValueStore.instance.putLong(lastPopTimeCacheKeyForCurrentAccount, System.currentTimeMillis());
                    // The reminder passes 2 as the third argument, where an expired VIP passes 1.
                    Bundle args2 = MailPayFragment.FACTORY.build(AccountManager.getCurrentAccountView().getAccountEntity().getAccount(), "", 2, vipLeftDays);
                    Intent intent2 = new Intent(activity, EmptyFragmentActivity.class);
                    intent2.putExtra("INTENT_KEY_FRAGMENT_TAG", "MailPayFragment");
                    args2.putBoolean("BUNDLE_KEY_SINGLE", true);
                    intent2.putExtra("INTENT_KEY_ARGUMENT", args2);
                    activity.startActivity(intent2);
                }
            }
        }
    }
}
