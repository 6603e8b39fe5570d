/*
 * Lists selected attachments as rows with three parts: a preview loaded from the file path, a
 * file-type icon picked from the file-name extension, and a badge with its own click listener.
 * Rows are inflated by SelectAttachmentBindingInflater. The row click and the badge click each get
 * a listener built from this adapter and the holder.
 */
package app.mail.detail;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.files.FileNamesKt;
import app.bindings.DeleteClickListener;
import app.account.coroutines.ViewClickListener;
import app.binding2.ThreeImageBinding;
import app.ui.holder.BindingViewHolder;
import app.util.UtilsKt;

import com.bumptech.glide.Glide;
import com.game.mail.room.entity.AttachmentEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;

public final class SelectAttachmentAdapter extends RecyclerView.Adapter {
    public final List<AttachmentEntity> items;
    /**
     * Callback given the attachment and its position; the constructor does not null-check it.
     */
    public final Function2<AttachmentEntity, Integer, Unit> onItemClick;
    /**
     * Callback taking only a position; also not null-checked.
     */
    public final Function1<Integer, Unit> onDeleteClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // The binding's arrow view gets the file-type icon resource and its icon view gets the
        // loaded preview.
        AttachmentEntity attachmentEntity = (AttachmentEntity) this.items.get(i);
        ((ThreeImageBinding) bindingViewHolder.binding).arrow.setImageResource(UtilsKt.getFileIconRes(FileNamesKt.fileExtension(attachmentEntity.getFileName())));
        // Color 0 makes the error placeholder transparent, so a failed load leaves the preview
        // blank.
        Glide.with(((ThreeImageBinding) bindingViewHolder.binding).icon).load(attachmentEntity.getFilePath()).apply(new RequestOptions().error(new ColorDrawable(0))).into(((ThreeImageBinding) bindingViewHolder.binding).icon);
    }

    /**
     * The list is kept by reference, so getItemCount follows its current size, and changes need a
     * notify call before they are drawn.
     */
    public SelectAttachmentAdapter(List<AttachmentEntity> list, Function2<? super AttachmentEntity, ? super Integer, Unit> function2, Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.onItemClick = (Function2<AttachmentEntity, Integer, Unit>) function2;
        this.onDeleteClick = (Function1<Integer, Unit>) function1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BindingViewHolder createViewHolder = new BindingViewHolder<>(viewGroup, SelectAttachmentBindingInflater.INSTANCE);
        // Both listeners are set once per created holder: the whole row gets a ViewClickListener
        // and the badge gets a DeleteClickListener, each given this adapter and the holder.
        createViewHolder.itemView.setOnClickListener(new ViewClickListener(createViewHolder, this, 2));
        ((ThreeImageBinding) createViewHolder.binding).badge.setOnClickListener(new DeleteClickListener(this, createViewHolder, 2));
        return createViewHolder;
    }
}
