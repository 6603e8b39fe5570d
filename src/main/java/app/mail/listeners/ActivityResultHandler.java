/*
 * One class serves two activity-result callers and an adapter click. Kind 0 finishes a
 * TaskBottomActivity whatever the result, and any other kind forwards a picked Uri to a
 * WebActivity's file-chooser callback. onItemClick passes the tapped position to an
 * AttachmentCardView. The target is cast according to the path taken, so the object given to the
 * constructor must match its kind and use.
 */
package app.mail.listeners;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.game.mail.models.empty.TaskBottomActivity;
import com.game.mail.models.web.WebActivity;
import com.game.mail.widget.AttachmentCardView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemClickListener;

// Shared callback; kind selects the screen that handles the result.
public final class ActivityResultHandler implements ActivityResultCallback, OnItemClickListener {
    /**
     * Selects the branch in onActivityResult: 0 for TaskBottomActivity, and every other value for
     * WebActivity.
     */
    public final int kind;
    /**
     * Host object, cast in each branch; a type that does not match the path throws
     * ClassCastException on the first callback.
     */
    public final Object target;

    @Override
    public final void onActivityResult(Object value) {
        switch (kind) {
            case 0:
                {
                    TaskBottomActivity activity = (TaskBottomActivity) target;
                    ActivityResult result = (ActivityResult) value;
                    TaskBottomActivity.Companion companion = TaskBottomActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The ActivityResult is not read; returning from the launched screen in any
                    // way closes this activity.
                    activity.finish();
                    return;
                }
            default:
                {
                    WebActivity activity = (WebActivity) target;
                    Uri uri = (Uri) value;
                    WebActivity.Companion companion = WebActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A cancelled pick gives a null URI and the file chooser callback gets null.
                    // Otherwise the callback gets a one-element array.
                    ValueCallback callback = activity.filePathCallback;
                    // With no pending chooser callback, nothing is waiting for the file and the
                    // Uri is dropped.
                    if (callback != null) {
                        callback.onReceiveValue(uri != null ? new Uri[]{uri} : null);
                    }
                    return;
                }
        }
    }

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public ActivityResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the position is used; adapter and view are ignored, and target must be an
     * AttachmentCardView on this path.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((AttachmentCardView) target).onItemClick(position);
    }
}
