/*
 * Renders a view into a bitmap, hides the view, then saves the bitmap by running
 * SaveBitmapToGallery in a coroutine. On API 29 and above the save starts right away. Below that,
 * storage write permission is requested first, and StoragePermissionCallback either starts the
 * save or shows a toast.
 */
package app.click;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import app.permission.PermissionRequester;
import kotlin.jvm.internal.Intrinsics;
import mail.media.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class ScreenshotRunnable implements Runnable {
    public final View view;
    public final Context context;

    public ScreenshotRunnable(View view, Context context) {
		this.view = view;
		this.context = context;
	}

	@Override
    public void run() {
        View view = this.view;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(context, "$context");
        // Uses the view's current size, so the view must already be laid out; a zero width or
        // height makes createBitmap throw.
        int measuredWidth = view.getWidth();
        int measuredHeight = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(w, h, Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(bitmap);
        // Laying the view out at the origin with its own size makes it draw from (0, 0) into the
        // bitmap.
        view.layout(0, 0, measuredWidth, measuredHeight);
        view.draw(canvas);
        // The view is hidden only after drawing, so the captured image still contains its content.
        ViewUtils.setVisible(view, false);
        if (Build.VERSION.SDK_INT >= 29) {
            // The coroutine runs in GlobalScope, so the save is tied to no screen lifecycle.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveBitmapToGallery(bitmap, context).run(continuation));
            return;
        }
        PermissionRequester permissionRequester = new PermissionRequester(context);
        permissionRequester.permission("android.permission.WRITE_EXTERNAL_STORAGE");
        permissionRequester.request(new StoragePermissionCallback(context, bitmap));
    }
}
