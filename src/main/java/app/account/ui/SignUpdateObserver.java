/*
 * Receives the Boolean result of a sign update started by NicknameDialogAction. True closes the
 * dialog, shows the new sign and a success toast; false leaves the dialog open and shows a failure
 * toast. When the shown account is the current one, AccountManager's entity also gets the new sign
 * and its changeSign flag set.
 */
package app.account.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.game.mail.databinding.ActivityAccountDetailBinding;
import com.game.mail.models.account.detail.AccountDetailActivity;

import app.res.AccountManager;
import app.res.AppStrings;

import kotlin.jvm.internal.Intrinsics;

import app.util.UiUtils;

public final class SignUpdateObserver implements Observer {
    public final AlertDialog dialog;
    public final AccountDetailActivity activity;
    public final String sign;

    public SignUpdateObserver(AlertDialog alertDialog, AccountDetailActivity accountDetailActivity, String str) {
        this.dialog = alertDialog;
        this.activity = accountDetailActivity;
        this.sign = str;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        AlertDialog dialog = this.dialog;
        AccountDetailActivity accountDetailActivity = this.activity;
        String str = this.sign;
        // A null result fails here, before any UI change.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            dialog.dismiss();
            ((ActivityAccountDetailBinding) accountDetailActivity.getBinding()).emailText.setText(str);
            UiUtils.showToast(AppStrings.PermissionStrings.getModifySuccessStr());
            // The global account is touched only when its id matches the screen's account, so
            // editing another account's sign leaves it unchanged.
            if (AccountManager.getCurrentAccountView().getAccountEntity().getAccountId() == accountDetailActivity.getAccountId()) {
                AccountManager.getCurrentAccountView().getAccountEntity().setSign(str);
                AccountManager.getCurrentAccountView().getAccountEntity().setChangeSign(true);
            }
        } else {
            UiUtils.showToast(AppStrings.PermissionStrings.getModifyFailureStr());
        }
    }
}
