/*
 * Opens the attachment preview screen when an attachment of the mail in the detail fragment is
 * tapped. The callback receives the tapped position and the attachment entity. It copies the
 * mail's full attachment list into a new list and starts the preview activity with that list and
 * the position. Only the position decides where the preview starts.
 */
package app.mail.detail2;

import android.content.Context;

import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.room.entity.AttachmentEntity;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentPreviewOpener extends Lambda<Unit> implements Function2<Integer, AttachmentEntity, Unit> {
    public final MailDetailFragment fragment;

    public AttachmentPreviewOpener(MailDetailFragment mailDetailFragment) {
        super(2);
        this.fragment = mailDetailFragment;
    }

    @Override
    public Unit invoke(Integer num, AttachmentEntity attachmentEntity) {
        // The position goes to the intent together with the whole list, so it must be an index
        // into the mail's attachment list as that list stands when the tap happens.
        int intValue = num.intValue();
        // The entity argument is only null-checked and is not read after this point.
        Intrinsics.checkNotNullParameter(attachmentEntity, "<anonymous parameter 1>");
        MailDetailFragment mailDetailFragment = this.fragment;
        AttachmentPreviewActivity.Companion companion = AttachmentPreviewActivity.Companion;
        Context requireContext = mailDetailFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A fresh ArrayList is filled from getAttachments, so the intent gets its own list instead
        // of the mail info's list object.
        ArrayList arrayList = new ArrayList();
        MailDetailFragment mailDetailFragment2 = this.fragment;
        MailDetailFragment.Companion companion2 = MailDetailFragment.companion;
        arrayList.addAll(mailDetailFragment2.getMailDetailInfo().getAttachments());
        mailDetailFragment.startActivity(AttachmentPreviewActivity.Companion.createIntent(requireContext, arrayList, intValue, false));
        return Unit.INSTANCE;
    }
}
