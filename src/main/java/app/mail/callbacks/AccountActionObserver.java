/*
 * Reacts to LiveData results for two account flows, chosen by the kind passed to the constructor.
 * Kind 0 handles the result of deleting a mail account for a MainActivity. It closes the activity
 * and opens TaskBottomActivity with flags that depend on the Boolean result. Any other kind
 * handles a phone code response for a PhoneCodeFragment. On success it chains an updateMobile
 * request, observed by an ActionObserver; on failure it hides loading and shows the server's error
 * message. The owner and payload are cast according to the kind, so the caller must pass matching
 * types.
 */
package app.mail.callbacks;

import net.calnovan.NetworkUtil;

import androidx.lifecycle.Observer;

import app.account.PhoneCodeFragment;
import app.mail.detail.ActionObserver;
import app.res.AccountManager;
import app.util.UiUtils;
import com.game.mail.models.empty.TaskBottomActivity;
import com.game.mail.models.mail.MainActivity;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.room.entity.AccountEntity;

import java.util.Objects;

public final class AccountActionObserver implements Observer {
    public final int $_kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onChanged(Object value) {
        // Kind 0 is the only explicit case; every other value falls through to the phone code
        // branch.
        switch (this.$_kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.owner;
                AccountEntity accountEntity = (AccountEntity) this.payload;
                Boolean deleted = (Boolean) value;
                activity.dismissLoading();
                String account = NetworkUtil.substringBeforeAt(accountEntity.getAccount());
                activity.finish();
                TaskBottomActivity.Companion companion;
                boolean firstFlag;
                boolean secondFlag;
                // Bit mask of the arguments left to their defaults.
                int defaultsMask;
                // The value is unboxed here, so a null value would throw. On true, the stored
                // account state is kept. On false, AccountManager is cleared first and the two
                // flag arguments swap, so TaskBottomActivity can tell which case happened.
                if (deleted) {
                    companion = TaskBottomActivity.Companion;
                    firstFlag = true;
                    secondFlag = false;
                    defaultsMask = 58;
                } else {
                    AccountManager.clear();
                    companion = TaskBottomActivity.Companion;
                    firstFlag = false;
                    secondFlag = true;
                    defaultsMask = 54;
                }
                activity.startActivity(companion.createIntent(activity, false, firstFlag, secondFlag, false, "", account));
                return;
            }
            default: {
                PhoneCodeFragment fragment = (PhoneCodeFragment) this.owner;
                String phone = (String) this.payload;
                BaseResponse response = (BaseResponse) value;
                Integer errorCode = response.getError_code();
                BaseResponse.Companion companion = BaseResponse.Companion;
                // Objects.equals treats a null error code as a failure rather than throwing.
                if (Objects.equals(errorCode, companion.getCODE_SUCCESS())) {
                    // The new number is tied to the current account's game UID. The reply is
                    // observed with the fragment's view lifecycle owner, so it stops being
                    // delivered once that view is destroyed.
                    fragment.getViewModel().updateMobile(AccountManager.getCurrentAccountView().getAccountEntity().getGameUID(), phone, fragment.getCountryCode())
                            .observe(fragment.getViewLifecycleOwner(), new ActionObserver(phone, fragment, 1));
                } else {
                    fragment.hideLoading();
                    UiUtils.showToast(companion.getErrorCodeMessage(response.getError_code()));
                }
                return;
            }
        }
    }

    public AccountActionObserver(Object obj, Object obj2, int kind) {
        this.$_kind = kind;
        this.owner = obj;
        this.payload = obj2;
    }
}
