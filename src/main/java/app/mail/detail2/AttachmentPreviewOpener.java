package app.mail.detail2;

import android.content.Context;

import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.room.entity.AttachmentEntity;

import net.calnovan.q_2;

import java.util.ArrayList;

import oc.p_2;

import pc.l_2;
import pc.j_2;

/**
 * Opens the attachment preview at the tapped position. Only the index is used; the tapped entity
 * itself is ignored.
 */
public final class AttachmentPreviewOpener extends l_2 implements p_2<Integer, AttachmentEntity, q_2> {
    public final MailDetailFragment fragment;

    public AttachmentPreviewOpener(MailDetailFragment mailDetailFragment) {
        super(2);
        this.fragment = mailDetailFragment;
    }

    @Override
    public q_2 invoke(Integer num, AttachmentEntity attachmentEntity) {
        int intValue = num.intValue();
        j_2.q(attachmentEntity, "<anonymous parameter 1>");
        MailDetailFragment mailDetailFragment = this.fragment;
        AttachmentPreviewActivity.Companion companion = AttachmentPreviewActivity.Companion;
        Context requireContext = mailDetailFragment.requireContext();
        j_2.p(requireContext, "requireContext()");
        // The intent gets a fresh ArrayList copy of the attachments, not the fragment's own list.
        ArrayList arrayList = new ArrayList();
        MailDetailFragment mailDetailFragment2 = this.fragment;
        MailDetailFragment.Companion companion2 = MailDetailFragment.companion;
        arrayList.addAll(mailDetailFragment2.getMailDetailInfo().getAttachments());
        // Mask 8 leaves the one remaining optional argument of createIntent at its default.
        mailDetailFragment.startActivity(AttachmentPreviewActivity.Companion.createIntent$default(requireContext, arrayList, intValue, true, 8));
        return q_2.a;
    }
}
