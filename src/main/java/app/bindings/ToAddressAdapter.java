package app.bindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LinearTextBinding;
import app.ui.holder.BindingViewHolder;
import app.ui.listener.ItemClickListener;

import com.game.mail.room.entity.ContractEntity;
import com.game.mail.room.entity.ContractView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists recipient contacts: the title shows the mail address and the subtitle the nick name.
 */
public final class ToAddressAdapter extends RecyclerView.Adapter {
    public final List<ContractView> contacts;
    /**
     * Takes a contact, a view and an index.
     */
    public final Function3<ContractView, View, Integer, Unit> onItemClick;

    public ToAddressAdapter(List<ContractView> list, Function3<? super ContractView, ? super View, ? super Integer, Unit> function3) {
        Intrinsics.checkNotNullParameter(list, "toAddress");
        this.contacts = list;
        this.onItemClick = (Function3<ContractView, View, Integer, Unit>) function3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.contacts.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BindingViewHolder<>(parent, ToAddressBindingInflater.INSTANCE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter((BindingViewHolder) viewHolder, "holder");
        // The entity may be null. Both texts are then set to null, so a recycled row shows nothing
        // from its previous contact.
        ContractEntity contractEntity = this.contacts.get(position).getContractEntity();
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ((LinearTextBinding) bindingViewHolder.dataBinding).subtitle.setText(contractEntity != null ? contractEntity.getNickName() : null);
        ((LinearTextBinding) bindingViewHolder.dataBinding).title.setText(contractEntity != null ? contractEntity.getMailAddress() : null);
        // The holder is passed before the adapter here, with kind 1.
        bindingViewHolder.itemView.setOnClickListener(new ItemClickListener(bindingViewHolder, this, 1));
    }
}
