/*
 * Receives the Uri of an image saved for WalletCollectionFragment. A null Uri means the save
 * failed, and the failure tip is shown. Otherwise it opens a share chooser for the JPEG when
 * shareAfterSave is set, or else shows the success tip.
 */
package app.wallet.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.res.AppStrings;
import app.util.UiUtils;

public final class SaveImageObserver implements Observer {
    public final WalletCollectionFragment fragment;
    public final boolean shareAfterSave;

    public SaveImageObserver(boolean z, WalletCollectionFragment walletCollectionFragment) {
        this.shareAfterSave = z;
        this.fragment = walletCollectionFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String str;
        Uri uri = (Uri) value;
        if (uri != null) {
            if (this.shareAfterSave) {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra("android.intent.extra.STREAM", uri);
                this.fragment.startActivity(Intent.createChooser(shareIntent, ""));
                // Sharing returns here, so no success toast is shown.
                return;
            }
            str = AppStrings.PermissionStrings.getSaveSuccessTipStr();
        } else {
            str = AppStrings.PermissionStrings.getSaveFailTipStr();
        }
        UiUtils.showToast(str);
    }
}
