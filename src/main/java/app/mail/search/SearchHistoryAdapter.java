package app.mail.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RelativeItemBinding;
import app.click.MultiClickListener;
import app.click.ViewActionClickListener;
import app.ui.holder.BindingViewHolder;

import com.game.mail.room.entity.SearchHistoryEntity;

import java.util.List;

public final class SearchHistoryAdapter extends RecyclerView.Adapter {
    public final List<SearchHistoryEntity> entries;
    /**
     * Called with the clicked view, position, entry and a flag telling which listener fired.
     */
    public final oc.r_2<View, Integer, SearchHistoryEntity, Boolean, dc.q_2> itemClickListener;

    public SearchHistoryAdapter(List<SearchHistoryEntity> list,
            oc.r_2<? super View, ? super Integer, ? super SearchHistoryEntity, ? super Boolean, dc.q_2> itemClickListener) {
        pc.j_2.q(list, "list");
        // The list is held by reference, not copied. Whoever changes it must notify this adapter.
        this.entries = list;
        this.itemClickListener = (oc.r_2<View, Integer, SearchHistoryEntity, Boolean, dc.q_2>) itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.entries.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        pc.j_2.q(parent, "parent");
        return pc.j_2.G(parent, ItemSearchHistoryInflater.INSTANCE);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        pc.j_2.q(holder, "holder");
        SearchHistoryEntity entity = this.entries.get(i);
        ((RelativeItemBinding) holder.binding).text.setText(entity.getKeyword());
        // Listeners are set on every bind because holders are recycled. The row and the icon get
        // separate listeners.
        holder.itemView.setOnClickListener(new ViewActionClickListener(holder, this, 6));

        ((RelativeItemBinding) holder.binding).icon.setOnClickListener(new MultiClickListener(holder, this, 5));
    }
}
