/*
 * Shows each wallet contract as a row with its coin icon, token balance and dollar value, using
 * WalletAssetsItemInflater for the row layout. The items list starts empty and rows are read from
 * it by position. Clicks are handled by an AdapterClickListener that receives this adapter and the
 * holder.
 */
package app.wallet.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.IconTitleBinding;
import app.bindings.AdapterClickListener;
import app.ui.holder.BindingViewHolder;
import com.bumptech.glide.Glide;
import com.game.mail.models.wallet.db.entity.WalletContractEntity;
import com.game.mail.models.wallet.db.entity.WalletContractView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import com.bumptech.glide.request.RequestOptions;

public final class WalletContractAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public final ArrayList<WalletContractView> items;
    public final Function1<WalletContractView, Unit> onItemClick;

    public WalletContractAdapter(Function1<? super WalletContractView, Unit> function1) {
        this.onItemClick = (Function1<WalletContractView, Unit>) function1;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder = new BindingViewHolder<>(parent, WalletAssetsItemInflater.INSTANCE);
        // The listener is set once, when the holder is created, not on each bind.
        viewHolder.itemView.setOnClickListener(new AdapterClickListener(this, viewHolder, 5));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder bindingViewHolder, int i) {
        WalletContractView walletContractView = this.items.get(i);
        WalletContractView walletContractView2 = walletContractView;
        WalletContractEntity contract = walletContractView2.getContractEntity();
        Glide.with(bindingViewHolder.itemView).load(contract.getCoinImage()).apply(RequestOptions.circleCropTransform()).into(((IconTitleBinding) bindingViewHolder.binding).icon);
        // The balance string is parsed as an exact decimal, and a non-numeric string throws
        // NumberFormatException. The title truncates it to 5 decimals and drops trailing zeros,
        // e.g. 1.2345678 shows as 1.23456, and 2.50000 as 2.5.
        BigDecimal divisor = new BigDecimal(walletContractView2.getContractBalanceEntity().getTokenBalance());
        ((IconTitleBinding) bindingViewHolder.binding).title.setText(divisor.setScale(5, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + " " + contract.getSymbol());
        // The value uses the untruncated balance and is rounded half up to cents, e.g. a rate of
        // 2.5 and a balance of 1.2345678 give 3.0864195, shown as $3.09.
        BigDecimal totalPrice = new BigDecimal(contract.getCoinRate()).multiply(divisor);
        ((IconTitleBinding) bindingViewHolder.binding).subtitle.setText("$" + totalPrice.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }
}
