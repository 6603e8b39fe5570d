/*
 * Runs one of three actions on a message in the message detail screen, chosen by the integer it is
 * invoked with. 0 shows loading and saves the message's attachments, handing the result to an
 * ActionObserver of kind 0 that opens the poster screen. 1 removes the row at the stored position
 * and asks the view model to delete the message. 2 flips the favorite flag, refreshes the row and
 * stores the new flag. Other values do nothing, and every call returns Unit.
 */
package app.mail.detail;

import androidx.lifecycle.LiveData;

import app.binding.LoadingActivity;

import com.game.mail.models.im.detail.ImDetailActivity;
import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.room.entity.MailEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MailFavoriteToggleLambda extends Lambda implements Function1 {
    public final ImDetailActivity detailActivity;
    /**
     * Adapter position of the message's row, used for both notifyItemRemoved and
     * notifyItemChanged.
     */
    public final int position;
    public final MailDetailInfo mailDetailInfo;

    public MailFavoriteToggleLambda(ImDetailActivity imDetailActivity, MailDetailInfo mailDetailInfo, int i) {
        super(1);
        this.detailActivity = imDetailActivity;
        this.mailDetailInfo = mailDetailInfo;
        this.position = i;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Number; anything else throws ClassCastException.
        switch (((Number) value).intValue()) {
            case 0:
                this.detailActivity.showLoading(true);
                ImDetailActivity imDetailActivity = this.detailActivity;
                ImDetailActivity.Companion companion = ImDetailActivity.Companion;
                LiveData liveData = imDetailActivity.getAttachmentViewModel().saveAsAttachment(this.mailDetailInfo.getAttachments(), this.detailActivity);
                ImDetailActivity imDetailActivity2 = this.detailActivity;
                // Using the activity as lifecycle owner means the observer stops receiving results
                // once the activity is destroyed.
                liveData.observe(imDetailActivity2, new ActionObserver((Object) this.detailActivity, (Object) this.mailDetailInfo, 0));
                break;
            case 1:
                ImDetailActivity imDetailActivity3 = this.detailActivity;
                ImDetailActivity.Companion companion2 = ImDetailActivity.Companion;
                // The row leaves the list view before the delete request is made, without waiting
                // for the delete.
                imDetailActivity3.getAdapter().notifyItemRemoved(this.position);
                this.detailActivity.getAttachmentViewModel().deleteMails(new MailEntity[]{this.mailDetailInfo.getMailEntity()});
                break;
            case 2:
                // Example: for a message not marked favorite, z is true. The entity is changed in
                // place, true is sent to notifyItemChanged as a payload for a partial rebind, and
                // the same value is then passed to setMailStarred.
                boolean z = !this.mailDetailInfo.getMailEntity().isFavorite();
                this.mailDetailInfo.getMailEntity().setFavorite(z);
                ImDetailActivity imDetailActivity4 = this.detailActivity;
                ImDetailActivity.Companion companion3 = ImDetailActivity.Companion;
                imDetailActivity4.getAdapter().notifyItemChanged(this.position, Boolean.valueOf(z));
                this.detailActivity.getAttachmentViewModel().setMailStarred(this.mailDetailInfo.getMailEntity(), z);
                break;
        }
        return Unit.INSTANCE;
    }
}
