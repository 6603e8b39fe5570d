package app.bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mail.detail.SelectAttachmentAdapter;

/**
 * Click on a chosen attachment's delete badge (kind 2, the only kind): hands the row's position to
 * the adapter's onDeleteClick, which removes the attachment.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final SelectAttachmentAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public DeleteClickListener(SelectAttachmentAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAbsoluteAdapterPosition();
        // A row already removed (NO_POSITION) is not deleted twice.
        if (position != RecyclerView.NO_POSITION) {
            adapter.onDeleteClick.invoke(position);
        }
    }
}
