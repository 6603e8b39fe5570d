package attachments;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.mail.callbacks.MailViewModel;

import net.calnovan.q_2;

import model.GroupData;
import model.MediaData;

import oc.r_2;

import pc.j_2;
import pc.l_2;

import java.util.List;

/**
 * Saves the tapped attachment, keeping a loading state shown until the result arrives.
 */
public final class MediaSelectLambda extends l_2 implements r_2 {
   public final AttachmentListFragment fragment;

   public MediaSelectLambda(AttachmentListFragment fragment) {
      super(4);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object indexArg, Object groupArg, Object groupIndexArg, Object mediaArg) {
      int index = ((Number) indexArg).intValue();
      GroupData group = (GroupData) groupArg;
      int groupIndex = ((Number) groupIndexArg).intValue();
      MediaData media = (MediaData) mediaArg;
      j_2.q(group, "<anonymous parameter 1>");
      j_2.q(media, "media");
      this.fragment.showLoading(false);
      MailViewModel viewModel = this.fragment.getViewModel23();
      // The request always carries exactly one attachment.
      List attachments = j_2.N(media.attachmentEntity);
      Context context = this.fragment.requireContext();
      j_2.p(context, "requireContext()");
      LiveData result = viewModel.saveAsAttachment(attachments, context);
      // Observing with the view lifecycle owner removes the observer when the fragment's view is
      // destroyed, so no stale binding is touched.
      LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
      AttachmentListFragment target = this.fragment;
      AttachmentObserver observer = new AttachmentObserver(target, index, groupIndex);
      result.observe(owner, observer);
      return q_2.a;
   }
}
