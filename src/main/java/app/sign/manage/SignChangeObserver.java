/*
 * Applies the server result of a sign on/off toggle for one account row. The flag passed in as
 * wasSignOpen is the value copied to the current account on success, and its negation is written
 * back to the row's entity on failure.
 */
package app.sign.manage;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseBindingActivity;
import app.res.AccountManager;
import com.game.mail.databinding.ActivitySignManagerBinding;
import com.game.mail.models.sign.SignManagerActivity;
import com.game.mail.room.entity.AccountEntity;
import kotlin.jvm.internal.Intrinsics;

public final class SignChangeObserver implements Observer {
    public final AccountEntity accountEntity;
    public final boolean wasSignOpen;
    public final SignManagerActivity activity;
    public final int position;

    public SignChangeObserver(AccountEntity accountEntity, boolean z, SignManagerActivity signManagerActivity, int i) {
        this.accountEntity = accountEntity;
        this.wasSignOpen = z;
        this.activity = signManagerActivity;
        this.position = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseBindingActivity baseActivity = this.activity;
        Boolean success = (Boolean) obj;
        // Example: the toggle was turned on (flag true) and the change failed, so signOpen becomes
        // false and notifyItemChanged rebinds the row with the switch off and the caption hidden.
        if (!success) {
            // the change failed: put the switch back
            this.accountEntity.setSignOpen(!this.wasSignOpen);
            RecyclerView.Adapter adapter = ((ActivitySignManagerBinding) baseActivity.getBinding()).recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(this.position);
            }
        } else {
            String account = this.accountEntity.getAccount();
            AccountManager accountManager = AccountManager.INSTANCE;
            // Accounts are matched by their account string with a null-safe equality check, and
            // only the current account's entity is updated.
            if (Intrinsics.areEqual(account, accountManager.getCurrentAccountView().getAccountEntity().getAccount())) {
                accountManager.getCurrentAccountView().getAccountEntity().setSignOpen(this.wasSignOpen);
            }
        }
    }
}
