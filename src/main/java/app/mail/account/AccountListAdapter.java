/*
 * Shows a header item followed by one row per account in a RecyclerView. getItemCount,
 * getItemViewType and onCreateViewHolder agree that position 0 is the header (view type 0, with
 * its own layout) and every later position is an account row (view type 1), so adapter position p
 * maps to accounts.get(p - 1). onBindViewHolder fills account rows from the AccountView and its
 * AccountEntity and hands clicks to listeners built with this adapter.
 */
package app.mail.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ViewActionClickListener;
import app.ui.click.ClickDispatcher;
import app.ui.holder.LayoutViewHolder;

import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.AccountView;
import com.game.mail.widget.ColorHeaderView;

import kotlin.Unit;

import java.util.List;

import mail.media.ViewUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class AccountListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, so a caller that changes the list must notify the adapter
     * itself.
     */
    public final List<AccountView> accounts;
    public final Function2<Integer, AccountView, Unit> onAccountClick;
    /** The accounts and the click callback under the names the click dispatchers read. */
    public final List<AccountView> items;
    public final Function2<Integer, AccountView, Unit> onItemClick;

    public AccountListAdapter(List<AccountView> accounts, Function2<? super Integer, ? super AccountView, Unit> onAccountClick) {
        super();
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.accounts = accounts;
        this.onAccountClick = (Function2<Integer, AccountView, Unit>) onAccountClick;
        // items is the same list object as accounts, so a change made through either name shows in
        // both.
        this.items = accounts;
        this.onItemClick = this.onAccountClick;
    }

    // Position 0 holds an extra header item before the accounts.
    @Override
    public final int getItemCount() {
        // Example: three accounts give four items, with the header at 0 and the accounts at 1 to
        // 3; an empty list still yields the header alone.
        return accounts.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder comes from onCreateViewHolder below, which only builds
        // LayoutViewHolder.
        RecyclerView.ViewHolder layoutHolder = (LayoutViewHolder) holder;
        Intrinsics.checkNotNullParameter(layoutHolder, "holder");
        if (position == 0) {
            layoutHolder.itemView.setOnClickListener(new ClickDispatcher(this, 15));
        } else {
            View itemView = layoutHolder.itemView;
            List<AccountView> accountList = this.accounts;
            boolean visible = true;
            // Shift by one past the header: position 2 reads accounts.get(1).
            AccountView view = accountList.get(position - 1);
            AccountEntity accountEntity = view.getAccountEntity();
            ColorHeaderView header = (ColorHeaderView) itemView.findViewById(2131296719);
            // Both view lookups tolerate a missing view, so a row layout without the header or the
            // unread text skips that part.
            if (header != null) {
                header.setData(view.getNickname(), accountEntity.getAccount(), accountEntity.getAvatarColor(),
                        accountEntity.getAvatarImage(), view.getMailAccountEntity());
            }
            TextView unreadView = (TextView) itemView.findViewById(2131297617);
            if (unreadView != null) {
                unreadView.setText(String.valueOf(view.getUnReadCount()));
                // The badge is hidden for a count of zero or below; a count of 3 shows "3".
                ViewUtils.setVisible(unreadView, view.getUnReadCount() <= 0 ? false : visible);
            }
            itemView.setOnClickListener(new ViewActionClickListener(layoutHolder, this, 7));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type chooses between the header layout (type 0) and the account row layout
        // (type 1).
        int layoutId = viewType == 0 ? 2131493072 : 2131493073;
        return new LayoutViewHolder(layoutId, parent);
    }
}
