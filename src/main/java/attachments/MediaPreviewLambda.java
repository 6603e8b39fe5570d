package attachments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.room.entity.AttachmentEntity;

import net.calnovan.q_2;

import ec.p_2;

import model.GroupData;
import model.MediaData;

import oc.r_2;

import pc.j_2;
import pc.l_2;

import java.util.ArrayList;

/**
 * Opens the preview over every attachment in the fragment, starting at the tapped one.
 */
public final class MediaPreviewLambda extends l_2 implements r_2 {
   public final AttachmentListFragment fragment;

   public MediaPreviewLambda(AttachmentListFragment fragment) {
      super(4);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object indexArg, Object groupArg, Object groupIndexArg, Object mediaArg) {
      ((Number) indexArg).intValue();
      GroupData group = (GroupData) groupArg;
      ((Number) groupIndexArg).intValue();
      MediaData media = (MediaData) mediaArg;
      j_2.q(group, "<anonymous parameter 1>");
      j_2.q(media, "media");
      ArrayList groups = this.fragment.attachments;
      ArrayList allMedia = new ArrayList<>();
      // Flattens all groups' children in group order.
      for (GroupData item : (ArrayList<GroupData>) groups) {
         p_2.v0(allMedia, item.child);
      }

      ArrayList entities = new ArrayList<>();
      int size = allMedia.size();
      int selectedIndex = 0;
      // selectedIndex is the last flattened index whose attachment id matches, or 0 if none
      // matches. With groups of 2 and 3 items and the second item of the second group tapped, it
      // is 2 + 1 = 3.
      for (int i = 0; i < size; i++) {
         AttachmentEntity entity = ((MediaData) allMedia.get(i)).attachmentEntity;
         if (entity.getAttachmentId() == media.attachmentEntity.getAttachmentId()) {
            selectedIndex = i;
         }
         entities.add(entity);
      }

      Fragment host = this.fragment;
      AttachmentPreviewActivity.Companion companion = AttachmentPreviewActivity.companion;
      Context context = host.requireContext();
      j_2.p(context, "requireContext()");
      host.startActivity(AttachmentPreviewActivity.Companion.createIntent(context, entities, selectedIndex, false, 24));
      return q_2.a;
   }
}
