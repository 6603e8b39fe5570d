/*
 * An observer that waits for the attachment-save result before it opens the poster screen. When
 * the value arrives, it hides the loading indicator and starts the poster activity. The intent
 * carries the stored forward, reply-all and reply flags, true as the third flag, and the
 * fragment's current mail info.
 */
package app.mail.detail2;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.game.mail.models.poster.PosterActivity;
import com.game.mail.room.entity.MailDetailInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PosterLaunchObserver implements Observer {
    public final MailDetailFragment fragment;
    public final boolean forward;
    public final boolean replyAll;
    public final boolean isReply;

    public PosterLaunchObserver(MailDetailFragment mailDetailFragment, boolean z, boolean z2, boolean z3) {
        this.fragment = mailDetailFragment;
        this.forward = z;
        this.replyAll = z2;
        this.isReply = z3;
    }

    @Override
    public final void onChanged(Object obj) {
        MailDetailFragment mailDetailFragment = this.fragment;
        boolean z = this.forward;
        boolean z2 = this.replyAll;
        boolean z3 = this.isReply;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(mailDetailFragment, "this$0");
        // This pairs with showLoading(true) in ReplyPosterDialogAction, which shows the indicator
        // just before it registers this observer.
        mailDetailFragment.dismissLoading();
        PosterActivity.IntentFactory intentFactory = PosterActivity.intentFactory;
        Context requireContext = mailDetailFragment.requireContext();
        MailDetailInfo mailDetailInfo = mailDetailFragment.getMailDetailInfo();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The mail info is read at this point, after the save, and not when the observer was
        // created.
        mailDetailFragment.startActivity(intentFactory.createIntent(requireContext, z, true, z2, z3, mailDetailInfo));
    }
}
