/*
 * Shows a list of string pairs as rows with a title and a check mark, using the first string of
 * each pair as the title. Rows are built through BindingViewHolder with the shared
 * LanguageItemInflater, so each holder carries a RelativeImageTextBinding. The check mark is
 * visible only on the row whose index equals selectedPosition, and each bind attaches a fresh
 * click listener built from the holder and this adapter.
 */
package language;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ItemActionClickListener;

import app.binding2.RelativeImageTextBinding;

import kotlin.Pair;

import app.ui.holder.BindingViewHolder;

import java.util.List;

import kotlin.Unit;

import mail.media.ViewUtils;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, kept as the caller's reference; getItemCount and onBindViewHolder read it
     * directly, so changing it needs a matching notify call.
     */
    public final List<Pair<String, String>> items;

    public final Function3<Integer, View, Pair<String, String>, Unit> onItemClick;
    /**
     * Starts at -1, which matches no index, so no row is checked at first. Visibility is only set
     * during a bind, so a new value shows after the old and new rows are rebound.
     */
    public int selectedPosition;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every row uses the same layout, so viewType is not consulted.
        return new BindingViewHolder<>(viewGroup, LanguageItemInflater.instance);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Pair<String, String> item = this.items.get(i);
        ((RelativeImageTextBinding) holder.dataBinding).titleText.setText(item.getFirst());
        ImageView ivCheck = ((RelativeImageTextBinding) holder.dataBinding).ivCheck;
        Intrinsics.checkNotNullExpressionValue(ivCheck, "holder.dataBinding.ivCheck");
        // Recycled holders are rebound here, so the mark is both shown and hidden on each bind
        // rather than only shown.
        ViewUtils.setVisible(ivCheck, i == this.selectedPosition);
        // Replaces any listener left from an earlier bind of this recycled view.
        holder.itemView.setOnClickListener(new ItemActionClickListener(holder, this, 2));
    }

    public LanguageAdapter(List<Pair<String, String>> list, Function3<? super Integer, ? super View, ? super Pair<String, String>, Unit> function3) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        // The cast narrows the wildcard function type to the field's exact type so it can be
        // stored.
        this.onItemClick = (Function3<Integer, View, Pair<String, String>, Unit>) (Function3) function3;
        this.selectedPosition = -1;
    }
}
