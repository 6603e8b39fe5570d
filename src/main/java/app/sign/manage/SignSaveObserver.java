/*
 * Applies the result of a sign update. On success it writes the new text into the row's entity,
 * marks it changed, rebinds the row, dismisses the edit dialog and shows a success toast. It then
 * copies the same two fields onto the current account if that is the same account. On failure only
 * a failure toast appears and the dialog stays open.
 */
package app.sign.manage;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseBindingActivity;
import app.res.AccountManager;
import app.res.AppStrings;
import app.util.UiUtils;
import com.game.mail.databinding.ActivitySignManagerBinding;
import com.game.mail.models.sign.SignManagerActivity;
import com.game.mail.room.entity.AccountEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SignSaveObserver implements Observer {
    public final AccountEntity accountEntity;
    /**
     * The text the user entered, which is written to the entity only on success.
     */
    public final String s;
    public final SignManagerActivity activity;
    public final int position;
    public final AlertDialog dialog;

    public SignSaveObserver(AccountEntity accountEntity, String str, SignManagerActivity signManagerActivity, int i, AlertDialog alertDialog) {
        this.accountEntity = accountEntity;
        this.s = str;
        this.activity = signManagerActivity;
        this.position = i;
        this.dialog = alertDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseBindingActivity baseActivity = this.activity;
        Boolean success = (Boolean) obj;
        if (success) {
            this.accountEntity.setSign(this.s);
            this.accountEntity.setChangeSign(true);
            RecyclerView.Adapter adapter = ((ActivitySignManagerBinding) baseActivity.getBinding()).recyclerView.getAdapter();
            if (adapter != null) {
                // Rebinding from the updated entity makes the caption show the new sign.
                adapter.notifyItemChanged(this.position);
            }
            this.dialog.dismiss();
            UiUtils.showToast(AppStrings.PermissionStrings.getModifySuccessStr());
            String account = this.accountEntity.getAccount();
            AccountManager accountManager = AccountManager.INSTANCE;
            // Matching is by account string, so editing another row leaves the current account
            // unchanged.
            if (Intrinsics.areEqual(account, accountManager.getCurrentAccountView().getAccountEntity().getAccount())) {
                accountManager.getCurrentAccountView().getAccountEntity().setSign(this.s);
                accountManager.getCurrentAccountView().getAccountEntity().setChangeSign(true);
            }
        } else {
            UiUtils.showToast(AppStrings.PermissionStrings.getModifyFailureStr());
        }
    }
}
