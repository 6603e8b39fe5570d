/*
 * RecyclerView adapter that shows color ints as swatches and puts a check mark on the selected
 * one. Taps go through ItemClickListener in mode 0. That listener updates selectedPosition,
 * refreshes the old and new rows and reports the color through onColorSelected. selectColor sets
 * the selection from a color value without firing that callback.
 */
package app.color;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemColorBinding;
import app.ui.holder.BindingViewHolder;

import mail.media.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


import java.util.List;

public final class ColorAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemColorBinding>> {
    public final List<Integer> colors;
    public final Function1<Integer, Unit> onColorSelected;
    /**
     * Index of the checked swatch, -1 after a clear; it starts at 0, so the first swatch shows
     * checked until another is chosen.
     */
    public int selectedPosition;

    public ColorAdapter(List<Integer> colors, Function1<? super Integer, Unit> onColorSelected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colors, "colors");
        this.colors = colors;
        this.onColorSelected = (Function1<Integer, Unit>) onColorSelected;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final BindingViewHolder<ItemColorBinding> onCreateViewHolder(ViewGroup parent, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder<ItemColorBinding> p = new BindingViewHolder<>(parent, ItemColorInflater.INSTANCE);
        // The listener is attached once per holder and reads the holder's position at click time,
        // so rebinding to another row needs no new listener.
        p.dataBinding.checkColor.setOnClickListener(new ItemClickListener(p, this, 0));
        return p;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(BindingViewHolder<ItemColorBinding> holder, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        ImageView imageView = holder.dataBinding.ivCheck;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "holder.dataBinding.ivCheck");
        // Only the row whose index equals selectedPosition shows its check image.
        ViewUtils.setVisible(imageView, i == this.selectedPosition);
        holder.dataBinding.checkColor.setColor(this.colors.get(i).intValue());
    }

    public final void selectColor(Integer num) {
        int i = this.selectedPosition;
        // Null or 0 clears the selection and refreshes the row that was checked so its mark
        // disappears.
        if (num == null || num.intValue() == 0) {
            this.selectedPosition = -1;
            notifyItemChanged(i);
            return;
        }
        int indexOf = this.colors.indexOf(num);
        // A color absent from the list, or already selected, changes nothing; with duplicates
        // indexOf picks the first match.
        if (indexOf < 0 || indexOf == this.selectedPosition) {
            return;
        }
        this.selectedPosition = indexOf;
        // Both rows are refreshed, e.g. moving from 2 to 5 rebinds rows 2 and 5.
        notifyItemChanged(i);
        notifyItemChanged(this.selectedPosition);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.colors.size();
    }
}
