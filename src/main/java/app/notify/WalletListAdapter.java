/*
 * Shows the user's wallets as rows in a RecyclerView, with a single add-wallet row in place of the
 * list when it is empty. submitWallets replaces the rows and redraws. onBindViewHolder chooses
 * between a wallet row and the add-wallet row from the position and the list size.
 * onCreateViewHolder inflates rows through WalletAddressBindingInflater and attaches click
 * listeners for the whole row and for its address text. The selected-wallet check uses
 * currentWalletId, which is read from storage on first use and then kept for the adapter's
 * lifetime.
 */
package app.notify;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;
import com.game.mail.databinding.ItemWalletHomeDialogAddressBinding;
import com.game.mail.models.wallet.WalletActivity;
import com.game.mail.models.wallet.db.entity.ChainEntity;
import com.game.mail.models.wallet.db.entity.WalletEntity;
import com.game.mail.models.wallet.db.entity.WalletView;

import bindings.ItemViewClickListener;
import wallet.crypto.WalletUtil;
import app.ui.holder.BindingViewHolder;
import app.mail.items.ItemClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mail.media.ViewUtils;
import app.res.AppConfig;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WalletListAdapter extends RecyclerView.Adapter {
    public final Function1<WalletView, Unit> onItemClick;
    public final Function0<Unit> onAddWalletClick;
    /**
     * The adapter's own list, filled by submitWallets; later changes to the caller's list are not
     * seen until the next submit.
     */
    public final ArrayList wallets = new ArrayList();
    /**
     * Lazy read through CurrentWalletIdProvider: the stored id is fetched on the first bind of a
     * wallet row and cached, so a later change in storage is not reflected until a new adapter is
     * made.
     */
    public final Lazy currentWalletId = LazyKt.lazy(CurrentWalletIdProvider.instance);

    public WalletListAdapter(Function1<? super WalletView, Unit> function1, Function0<Unit> function0) {
        this.onItemClick = (Function1<WalletView, Unit>) function1;
        this.onAddWalletClick = function0;
    }

    // with no wallets a single "add wallet" item is shown
    @Override
    public final int getItemCount() {
        return this.wallets.isEmpty() ? 1 : this.wallets.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean isCurrent;
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // A wallet row is bound unless the list is empty and this is position 0, the only position
        // then. Example: 0 wallets give a count of 1 and the add-wallet row; 3 wallets give rows 0
        // to 2, all of them wallets.
        if (!this.wallets.isEmpty() || i != 0) {
            // All four child visibilities are set on each bind, because a recycled holder may last
            // have shown the add-wallet row.
            TextView textView = ((ItemWalletHomeDialogAddressBinding) bindingViewHolder.binding).tvName;
            Intrinsics.checkNotNullExpressionValue(textView, "holder.dataBinding.tvName");
            ViewUtils.setVisible(textView, true);
            TextView textView2 = ((ItemWalletHomeDialogAddressBinding) bindingViewHolder.binding).tvAddress;
            Intrinsics.checkNotNullExpressionValue(textView2, "holder.dataBinding.tvAddress");
            ViewUtils.setVisible(textView2, true);
            ImageView imageView = ((ItemWalletHomeDialogAddressBinding) bindingViewHolder.binding).ivSelect;
            Intrinsics.checkNotNullExpressionValue(imageView, "holder.dataBinding.ivSelect");
            ViewUtils.setVisible(imageView, true);
            TextView textView3 = ((ItemWalletHomeDialogAddressBinding) bindingViewHolder.binding).tvAddWallet;
            Intrinsics.checkNotNullExpressionValue(textView3, "holder.dataBinding.tvAddWallet");
            ViewUtils.setVisible(textView3, false);
            WalletView walletView = (WalletView) this.wallets.get(i);
            WalletEntity walletEntity = walletView.getWalletEntity();
            ChainEntity chainEntity = walletView.getChainEntity();
            // The background is replaced on every bind, here and in the add-wallet branch, for the
            // same recycling reason.
            bindingViewHolder.itemView.setBackground(WalletActivity.gradientBuilder.build(chainEntity.getBgColors(), 8.0f));
            ((ItemWalletHomeDialogAddressBinding) bindingViewHolder.binding).tvName.setTextColor(UiUtils.parseColor(chainEntity.getNameColor()));
            ((ItemWalletHomeDialogAddressBinding) bindingViewHolder.binding).tvAddress.setText(WalletUtil.INSTANCE_HELPER.shortenAddress(walletEntity.getAddress(), 7));
            ((ItemWalletHomeDialogAddressBinding) bindingViewHolder.binding).tvName.setText(walletEntity.getName());
            ImageView imageView2 = ((ItemWalletHomeDialogAddressBinding) bindingViewHolder.binding).ivSelect;
            Intrinsics.checkNotNullExpressionValue(imageView2, "holder.dataBinding.ivSelect");
            // With no stored id the cached value is 0, so no row is marked unless a wallet has id
            // 0.
            if (((Number) this.currentWalletId.getValue()).longValue() == walletEntity.getWalletId()) {
                isCurrent = true;
            } else {
                isCurrent = false;
            }
            ViewUtils.setVisible(imageView2, isCurrent);
            return;
        }
        // The add-wallet row shows only its label on a fixed background resource; the name,
        // address and selection mark are hidden.
        TextView textView4 = ((ItemWalletHomeDialogAddressBinding) bindingViewHolder.binding).tvAddWallet;
        Intrinsics.checkNotNullExpressionValue(textView4, "holder.dataBinding.tvAddWallet");
        ViewUtils.setVisible(textView4, true);
        TextView textView5 = ((ItemWalletHomeDialogAddressBinding) bindingViewHolder.binding).tvAddWallet;
        AppConfig appConfig = AppConfig.AppConfigCompanion;
        textView5.setText(AppConfig.getPermissionStrings().getAddWalletStr());
        TextView textView6 = ((ItemWalletHomeDialogAddressBinding) bindingViewHolder.binding).tvName;
        Intrinsics.checkNotNullExpressionValue(textView6, "holder.dataBinding.tvName");
        ViewUtils.setVisible(textView6, false);
        TextView textView7 = ((ItemWalletHomeDialogAddressBinding) bindingViewHolder.binding).tvAddress;
        Intrinsics.checkNotNullExpressionValue(textView7, "holder.dataBinding.tvAddress");
        ViewUtils.setVisible(textView7, false);
        ImageView imageView3 = ((ItemWalletHomeDialogAddressBinding) bindingViewHolder.binding).ivSelect;
        Intrinsics.checkNotNullExpressionValue(imageView3, "holder.dataBinding.ivSelect");
        ViewUtils.setVisible(imageView3, false);
        bindingViewHolder.itemView.setBackgroundResource(R.drawable.blue_add);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BindingViewHolder createBindingViewHolder = new BindingViewHolder<>(viewGroup, WalletAddressBindingInflater.instance);
        // Two listeners receive this adapter and the holder: one for the whole row and one for the
        // address text. The address view handles its own taps, apart from the row.
        createBindingViewHolder.itemView.setOnClickListener(new ItemViewClickListener(this, createBindingViewHolder, 6));
        ((ItemWalletHomeDialogAddressBinding) createBindingViewHolder.binding).tvAddress.setOnClickListener(new ItemClickListener(this, createBindingViewHolder, 4));
        return createBindingViewHolder;
    }

    public final void submitWallets(List<WalletView> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.wallets.clear();
        this.wallets.addAll(list);
        // Every row is redrawn, which also covers the switch between the add-wallet row and wallet
        // rows.
        notifyDataSetChanged();
    }
}
