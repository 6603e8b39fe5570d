/*
 * Applies a single-account update from LiveData to the account list adapter in the manager
 * activity. It finds the row whose account id matches the id given at construction, then replaces
 * that entry with the new AccountView or, when the value is null, removes it, and notifies the
 * adapter for that one position.
 */
package app.account.coroutines;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.databinding.ActivityAccountManagerBinding;
import com.game.mail.models.account.AccountManagerActivity;
import com.game.mail.room.entity.AccountView;

import java.util.List;

public final class AccountUpdateObserver
  implements Observer {
  public final AccountManagerActivity activity;
  public final long accountId;

  public AccountUpdateObserver(AccountManagerActivity activity, long accountId) {
    this.activity = activity;
    this.accountId = accountId;
  }

  @Override
  public final void onChanged(Object o) {
    RecyclerView recyclerView = ((ActivityAccountManagerBinding) this.activity
        .getBinding()).recyclerView;
    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    AccountListAdapter accountAdapter;
    // If no adapter is set yet or another adapter type is installed, the update is dropped.
    if (adapter instanceof AccountListAdapter) {
      accountAdapter = (AccountListAdapter) adapter;
    } else {
      accountAdapter = null;
    }

    if (accountAdapter != null) {
      long id = this.accountId;
      int index = 0;

      int position;
      // Linear search by account id; position stays -1 when no row matches, for example after that
      // row was already removed, and the update is then ignored.
      while (true) {
        if (index >= accountAdapter.accounts.size()) {
          position = -1;
          break;
        }

        if (id
            == ((AccountView) accountAdapter.accounts
            .get(index)).getAccountEntity().getAccountId()
        ) {
          position = index;
          break;
        }

        ++index;
      }

      List accounts = (List) accountAdapter.accounts;
      AccountView account = (AccountView) o;
      boolean present;
      if (account == null) {
        present = false;
      } else {
        present = true;
      }

      if (position == -1) {
        return;
      }

      // Both branches change the adapter's own list, so the notify call must follow the set or
      // remove to keep the rows in step with the data.
      if (present) {
        accounts.set(position, account);
        accountAdapter.notifyItemChanged(position);
      } else {
        accounts.remove(position);
        accountAdapter.notifyItemRemoved(position);
      }
    }

  }
}
