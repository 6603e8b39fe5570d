package app.mail.account;

import androidx.appcompat.app.AlertDialog;

import com.game.mail.databinding.ActivityUserBinding;
import com.game.mail.models.user.UserActivity;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.AccountView;
import com.leochuan.ScaleLayoutManager;

import app.res.AccountManager;
import app.res.AppStrings;
import app.util.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The nickname dialog of the account sheet (UserActivity's name, bindings.ActionClickListener 2):
 * renames the account whose card is centred in the pager (the first card is "add account": the
 * current account then), shows the new name and closes the dialog when the save succeeds, else
 * shows the message it returns. Blank input only shows the "enter a nickname" tip.
 */
public final class NickNameCallback implements Function2<String, AlertDialog, Unit> {
    private final UserActivity activity;
    private final ScaleLayoutManager manager;

    public NickNameCallback(UserActivity activity, ScaleLayoutManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public Unit invoke(String nickname, AlertDialog dialog) {
        if (StringsKt.isBlank(nickname)) {
            UiUtils.showToast(AppStrings.PermissionStrings.getInputNickNameStr());
            return Unit.INSTANCE;
        }
        int position = manager.getCurrentPosition();
        AccountView accountView = position > 0 && position <= activity.getAccountViews().size()
                ? activity.getAccountViews().get(position - 1) : AccountManager.getCurrentAccountView();
        AccountEntity accountEntity = accountView.getAccountEntity();
        activity.getViewModel().updateNickname(nickname, accountEntity.getAccountId()).observe(activity, error -> {
            if (error == null || error.isEmpty()) {
                accountEntity.setNickname(nickname);
                ((ActivityUserBinding) activity.getBinding()).currentAccountName.setText(nickname);
                dialog.dismiss();
            } else {
                UiUtils.showToast(error);
            }
        });
        return Unit.INSTANCE;
    }
}
