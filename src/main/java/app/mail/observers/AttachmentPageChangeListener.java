/*
 * Keeps the header of the attachment preview screen in step with the pager. When a page is
 * selected, it reads the attachment at that index from the activity's list and writes its file
 * name, sender, subject and sent date into the binding's text views. The scroll callbacks are left
 * empty.
 */
package app.mail.observers;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.res.LanguageHelper;
import app.util.ThreadLocalDateFormatter;
import com.game.mail.databinding.ActivityAttachmentPreviewBinding;
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.room.entity.AttachmentEntity;

public final class AttachmentPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final AttachmentPreviewActivity activity;

    public AttachmentPageChangeListener(AttachmentPreviewActivity attachmentPreviewActivity) {
        this.activity = attachmentPreviewActivity;
    }

    @Override public void onPageScrollStateChanged(int i) {
    }

    @Override public void onPageScrolled(int i, float f, int i1) {
    }

    @Override public void onPageSelected(int i) {
        // The position indexes activity.attachments directly, so that list must hold the same
        // items in the same order as the pager's adapter; a null entry blanks all four fields.
        AttachmentEntity attachmentEntity = (AttachmentEntity) this.activity.attachments.get(i);
        TextView textView = ((ActivityAttachmentPreviewBinding) this.activity.getBinding()).tvFileName;
        // Empty fallback shared by each missing field, and kept as the date text when the entry is
        // null.
        String str = "";
        String fileName;
        if (attachmentEntity == null || (fileName = attachmentEntity.getFileName()) == null) {
            fileName = str;
        }
        textView.setText(fileName);
        TextView textView2 = ((ActivityAttachmentPreviewBinding) this.activity.getBinding()).tvFrom;
        String fromAddress;
        if (attachmentEntity == null || (fromAddress = attachmentEntity.getFromAddress()) == null) {
            fromAddress = str;
        }
        textView2.setText(fromAddress);
        TextView textView3 = ((ActivityAttachmentPreviewBinding) this.activity.getBinding()).tvSubject;
        String mailSubject;
        if (attachmentEntity == null || (mailSubject = attachmentEntity.getMailSubject()) == null) {
            mailSubject = str;
        }
        textView3.setText(mailSubject);
        TextView textView4 = ((ActivityAttachmentPreviewBinding) this.activity.getBinding()).tvDate;
        if (attachmentEntity != null) {
            // Chinese UI gets a year-first, slash-separated date; every other language gets day
            // first. Both use 24-hour hours and minutes.
            str = ThreadLocalDateFormatter.INSTANCE.formatMillis(attachmentEntity.getSentDate(), LanguageHelper.INSTANCE.isChinese() ? "yyyy/MM/dd HH:mm" : "dd/MM/yyyy HH:mm");
        }
        textView4.setText(str);
    }
}
