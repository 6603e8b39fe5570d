/*
 * Saves one clicked media attachment through the view model and refreshes its row when the save
 * reports back. It shows the fragment's loading indicator and passes the item's attachment entity
 * to saveAsAttachment. It then observes the returned LiveData with an AttachmentObserver that
 * refreshes the row and dismisses the loading indicator.
 */
package attachments;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.mail.callbacks.MailViewModel;

import kotlin.Unit;

import model.GroupData;
import model.MediaData;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class MediaSelectLambda extends Lambda<Unit> implements Function4<Integer, GroupData<String, MediaData>, Integer, MediaData, Unit> {
   public final AttachmentListFragment fragment;

   public MediaSelectLambda(AttachmentListFragment fragment) {
      super(4);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Integer indexArg, GroupData<String, MediaData> groupArg, Integer groupIndexArg, MediaData mediaArg) {
      int index = ((Number) indexArg).intValue();
      GroupData group = (GroupData) groupArg;
      int groupIndex = ((Number) groupIndexArg).intValue();
      MediaData media = (MediaData) mediaArg;
      Intrinsics.checkNotNullParameter(group, "<anonymous parameter 1>");
      Intrinsics.checkNotNullParameter(media, "media");
      // Shown before the save starts; AttachmentObserver dismisses it once the LiveData delivers a
      // value.
      this.fragment.showLoading(false);
      MailViewModel viewModel = this.fragment.getViewModel23();
      // The save API takes a list, so the single entity is wrapped in a one-element list.
      List attachments = CollectionsKt.listOf(media.attachmentEntity);
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      LiveData result = viewModel.saveAsAttachment(attachments, context);
      LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
      AttachmentListFragment target = this.fragment;
      // The row's index and group index are handed on so the observer refreshes exactly this row.
      AttachmentObserver observer = new AttachmentObserver(target, index, groupIndex);
      // Tied to the fragment's view lifecycle, so LiveData stops delivering to the observer once
      // the view is destroyed.
      result.observe(owner, observer);
      return Unit.INSTANCE;
   }
}
