/*
 * Keeps a bitmap and a flag until a storage permission request returns. If the permission is
 * granted, it asks WalletCollectionFragment to save the bitmap to the gallery with that flag;
 * otherwise it shows the storage permission tip. Cancelling does nothing.
 */
package app.wallet.ui;

import android.graphics.Bitmap;

import app.permission.FileSaveCallback;
import app.res.AppStrings;
import app.util.UiUtils;

public final class StoragePermissionCallback implements FileSaveCallback {
    public final WalletCollectionFragment fragment;
    public final Bitmap bitmap;
    public final boolean flag;

    public StoragePermissionCallback(WalletCollectionFragment walletCollectionFragment, Bitmap bitmap, boolean flag) {
        this.fragment = walletCollectionFragment;
        this.bitmap = bitmap;
        this.flag = flag;
    }

    @Override
    public final void onPermissionResult(boolean z) {
        if (z) {
            this.fragment.saveBitmapToGallery(this.bitmap, this.flag);
        } else {
            UiUtils.showToast(AppStrings.PermissionStrings.getReadExternalStorageStr());
        }
    }

    public final void onCancel() {
    }
}
