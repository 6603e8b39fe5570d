/*
 * Lists chains as icon rows in a RecyclerView and marks one of them as selected. submitChains
 * replaces both the chain list and the per-chain wallet map. It then finds the row whose chain id
 * matches the given id, stores that row in selectedPosition and redraws every row.
 * onBindViewHolder reads selectedPosition to choose the decoration color, icon and placeholder for
 * each row. onCreateViewHolder inflates rows through WalletChainBindingInflater and hands clicks
 * to ItemClickListener with the holder and this adapter.
 */
package app.notify;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.mail.R;
import com.game.mail.databinding.ItemWalletHomeDialogChainBinding;
import com.game.mail.models.wallet.db.entity.ChainEntity;
import com.game.mail.models.wallet.db.entity.WalletView;

import app.color.ItemClickListener;
import app.ui.holder.BindingViewHolder;
import com.bumptech.glide.request.RequestOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ChainListAdapter extends RecyclerView.Adapter {
    /**
     * Callback taking a chain and a wallet list, the same shape as the entries kept in
     * walletsByChain.
     */
    public final Function2<ChainEntity, List<WalletView>, Unit> onChainSelected;
    /**
     * Copy of the wallet map from the last submitChains call, keyed by chain id; entries are
     * copied, so later changes to the caller's map are not seen here.
     */
    public final LinkedHashMap walletsByChain = new LinkedHashMap();
    public final ArrayList chains = new ArrayList();
    /**
     * Row index of the selected chain, or -1 when the id given to submitChains matched none; then
     * no position equals it and no row is highlighted.
     */
    public int selectedPosition;

    public ChainListAdapter(Function2<? super ChainEntity, ? super List<WalletView>, Unit> function2) {
        this.onChainSelected = (Function2<ChainEntity, List<WalletView>, Unit>) (Function2) function2;
    }

    @Override
    public final int getItemCount() {
        return this.chains.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int i2;
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        if (i == this.selectedPosition) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        ChainEntity chainEntity = (ChainEntity) this.chains.get(i);
        ((ItemWalletHomeDialogChainBinding) bindingViewHolder.binding).viewDecoration.setBackgroundColor(i2 != 0 ? -1 : 0);
        Glide.with(bindingViewHolder.itemView).load(i2 != 0 ? chainEntity.getIconSelected() : chainEntity.getIconNormal()).apply(new RequestOptions().placeholder(i2 != 0 ? R.drawable.wallet_white_default_coin : R.drawable.wallet_blue_default_coin)).into(((ItemWalletHomeDialogChainBinding) bindingViewHolder.binding).ivChain);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BindingViewHolder createBindingViewHolder = new BindingViewHolder<>(viewGroup, WalletChainBindingInflater.instance);
        createBindingViewHolder.itemView.setOnClickListener(new ItemClickListener(createBindingViewHolder, this, 2));
        return createBindingViewHolder;
    }

    public final void submitChains(Map<Long, ChainEntity> map, Map<Long, ? extends List<WalletView>> map2, long j) {
        boolean z;
        Intrinsics.checkNotNullParameter(map, "chainMap");
        Intrinsics.checkNotNullParameter(map2, "walletMap");
        this.walletsByChain.clear();
        this.walletsByChain.putAll(map2);
        this.chains.clear();
        // Row order follows the map's value iteration order (a LinkedHashMap, for example, keeps
        // insertion order), and selectedPosition is an index into this order.
        this.chains.addAll(map.values());
        // position of the chain with the given id, -1 if it is not in the list
        Iterator it = this.chains.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (((ChainEntity) it.next()).getChainId() == j) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                break;
            }
            i++;
        }
        // Example: chain ids [5, 9, 12] with j = 9 give 1; j = 7 runs off the end and gives -1.
        this.selectedPosition = i;
        // The whole list is redrawn because both the rows and the highlighted index may have
        // changed.
        notifyDataSetChanged();
    }
}
