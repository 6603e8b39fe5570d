/*
 * Lists wallet contracts for selection: each row shows the coin image, the token balance with its
 * symbol, the shortened contract address when there is one, and a check mark. The check mark goes
 * on the row whose contract balance id equals selectedContractId. Rows are inflated through
 * WalletCoinItemInflater, and each holder gets its click listener once, when it is created. The
 * adapter reads the given list directly, so the list's size and order are exactly what the rows
 * show.
 */
package wallet;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemWalletSelectCoinBinding;
import app.mail.items.ItemClickListener;
import app.ui.holder.BindingViewHolder;

import com.bumptech.glide.Glide;
import com.game.mail.models.wallet.db.entity.WalletContractView;

import kotlin.Unit;

import wallet.crypto.WalletUtil;

import mail.media.ViewUtils;

import kotlin.jvm.functions.Function1;


import java.util.List;
import com.bumptech.glide.request.RequestOptions;

public final class WalletContractAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemWalletSelectCoinBinding>> {
    /**
     * Kept by reference, so changes to the caller's list appear only after the adapter is
     * notified.
     */
    public final List<WalletContractView> contracts;
    /**
     * Mutable; after it changes, rows show the new check mark only once they are rebound.
     */
    public long selectedContractId;
    public final Function1<WalletContractView, Unit> onItemClick;

    public WalletContractAdapter(
            final List<WalletContractView> list,
            final long selectedId,
            Function1<? super WalletContractView, Unit> onItemClick
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        this.contracts = list;
        this.selectedContractId = selectedId;
        // Cast from the wildcard parameter type so it can be stored as a plain Function1.
        this.onItemClick = (Function1<WalletContractView, Unit>) onItemClick;
    }

    @Override
    public BindingViewHolder<ItemWalletSelectCoinBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        final BindingViewHolder<ItemWalletSelectCoinBinding> viewHolder =
                new BindingViewHolder<>(parent, WalletCoinItemInflater.instance);
        // Set once per holder here rather than on each bind, so rebinding never stacks listeners;
        // it is given the holder and this adapter.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(viewHolder, this, 5));
        return viewHolder;
}

    @Override
    public int getItemCount() {
        return this.contracts.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemWalletSelectCoinBinding> holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        WalletContractView item = contracts.get(position);
        // Circle-cropped coin image from the contract entity, loaded into iconRight.
        Glide.with(holder.itemView)
                .load(item.getContractEntity().getCoinImage())
                .apply(RequestOptions.circleCropTransform())
                .into(holder.dataBinding.iconRight);

        // Set balance and symbol info
        holder.dataBinding.subtitleText.setText(item.getContractBalanceEntity().getTokenBalance() + " " + item.getContractEntity().getSymbol());

        // Show/hide contract address if available
        String address = item.getContractEntity().getAddress();
        // Both branches set visibility because holders are reused; an empty address hides the
        // address view.
        if (address.length() > 0) {
            // Set visible and setText to address
            TextView tvAddress = holder.dataBinding.tvAddress;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvAddress, "holder.dataBinding.tvAddress");
            ViewUtils.setVisible(tvAddress, true);
            holder.dataBinding.tvAddress.setText(WalletUtil.INSTANCE_HELPER.shortenAddress(address, 7));
        } else {
            // Set gone visibility
            TextView tvAddress = holder.dataBinding.tvAddress;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvAddress, "holder.dataBinding.tvAddress");
            ViewUtils.setVisible(tvAddress, false);
        }

        // Check icon selection
        ImageView ivCheck = holder.dataBinding.ivCheck;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivCheck, "holder.dataBinding.ivCheck");
        // Example: with selectedContractId 12, only the row whose contract balance id is 12 shows
        // the check; this compares balance ids, not contract ids.
        ViewUtils.setVisible(ivCheck, selectedContractId == item.getContractBalanceEntity().getContractBalanceId());
    }
}
