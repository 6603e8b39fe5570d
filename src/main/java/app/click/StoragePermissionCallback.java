/*
 * Receives the storage permission result for a captured bitmap. When permission is granted it
 * saves the bitmap through SaveBitmapToGallery in a GlobalScope coroutine. When it is refused it
 * shows a toast.
 */
package app.click;

import android.content.Context;
import android.graphics.Bitmap;

import app.permission.FileSaveCallback;
import app.res.AppStrings;
import app.util.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class StoragePermissionCallback implements FileSaveCallback {
	public final Context context;
    public final Bitmap bitmap;

    public StoragePermissionCallback(Context context, Bitmap bitmap) {
		this.context = context;
		this.bitmap = bitmap;
	}
	
	@Override
	public void onPermissionRationale() {
		
	}

	@Override
	public void onPermissionResult(boolean isGranted) {
		Context context = this.context;
        Bitmap bitmap = this.bitmap;
        // Both captured values must be non-null; a null throws before the result is looked at.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(bitmap, "$viewConversionBitmap");
        // Only a granted result starts the save; a refusal leaves the bitmap unsaved.
        if (isGranted) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveBitmapToGallery(bitmap, context).run(continuation));
        } else {
            AppStrings appStrings = AppStrings.INSTANCE;
            UiUtils.showToast(AppStrings.PermissionStrings.getReadExternalStorageStr());
        }
	}
}
