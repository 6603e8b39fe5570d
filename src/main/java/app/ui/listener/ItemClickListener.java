package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ToAddressAdapter;

/**
 * Row click listener of the recipient lists (kind 1: a ToAddressAdapter row). The position is read
 * at click time, so the listener follows rows that moved after binding.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter<?> adapter;
    public final int kind;

    public ItemClickListener(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (kind == 1) {
            ToAddressAdapter toAddressAdapter = (ToAddressAdapter) adapter;
            toAddressAdapter.onItemClick.invoke(toAddressAdapter.contacts.get(position), view, position);
        } else {
            throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
