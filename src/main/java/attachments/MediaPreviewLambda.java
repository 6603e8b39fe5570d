/*
 * Opens the attachment preview for a clicked media item. It flattens every group's children in the
 * fragment's attachments into one list of attachment entities. It finds the clicked item's place
 * in that list and starts AttachmentPreviewActivity with the full list and that index. The
 * position and group arguments are read but only the media item drives the result.
 */
package attachments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.room.entity.AttachmentEntity;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import model.GroupData;
import model.MediaData;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class MediaPreviewLambda extends Lambda<Unit> implements Function4<Integer, GroupData<String, MediaData>, Integer, MediaData, Unit> {
   public final AttachmentListFragment fragment;

   public MediaPreviewLambda(AttachmentListFragment fragment) {
      super(4);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Integer indexArg, GroupData<String, MediaData> groupArg, Integer groupIndexArg, MediaData mediaArg) {
      ((Number) indexArg).intValue();
      GroupData group = (GroupData) groupArg;
      ((Number) groupIndexArg).intValue();
      MediaData media = (MediaData) mediaArg;
      // The group argument is only null-checked; the search below scans all groups, not just this
      // one.
      Intrinsics.checkNotNullParameter(group, "<anonymous parameter 1>");
      Intrinsics.checkNotNullParameter(media, "media");
      ArrayList groups = this.fragment.attachments;
      ArrayList allMedia = new ArrayList<>();
      // Children are appended group by group in order, so the preview pages follow the on-screen
      // order.
      for (GroupData item : (ArrayList<GroupData>) groups) {
         CollectionsKt.addAll(allMedia, item.child);
      }

      ArrayList entities = new ArrayList<>();
      int size = allMedia.size();
      int selectedIndex = 0;
      // selectedIndex ends at the last entry whose attachment id matches the clicked one and stays
      // 0 if none matches; for example, groups [[a, b], [c]] with c clicked give entities [a, b,
      // c] and index 2.
      for (int i = 0; i < size; i++) {
         AttachmentEntity entity = ((MediaData) allMedia.get(i)).attachmentEntity;
         if (entity.getAttachmentId() == media.attachmentEntity.getAttachmentId()) {
            selectedIndex = i;
         }
         entities.add(entity);
      }

      Fragment host = this.fragment;
      AttachmentPreviewActivity.Companion companion = AttachmentPreviewActivity.Companion;
      Context context = host.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The preview gets every attachment, not only those in the clicked group, and starts at
      // selectedIndex.
      host.startActivity(AttachmentPreviewActivity.Companion.createIntent(context, entities, selectedIndex, false));
      return Unit.INSTANCE;
   }
}
