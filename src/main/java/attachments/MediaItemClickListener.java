/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 forwards a media cell's position and
 * data to MediaAdapter's onMediaClick. Kind 1 toggles the checked state of a mail row in
 * MailListAdapter and keeps the group header's checked flag in line with its children. It
 * refreshes the changed row and, when needed, the section, then reports the click through
 * onItemClick. Each constructor sets kind and fills first, second and position with the objects
 * that branch reads back.
 */
package attachments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mail.ops.MailListAdapter;

import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.room.entity.MailEntity;

import kotlin.Unit;

import model.ExpandableGroup;
import model.MediaData;
import model.TimedText;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MediaItemClickListener implements View.OnClickListener {
   // 0: media click in MediaAdapter, 1: mail item click in MailListAdapter
   public final int kind;
   /**
    * Holds the MediaAdapter for kind 0 or the view holder for kind 1; second holds the MediaData
    * or the MailListAdapter to match.
    */
   public final Object first;
   public final Object second;
   /**
    * The media position for kind 0; for kind 1 it stores the group position, but onClick works out
    * the group from the holder instead.
    */
   public final int position;

   public MediaItemClickListener(RecyclerView.ViewHolder holder, MailListAdapter adapter, int groupPosition) {
      this.kind = 1;
      this.first = holder;
      this.second = adapter;
      this.position = groupPosition;
   }

   public MediaItemClickListener(MediaAdapter adapter, int position, MediaData media) {
      this.kind = 0;
      this.first = adapter;
      this.position = position;
      this.second = media;
   }

   @Override
   public final void onClick(View view) {
      // Any kind other than 0 takes the mail branch.
      switch (this.kind) {
         case 0: {
            MediaAdapter adapter = (MediaAdapter) this.first;
            int mediaPosition = this.position;
            MediaData media = (MediaData) this.second;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(media, "$mediaData");
            adapter.onMediaClick.invoke(mediaPosition, media);
            return;
         }
         default: {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.first;
            MailListAdapter adapter = (MailListAdapter) this.second;
            int groupPosition = this.position;
            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            // Reads the holder's current position at click time, so the right row is found even if
            // items moved after binding.
            int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
            // Maps the flat adapter position to a section index and then to the child's index
            // inside that section.
            int groupIndex = adapter.getSectionIndex(absoluteAdapterPosition);
            int childIndex = adapter.getItemPosition(groupIndex, absoluteAdapterPosition);
            ExpandableGroup group = (ExpandableGroup) adapter.getGroups().get(groupIndex);
            MailDetailInfo info = (MailDetailInfo) group.children.get(childIndex);
            MailEntity mailEntity = info.getMailEntity();
            boolean checked = info.getMailEntity().getChecked();
            boolean allChecked = true;
            // The entity is changed in place, so the new state is what onItemClick later sees.
            mailEntity.setChecked(!checked);
            int childPosition = adapter.getChildPosition(groupIndex, childIndex);
            // A negative child position is not notified.
            if (childPosition >= 0) {
               adapter.notifyItemChanged(childPosition);
            }
            // allChecked stays true only if every child is checked; for example, three children
            // with one unchecked give false, and an empty group leaves it true.
            for (MailDetailInfo child : (ArrayList<MailDetailInfo>) group.children) {
               if (!child.getMailEntity().getChecked()) {
                  allChecked = false;
               }
            }
            TimedText header = group.header;
            // The header is updated and the section refreshed only when its state actually
            // changes.
            if (header.checked != allChecked) {
               header.checked = allChecked;
               adapter.notifySectionChanged(groupIndex);
            }
            Function4<View, Integer, Integer, MailDetailInfo, Unit> onChildClick = adapter.onItemClick;
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // Called after the toggle and the refreshes, with the group and child indices worked
            // out above.
            onChildClick.invoke(view, groupIndex, childIndex, info);
            return;
         }
      }
   }
}
