/*
 * Receives the result of an attachment save and refreshes the one list row it belongs to. It then
 * hides the fragment's loading indicator, whether or not the list has an adapter.
 * MediaSelectLambda builds it with the clicked row's indices and observes the save LiveData with
 * it.
 */
package attachments;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.databinding.FragmentListWithEmptyBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentObserver implements Observer {
   public final AttachmentListFragment fragment;
   public final int groupIndex;
   /**
    * Adapter position of the row to refresh.
    */
   public final int index;

   /**
    * Arguments come in the order (index, groupIndex), unlike the field declarations; callers must
    * keep that order.
    */
   public AttachmentObserver(AttachmentListFragment fragment, int index, int groupIndex) {
      this.fragment = fragment;
      this.index = index;
      this.groupIndex = groupIndex;
   }

   @Override
   public final void onChanged(Object value) {
      AttachmentListFragment fragment = this.fragment;
      int index = this.index;
      int groupIndex = this.groupIndex;
      List result = (List) value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      RecyclerView.Adapter adapter = ((FragmentListWithEmptyBinding) fragment.getBinding()).listView.getAdapter();
      if (adapter != null) {
         // Uses the payload overload: index is the adapter position and groupIndex is passed as
         // the boxed payload object the adapter receives on rebind.
         adapter.notifyItemChanged(index, groupIndex);
      }

      // Runs even when the adapter is null, so the loading shown before the save is always
      // dismissed once a value arrives.
      fragment.dismissLoading();
   }
}
