/*
 * A RecyclerView adapter with one row per wallet contract view. Each row shows the symbol, a
 * shortened address, the coin icon and a formatted token balance. Rows are created through
 * WalletAssetsInflateFunction. The remove icon's listener is set once per holder when the holder
 * is created, not on every bind. The list is kept as the same object that was passed in, so
 * whoever changes it must notify the adapter.
 */
package app.wallet.contracts;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.mail.databinding.ItemWalletAssetsManagerBinding;
import com.game.mail.models.wallet.db.entity.WalletContractEntity;
import com.game.mail.models.wallet.db.entity.WalletContractView;

import kotlin.Unit;

import app.bindings.ClickHandler;
import app.res.AppStrings;
import app.ui.holder.BindingViewHolder;

import com.bumptech.glide.request.RequestOptions;

import mail.media.ViewUtils;

import kotlin.jvm.functions.Function1;


import java.math.BigDecimal;
import java.util.List;

import wallet.crypto.WalletUtil;
import kotlin.jvm.internal.Intrinsics;

public final class WalletContractAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemWalletAssetsManagerBinding>> {
    public final List<WalletContractView> items;
    public final Function1<WalletContractView, Unit> onItemClick;

    public WalletContractAdapter(List<WalletContractView> items, Function1<? super WalletContractView, Unit> onItemClick) {
        this.items = items;
        // The wildcard-typed argument is cast to an exact Function1 so it fits the field's type.
        this.onItemClick = (Function1<WalletContractView, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemWalletAssetsManagerBinding> holder, int i) {
        BindingViewHolder<ItemWalletAssetsManagerBinding> holder2 = holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        WalletContractView item = this.items.get(i);
        WalletContractEntity contractEntity = item.getContractEntity();
        holder2.getDataBinding().tvSymbol.setText(contractEntity.getSymbol());
        String address = contractEntity.getAddress();
        // An empty address hides the remove icon and the address text, and any other address shows
        // both. Both branches set visibility explicitly because a recycled holder may still carry
        // the previous row's state.
        if (address.length() == 0) {
            ViewUtils.setVisible(holder2.getDataBinding().ivRemove, false);
            ViewUtils.setVisible(holder2.getDataBinding().tvAddress, false);
        } else {
            ViewUtils.setVisible(holder2.getDataBinding().ivRemove, true);
            ViewUtils.setVisible(holder2.getDataBinding().tvAddress, true);
            // Passes 11 to shortenAddress; WalletUtil decides the exact shortened format.
            holder2.getDataBinding().tvAddress.setText(WalletUtil.INSTANCE_HELPER.shortenAddress(address, 11));
        }
        // Glide loads the coin image, circle-cropped, into the left icon, with the request scoped
        // to this row's item view.
        Glide.with(holder2.itemView).load(contractEntity.getCoinImage()).apply(RequestOptions.circleCropTransform()).into(holder2.getDataBinding().ivLeft);
        TextView textView = holder2.getDataBinding().tvHot;
        AppStrings appStrings = AppStrings.INSTANCE;
        // Rounding mode 1 in setScale is ROUND_DOWN, so the balance is cut to 5 decimal places
        // without rounding up. Trailing zeros are then stripped, and toPlainString avoids exponent
        // notation. For example, 12.3456789 shows as 12.34567, 2.5 shows as 2.5, and 100 stays 100
        // instead of 1E+2.
        textView.setText(AppStrings.PermissionStrings.getWalletCoinBalanceStr() + ":" + new BigDecimal(item.getContractBalanceEntity().getTokenBalance()).setScale(5, 1).stripTrailingZeros().toPlainString() + " " + contractEntity.getSymbol());
    }

    @Override
    public BindingViewHolder<ItemWalletAssetsManagerBinding> onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder<ItemWalletAssetsManagerBinding> holder = new BindingViewHolder<>(parent, WalletAssetsInflateFunction.INSTANCE);
        // The listener is attached once, when the holder is created, and receives both the holder
        // and this adapter. No listener is set in onBindViewHolder.
        holder.getDataBinding().ivRemove.setOnClickListener(new ClickHandler(holder, this, 6));
        return holder;
    }
}
