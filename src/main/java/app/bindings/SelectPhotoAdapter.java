package app.bindings;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CheckableIconBinding;
import app.media.MediaItem;
import app.ui.holder.BindingViewHolder;

import com.bumptech.glide.Glide;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Grid of checkable photos. Icon clicks and checkbox clicks go to separate listeners.
 */
public final class SelectPhotoAdapter extends RecyclerView.Adapter {
    /**
     * getItems() returns this delegate's value, and ArrayListFactory supplies the ArrayList it
     * holds.
     */
    public final Lazy items$delegate = (Lazy) LazyKt.lazy(ArrayListFactory.INSTANCE);
    /**
     * Receives the absolute adapter position of the tapped checkbox.
     */
    public final Function1<Integer, Unit> onItemClick;

    public SelectPhotoAdapter(Function1<? super Integer, Unit> function1) {
        this.onItemClick = (Function1<Integer, Unit>) function1;
    }

    public final List<MediaItem> getItems() {
        return (List) this.items$delegate.getValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return getItems().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BindingViewHolder<>(parent, SelectPhotoBindingInflater.INSTANCE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter((BindingViewHolder) viewHolder, "holder");
        MediaItem item = getItems().get(position);
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        // Listeners are replaced on every bind, so a recycled holder keeps none from its previous
        // item. The checkbox state comes from item.checked each time.
        Glide.with(bindingViewHolder.itemView).load(item.path).into(((CheckableIconBinding) bindingViewHolder.dataBinding).icon);
        ((CheckableIconBinding) bindingViewHolder.dataBinding).checkBox.setChecked(item.selected);
        ((CheckableIconBinding) bindingViewHolder.dataBinding).icon.setOnClickListener(new ClickHandler(this, bindingViewHolder, 0));
        ((CheckableIconBinding) bindingViewHolder.dataBinding).checkBox.setOnClickListener(new AdapterClickListener(this, bindingViewHolder, 0));
    }
}
