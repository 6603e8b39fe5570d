/*
 * Forwards a long press on a row of MailDetailAdapter to the adapter's long-click callback,
 * passing the pressed view, the row position and the item at that position.
 */
package app.mail.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.LayoutViewHolder;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final LayoutViewHolder holder;
    public final MailDetailAdapter owner;

    public ItemLongClickListener(LayoutViewHolder viewHolder, MailDetailAdapter mailDetailAdapter) {
        this.holder = viewHolder;
        this.owner = mailDetailAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        MailDetailAdapter mailDetailAdapter = this.owner;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(mailDetailAdapter, "this$0");
        // The position is read when the press happens, not when the row was bound, so it follows
        // items moved since binding. The item is then taken from the adapter's current list at
        // that position.
        int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
        Function3 function3 = mailDetailAdapter.getOnItemLongClick();
        Intrinsics.checkNotNullExpressionValue(view, "it");
        Integer valueOf = Integer.valueOf(absoluteAdapterPosition);
        Object item = mailDetailAdapter.getCurrentList().get(absoluteAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(absoluteAdapterPosition)");
        function3.invoke(view, valueOf, item);
        // Returning true marks the long click as consumed, so Android does not also deliver a
        // normal click for the same press.
        return true;
    }
}
