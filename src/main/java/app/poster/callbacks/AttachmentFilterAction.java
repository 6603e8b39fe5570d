/*
 * Stamps each picked attachment with the current account and passes on to the poster screen only
 * those whose file path is not already in the attachment card view, so picking an attached file
 * again does not add it twice. Each incoming item is checked against the card view's data as it
 * stands at that moment. Items in the same batch are never compared with each other, so two
 * entries with one path in one batch both get through.
 */
package app.poster.callbacks;

import com.game.mail.databinding.ActivityPosterBinding;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.room.entity.AttachmentEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.res.AccountManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentFilterAction extends Lambda<Unit> implements Function1<List<? extends AttachmentEntity>, Unit> {
    public final PosterActivity activity;
    public AttachmentFilterAction(PosterActivity activity) {
        // The arity given to Lambda is 1, matching the single list parameter of invoke.
        super(1);
        this.activity = activity;
    }
    @Override
    public Unit invoke(List<? extends AttachmentEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        List<AttachmentEntity> list2 = new ArrayList<>();
        PosterActivity posterActivity = this.activity;
        for (AttachmentEntity it: list) {
            // The account is set on every incoming item, including those dropped below as already
            // attached.
            it.setAccount(AccountManager.currentAccount());
            Object obj2 = null;
            List<AttachmentEntity> data = ((ActivityPosterBinding) posterActivity.getBinding()).attachmentCardView.getData();
            Iterator<AttachmentEntity> it2 = data.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else {
                    Object next = it2.next();
                    // Intrinsics.areEqual treats two null paths as equal. For example, if the card
                    // holds /a.pdf and the batch is [/a.pdf, /b.png], only /b.png reaches list2.
                    if (Intrinsics.areEqual(((AttachmentEntity) next).getFilePath(), it.getFilePath())) {
                        obj2 = next;
                        break;
                    }
                }
            }
            // Only attachments whose file is not already attached are added.
            if (((AttachmentEntity) obj2) == null) {
                list2.add(it);
            }
        }
        // This runs even when every item was filtered out, in which case the list is empty.
        this.activity.addAttachments(list2);
        return Unit.INSTANCE;
    }
}
