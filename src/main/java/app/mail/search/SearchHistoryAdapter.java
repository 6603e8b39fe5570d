/*
 * Shows saved search keywords in a RecyclerView, one row per entry. Rows are built through
 * ItemSearchHistoryInflater. Taps on the whole row and on its right icon go to click dispatchers
 * that receive the holder and this adapter. The list is kept as given, not copied, so the owner's
 * edits appear once it notifies the adapter.
 */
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
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryAdapter extends RecyclerView.Adapter {
    public final List<SearchHistoryEntity> entries;
    public final Function4<View, Integer, SearchHistoryEntity, Boolean, Unit> itemClickListener;
    /** The entries and the click callback under the names the click dispatchers read. */
    public final List<SearchHistoryEntity> items;
    public final Function4<View, Integer, SearchHistoryEntity, Boolean, Unit> onItemClick;

    public SearchHistoryAdapter(List<SearchHistoryEntity> list,
            Function4<? super View, ? super Integer, ? super SearchHistoryEntity, ? super Boolean, Unit> itemClickListener) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.entries = list;
        this.itemClickListener = (Function4<View, Integer, SearchHistoryEntity, Boolean, Unit>) itemClickListener;
        // Both pairs refer to the same list and callback, so either name reads the same data.
        this.items = this.entries;
        this.onItemClick = this.itemClickListener;
    }

    @Override
    public final int getItemCount() {
        // The count comes straight from the list, so the list must change before any notify call.
        return this.entries.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BindingViewHolder<>(parent, ItemSearchHistoryInflater.INSTANCE);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SearchHistoryEntity entity = this.entries.get(i);
        ((RelativeItemBinding) holder.binding).titleText.setText(entity.getKeyword());
        // A fresh listener is set on every bind, replacing the one left from the holder's previous
        // use.
        holder.itemView.setOnClickListener(new ViewActionClickListener(holder, this, 6));

        ((RelativeItemBinding) holder.binding).rightIcon.setOnClickListener(new MultiClickListener(holder, this, 5));
    }
}
