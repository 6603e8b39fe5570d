/*
 * Shows a list of attachments as rows of two images. One image is loaded from the attachment's
 * file path, and the other is a file-type icon chosen from the file-name extension. Rows are
 * inflated through ImDetailAttachmentBindingInflater, and each row's click listener is built from
 * its holder and this adapter.
 */
package app.mail.detail;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.files.FileNamesKt;
import app.binding2.FrameTwoImageBinding;
import app.click.ActionClickListener2;
import app.ui.holder.BindingViewHolder;
import app.util.UtilsKt;

import com.bumptech.glide.Glide;
import com.game.mail.room.entity.AttachmentEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;

public final class ImDetailAttachmentAdapter extends RecyclerView.Adapter {
    public final List<AttachmentEntity> items;
    /**
     * Receives the clicked view, a position and the attachment; the constructor does not
     * null-check it.
     */
    public final Function3<View, Integer, AttachmentEntity, Unit> onItemClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // Items are read by position with no bounds check, so the list must match getItemCount at
        // bind time. The second image gets a resource picked from the file name's extension.
        AttachmentEntity attachmentEntity = (AttachmentEntity) this.items.get(i);
        ((FrameTwoImageBinding) bindingViewHolder.binding).secondImage.setImageResource(UtilsKt.getFileIconRes(FileNamesKt.fileExtension(attachmentEntity.getFileName())));
        // A ColorDrawable with color 0 is fully transparent, so a path that fails to load leaves
        // the preview blank.
        Glide.with(((FrameTwoImageBinding) bindingViewHolder.binding).firstImage).load(attachmentEntity.getFilePath()).apply(new RequestOptions().error(new ColorDrawable(0))).into(((FrameTwoImageBinding) bindingViewHolder.binding).firstImage);
    }

    /**
     * The list is kept by reference and not copied, so later changes to it appear only after the
     * matching notify call.
     */
    public ImDetailAttachmentAdapter(List<AttachmentEntity> list, Function3<? super View, ? super Integer, ? super AttachmentEntity, Unit> function3) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.onItemClick = (Function3<View, Integer, AttachmentEntity, Unit>) function3;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BindingViewHolder createViewHolder = new BindingViewHolder<>(viewGroup, ImDetailAttachmentBindingInflater.INSTANCE);
        // The listener is set once when the holder is created, not on every bind, and it receives
        // the holder and this adapter.
        createViewHolder.itemView.setOnClickListener(new ActionClickListener2(createViewHolder, this, 8));
        return createViewHolder;
    }
}
