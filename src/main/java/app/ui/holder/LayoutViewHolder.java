/*
 * RecyclerView holder whose item view is inflated from a layout resource using the parent's
 * context.
 */
package app.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutViewHolder extends RecyclerView.ViewHolder
{
    public LayoutViewHolder(@LayoutRes int layoutId, ViewGroup parent) {
        super(inflateView(layoutId, parent));
    }

    private static View inflateView(int layoutId, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent supplies layout parameters but attachToRoot is false, as RecyclerView adds
        // item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context)\n   …nflate(id, parent, false)");
        return itemView;
    }
}
