/*
 * Builds its rows in code rather than from a layout: each holder wraps a bare TextView that is
 * sized and centred when created, then given text, colour and a click listener when bound.
 */
package app.bindings;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.ColorText;

/**
 * The rows of AppDialogs' choice-list dialog: one centred text per item in the item's colour; a
 * click reports the row's position and item to the listener (DialogItemListenerFunction adds the
 * dialog).
 */
public final class ChoiceListAdapter extends RecyclerView.Adapter<ChoiceListAdapter.RowHolder> {
    /**
     * Kept by reference, not copied; changes made to this list elsewhere appear only after a
     * notify call.
     */
    private final List<ColorText> items;
    private final Function2<? super Integer, ? super ColorText, Unit> onItemClick;

    public ChoiceListAdapter(List<ColorText> items, Function2<? super Integer, ? super ColorText, Unit> onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        // Row height is 52 dp turned into pixels and truncated; at density 2.75, 52 × 2.75 = 143
        // px.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (52 * density)));
        text.setGravity(Gravity.CENTER);
        text.setTextSize(16f);
        return new RowHolder(text);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ColorText item = items.get(position);
        holder.text.setText(item.text);
        holder.text.setTextColor(item.color);
        holder.text.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, so a tap reports the item
            // now in that row; NO_POSITION, as during a pending removal, makes the tap do nothing.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                onItemClick.invoke(at, items.get(at));
            }
        });
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(View itemView) {
            super(itemView);
            this.text = (TextView) itemView;
        }
    }
}
