/*
 * Supplies the preview pager with one fragment per attachment, choosing the fragment class from
 * the type FileOpener returns for a File built from the attachment's file name. Every fragment it
 * builds receives the attachment as a Parcelable argument under the key "attachment". The item
 * count comes straight from the list given at construction.
 */
package app.mail.observers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.util.FileOpener;
import com.game.mail.room.entity.AttachmentEntity;

import java.io.File;
import java.util.List;

public final class AttachmentPagerAdapter extends FragmentStateAdapter {
    /**
     * Kept as passed in, so the item count and each position follow whatever the list holds when
     * the pager asks.
     */
    public final List<AttachmentEntity> attachments;

    @Override
    public int getItemCount() {
        return this.attachments.size();
    }

    public AttachmentPagerAdapter(FragmentActivity fragmentActivity, List<AttachmentEntity> attachments) {
        super(fragmentActivity);
        this.attachments = attachments;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int i) {
        AttachmentEntity attachmentEntity = this.attachments.get(i);
        Fragment fragment;
        // Type 0 gets ImagePreviewFragment, types 1 and 2 get AttachmentPreviewFragment, and every
        // other type, 3 included, gets the name-only page.
        int fileType = FileOpener.INSTANCE.getFileType(new File(attachmentEntity.getFileName()));
        if (fileType != 0) {
            if (fileType != 1 && fileType != 2) {
                if (fileType == 3) {
                    // Type 3 is logged but still falls through to the
                    // name-only page.
                    android.util.Log.d("AttachmentPagerAdapter", "type 3: " + attachmentEntity.getFileName());
                }
                return createAttachmentFragment(attachmentEntity);
            }
            fragment = new AttachmentPreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("attachment", attachmentEntity);
            fragment.setArguments(bundle);
            return fragment;
        }
        fragment = new ImagePreviewFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("attachment", attachmentEntity);
        fragment.setArguments(bundle2);
        return fragment;
    }

    /**
     * Fallback page for types with no dedicated preview, given its argument under the same key as
     * the other pages.
     */
    public final Fragment createAttachmentFragment(AttachmentEntity attachmentEntity) {
        Fragment attachmentNameFragment = new AttachmentNameFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("attachment", attachmentEntity);
        attachmentNameFragment.setArguments(bundle);
        return attachmentNameFragment;
    }
}
