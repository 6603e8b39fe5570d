/*
 * One callback object serves three screens, and target is cast by whichever interface method is
 * called. Item clicks go to MailListFragment, an activity result Uri goes to PosterActivity, and
 * switch changes go to NotificationDatetimeActivity. Each method assumes its own target type, so
 * an instance works only where it is registered for the method matching its target.
 */
package mail.list;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.KeyValueStore;

import com.game.mail.databinding.ActivityNotificationDatetimeBinding;
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.widget.SwitchButton;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

import mail.media.ViewUtils;

import model.AttachmentItem;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class MultiCallback implements OnItemClickListener, SwitchButton.OnCheckedChangeListener, ActivityResultCallback {
    public final Object target;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View noName_1, int position) {
        MailListFragment this$0 = (MailListFragment) this.target;
        MailListFragment.Companion listCompanion = MailListFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(noName_1, "<anonymous parameter 1>");
        Object obj = adapter.getData().get(position);
        AttachmentItem attachmentItem = obj instanceof AttachmentItem ? (AttachmentItem) obj : null;
        // Only rows of item type 2 open the preview; other item types and rows that are not
        // AttachmentItem are ignored.
        if (attachmentItem == null ? false : attachmentItem.getItemType() == 2) {
            // Collects every type-2 AttachmentItem in adapter order and finds the tapped entity's
            // position among them. Example: rows [header, type-2 A, type-1 B, type-2 C] with C
            // tapped give the list [A, C] and index 1.
            Iterable<Object> items = adapter.getData();
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : items) {
                if (obj2 instanceof AttachmentItem) {
                    arrayList.add(obj2);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : arrayList) {
                Object obj4 = obj3;
                if (((AttachmentItem) obj4).getItemType() == 2) {
                    arrayList2.add(obj4);
                }
            }
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                arrayList3.add(((AttachmentItem) it2.next()).attachmentEntity);
            }
            // indexOf compares with equals, so if equal entities repeat, the index of the first
            // one is used.
            int indexOf = arrayList3.indexOf(attachmentItem.attachmentEntity);
            AttachmentPreviewActivity.Companion previewCompanion = AttachmentPreviewActivity.Companion;
            Context requireContext = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ArrayList arrayList4 = new ArrayList();
            arrayList4.addAll(arrayList3);
            this$0.startActivity(AttachmentPreviewActivity.Companion.createIntent(requireContext, arrayList4, indexOf, false));
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Receives an activity result as a Uri and hands it to PosterActivity to add as a file
        // attachment.
        PosterActivity this$0 = (PosterActivity) this.target;
        Uri uri = (Uri) obj;
        PosterActivity.IntentFactory posterCompanion = PosterActivity.IntentFactory;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.addFileAttachment(uri);
    }

    @Override
    public final void onCheckedChanged(SwitchButton noName_0, boolean isChecked) {
        NotificationDatetimeActivity this$0 = (NotificationDatetimeActivity) this.target;
        int initFlag = NotificationDatetimeActivity.INIT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The date and time rows are visible only while the switch is on. The state is also saved
        // under "NOTIFICATION_OPEN" in KeyValueStore.
        ConstraintLayout constraintLayout = ((ActivityNotificationDatetimeBinding) this$0.getBinding()).clDate;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clDate");
        ViewUtils.setVisible(constraintLayout, isChecked);
        ConstraintLayout constraintLayout2 = ((ActivityNotificationDatetimeBinding) this$0.getBinding()).clTime;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.clTime");
        ViewUtils.setVisible(constraintLayout2, isChecked);
        KeyValueStore.instance.putBoolean("NOTIFICATION_OPEN", isChecked);
    }

    public MultiCallback(Object obj) {
        this.target = obj;
    }
}
