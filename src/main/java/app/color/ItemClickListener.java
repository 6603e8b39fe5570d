/*
 * One click listener shared by three adapters and chosen by mode. Each branch reads the holder's
 * current position at click time and drops the click if it is negative. The color and chain
 * branches move selectedPosition, refresh the old and new rows and report the picked item. The
 * mail branch only forwards the second part of the tapped item to onItemClick.
 */
package app.color;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.login.MailListAdapter;
import app.notify.ChainListAdapter;
import app.ui.holder.BindingViewHolder;

import com.game.mail.models.wallet.db.entity.ChainEntity;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final BindingViewHolder holder;
    // 0: color item, 1: mail list item, otherwise: chain item
    public final int mode;

    /**
     * The mode must match the adapter's real class, because each branch casts adapter to one fixed
     * type.
     */
    public ItemClickListener(BindingViewHolder holder, RecyclerView.Adapter adapter, int i) {
        this.mode = i;
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Shortcut that fixes mode 1 for a MailListAdapter.
     */
    public ItemClickListener(MailListAdapter adapter, BindingViewHolder holder) {
        this.mode = 1;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int bindingAdapterPosition;
        switch (this.mode) {
            case 0:
                RecyclerView.ViewHolder viewHolder = this.holder;
                ColorAdapter colorAdapter = (ColorAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // A negative position means the holder has no current position, as during removal,
                // so the click is ignored.
                if (bindingAdapterPosition < 0) return;
                int previous = colorAdapter.selectedPosition;
                // Tapping the swatch already selected does nothing, so onColorSelected fires only
                // on a real change.
                if (previous == bindingAdapterPosition) {
                    return;
                }
                colorAdapter.selectedPosition = bindingAdapterPosition;
                colorAdapter.notifyItemChanged(previous);
                colorAdapter.notifyItemChanged(colorAdapter.selectedPosition);
                // The callback runs after both rows are refreshed, with the color int at the new
                // position.
                colorAdapter.onColorSelected.invoke(colorAdapter.colors.get(bindingAdapterPosition));
                return;
            case 1:
                MailListAdapter mailAdapter = (MailListAdapter) this.adapter;
                BindingViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(mailAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                if (holder.getAbsoluteAdapterPosition() < 0) return;
                // Each items entry is a pair; only its second value reaches onItemClick.
                mailAdapter.onItemClick.invoke(mailAdapter.items.get(holder.getAbsoluteAdapterPosition()).getSecond());
                return;
            default:
                RecyclerView.ViewHolder chainHolder = this.holder;
                ChainListAdapter chainAdapter = (ChainListAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(chainHolder, "$holder");
                Intrinsics.checkNotNullParameter(chainAdapter, "this$0");
                bindingAdapterPosition = chainHolder.getAbsoluteAdapterPosition();
                if (bindingAdapterPosition < 0) return;
                // Same move as the color branch: skip when unchanged, then refresh the previous
                // and new rows.
                int previousChain = chainAdapter.selectedPosition;
                if (previousChain == bindingAdapterPosition) {
                    return;
                }
                chainAdapter.selectedPosition = bindingAdapterPosition;
                chainAdapter.notifyItemChanged(previousChain);
                chainAdapter.notifyItemChanged(chainAdapter.selectedPosition);
                ChainEntity chain = (ChainEntity) chainAdapter.chains.get(bindingAdapterPosition);
                Function2 function2 = chainAdapter.onChainSelected;
                // Wallets are looked up by the chain's id; a chain with no entry is reported with
                // an empty list rather than null.
                List list = (List) chainAdapter.walletsByChain.get(chain.getChainId());
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                function2.invoke(chain, list);
                return;
        }
    }
}
