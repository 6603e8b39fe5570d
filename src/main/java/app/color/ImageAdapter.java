/*
 * RecyclerView adapter that lists icon names and checks the selected one. Each bind resolves the
 * name to a mipmap resource id through ResourceUtils.getResId and sets that image. Each bind also
 * attaches a ClickHandler in mode 3 to the row. selectImage moves the check mark when a caller
 * picks an icon by name.
 */
package app.color;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ClickHandler;
import app.ui.holder.LayoutViewHolder;

import mail.media.ViewUtils;

import res.ResourceUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageAdapter extends RecyclerView.Adapter<LayoutViewHolder> {
    public final List<String> images;
    public final Function1<String, Unit> onImageSelected;
    public int selectedPosition;

    public ImageAdapter(List<String> images, Function1<? super String, Unit> onImageSelected) {
        Intrinsics.checkNotNullParameter(images, "images");
        this.images = images;
        this.onImageSelected = (Function1<String, Unit>) onImageSelected;
        // Starts at -1 so no icon is checked until one is selected.
        this.selectedPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final LayoutViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new LayoutViewHolder(2131493079, parent);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(LayoutViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        View findViewById = view.findViewById(2131296773);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(R.id.ivCheck)");
        // Only the row at selectedPosition shows the check view.
        ViewUtils.setVisible(findViewById, this.selectedPosition == i);
        ImageView imageView = (ImageView) view.findViewById(2131296787);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        imageView.setImageResource(ResourceUtils.getResId(context, this.images.get(i), "mipmap"));
        // A new ClickHandler is made on each bind, replacing the listener left by this view's
        // previous bind.
        view.setOnClickListener(new ClickHandler(holder, this, 3));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.images.size();
    }

    public final void selectImage(String iconName) {
        int i = this.selectedPosition;
        // An empty name clears the selection and refreshes the previously checked row.
        if (!(iconName.length() > 0)) {
            this.selectedPosition = -1;
            notifyItemChanged(i);
            return;
        }
        int indexOf = this.images.indexOf(iconName);
        // Unknown names and the current selection are ignored; otherwise both rows are refreshed,
        // e.g. moving from 1 to 4 rebinds rows 1 and 4.
        if (indexOf < 0 || indexOf == this.selectedPosition) {
            return;
        }
        this.selectedPosition = indexOf;
        notifyItemChanged(i);
        notifyItemChanged(this.selectedPosition);
    }
}
