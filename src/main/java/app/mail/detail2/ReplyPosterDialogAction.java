/*
 * Handles the option chosen in a poster dialog for the shown mail. The dialog is dismissed first.
 * For option 0 the poster screen opens with the third flag true, after attachments are saved
 * through the view model if any attachment has no local file. For option 1 the screen opens at
 * once with that flag false. The forward, reply-all and reply flags pass unchanged into the intent
 * in both the direct and the observer paths.
 */
package app.mail.detail2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.binding.LoadingFragment;
import app.mail.callbacks.MailViewModel;

import com.game.mail.models.poster.PosterActivity;
import com.game.mail.room.entity.AttachmentEntity;
import com.game.mail.room.entity.MailDetailInfo;

import java.util.Iterator;
import java.util.List;

import model.ColorText;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyPosterDialogAction extends Lambda<Unit> implements Function3<Integer, ColorText, AlertDialog, Unit> {
    public final MailDetailFragment fragment;
    public final boolean forward;
    public final boolean replyAll;
    public final boolean isReply;

    public ReplyPosterDialogAction(MailDetailFragment mailDetailFragment, boolean z, boolean z2, boolean z3) {
        super(3);
        this.fragment = mailDetailFragment;
        this.forward = z;
        this.replyAll = z2;
        this.isReply = z3;
    }

    @Override
    public Unit invoke(Integer num, ColorText colorText, AlertDialog alertDialog) {
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(colorText, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(alertDialog, "dialog");
        // The dismiss comes before any branch, so every index closes the dialog, including indexes
        // that match neither branch.
        alertDialog.dismiss();
        if (intValue == 0) {
            MailDetailFragment mailDetailFragment = this.fragment;
            MailDetailFragment.Companion companion = MailDetailFragment.companion;
            List<AttachmentEntity> attachments = mailDetailFragment.getMailDetailInfo().getAttachments();
            Iterator<AttachmentEntity> it = attachments.iterator();
            // first attachment that has no local file yet
            Object next;
            // A linear search that stops at the first attachment whose file path is empty. next
            // stays null when the list is empty or every attachment has a path. For example, paths
            // ["/a", "", "/c"] stop at the second one.
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (((AttachmentEntity) next).getFilePath().length() == 0) {
                    break;
                }
            }
            // One attachment without a file is enough to trigger the save, and the whole
            // attachment list is passed to saveAsAttachment.
            if (next != null) {
                // The loading indicator is dismissed later by PosterLaunchObserver, once the save
                // result is delivered.
                this.fragment.showLoading(true);
                MailViewModel viewModel = this.fragment.getViewModel();
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The result is observed with the fragment's view lifecycle owner, so delivery
                // follows the view's lifecycle and not the fragment's.
                viewModel.saveAsAttachment(attachments, requireContext).observe(this.fragment.getViewLifecycleOwner(), new PosterLaunchObserver(this.fragment, this.forward, this.replyAll, this.isReply));
            } else {
                MailDetailFragment mailDetailFragment2 = this.fragment;
                PosterActivity.IntentFactory intentFactory = PosterActivity.intentFactory;
                Context requireContext2 = mailDetailFragment2.requireContext();
                MailDetailInfo mailDetailInfo = this.fragment.getMailDetailInfo();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                // Every attachment already has a local file, so the poster screen opens directly
                // with the same arguments the observer would pass.
                mailDetailFragment2.startActivity(intentFactory.createIntent(requireContext2, this.forward, true, this.replyAll, this.isReply, mailDetailInfo));
            }
        } else if (intValue == 1) {
            MailDetailFragment mailDetailFragment3 = this.fragment;
            PosterActivity.IntentFactory intentFactory2 = PosterActivity.intentFactory;
            Context requireContext3 = mailDetailFragment3.requireContext();
            MailDetailFragment mailDetailFragment4 = this.fragment;
            MailDetailFragment.Companion companion2 = MailDetailFragment.companion;
            MailDetailInfo mailDetailInfo2 = mailDetailFragment4.getMailDetailInfo();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
            // Option 1 skips the attachment check entirely and passes false as the third flag.
            mailDetailFragment3.startActivity(intentFactory2.createIntent(requireContext3, this.forward, false, this.replyAll, this.isReply, mailDetailInfo2));
        }
        return Unit.INSTANCE;
    }
}
