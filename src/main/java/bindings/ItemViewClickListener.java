package bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.notify.WalletListAdapter;

import com.game.mail.models.wallet.db.entity.WalletView;

/**
 * Row click of the wallet-switch dialog's wallet list (WalletListAdapter, kind 6): with no wallets
 * the single row is "add wallet"; otherwise the wallet at the holder's position is chosen.
 */
public final class ItemViewClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public ItemViewClickListener(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        WalletListAdapter adapter = (WalletListAdapter) this.target;
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.extra;
        if (adapter.wallets.isEmpty()) {
            adapter.onAddWalletClick.invoke();
            return;
        }
        int position = holder.getAbsoluteAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.onItemClick.invoke((WalletView) adapter.wallets.get(position));
        }
    }
}
