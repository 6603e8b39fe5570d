package app.bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mail.items.ContractListAdapter;
import app.mail.ops.MailListAdapter;
import app.ui.holder.BindingViewHolder;
import app.ui.holder.LayoutViewHolder;

import com.game.mail.room.entity.MailDetailInfo;

import model.ExpandableGroup;

import kotlin.Unit;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/** Click listener shared by several adapters; {@link #kind} selects the action. */
public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and the type owner is cast to: 0 for SelectPhotoAdapter, 1 for
     * ContractListAdapter, any other value for MailListAdapter. A mismatched owner throws
     * ClassCastException on the first click.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final RecyclerView.ViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                SelectPhotoAdapter adapter = (SelectPhotoAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (BindingViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                // The position is read at click time, not bind time, so it follows later moves of
                // the row. A holder no longer laid out yields NO_POSITION (-1).
                adapter.onItemClick.invoke(viewHolder.getAbsoluteAdapterPosition());
                return;
            }
            case 1: {
                ContractListAdapter adapter = (ContractListAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (LayoutViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Function3 onItemClick = adapter.onItemClick;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The items list is one behind adapter positions: position 3 reads items index 2.
                // A click at position 0 would call get(-1) and throw.
                onItemClick.invoke(it, viewHolder.getAbsoluteAdapterPosition(),
                        adapter.items.get(viewHolder.getAbsoluteAdapterPosition() - 1));
                return;
            }
            case 5: {
                // A token row of the wallet home opens its detail.
                app.wallet.ui.WalletContractAdapter adapter = (app.wallet.ui.WalletContractAdapter) this.owner;
                adapter.onItemClick.invoke(adapter.items.get(this.holder.getAbsoluteAdapterPosition()));
                return;
            }
            default: {
                MailListAdapter adapter = (MailListAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                // Outside select mode a click does nothing.
                if (adapter.selectionMode) {
                    int groupIndex = adapter.getSectionIndex(viewHolder.getAbsoluteAdapterPosition());
                    ExpandableGroup group = (ExpandableGroup) adapter.getGroups().get(groupIndex);
                    // toggle the group and apply the new state to every mail in it
                    boolean checked = group.header.checked ^= true;
                    for (MailDetailInfo info : (ArrayList<MailDetailInfo>) group.children) {
                        info.getMailEntity().setChecked(checked);
                    }
                    // Notifies only after every child has taken the new checked state.
                    adapter.notifySectionChanged(groupIndex);
                    Function4<View, Integer, Integer, MailDetailInfo, Unit> onItemClick = adapter.onItemClick;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // Passes -1 as the child index and a new MailDetailInfo, since the click
                    // applies to the whole group rather than one mail.
                    onItemClick.invoke(it, groupIndex, -1, new MailDetailInfo());
                }
                return;
            }
        }
    }

    public AdapterClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.owner = adapter;
        this.holder = viewHolder;
    }
}
