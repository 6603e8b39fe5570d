/*
 * One class serves three callbacks, and owner is cast to ServerConfigFragment, ImDetailActivity or
 * AccountDetailActivity depending on which method fires. An instance must therefore be registered
 * only for the callback that matches its owner. A switch change sets the fragment's secure flag, a
 * storage permission result opens the image picker or shows a toast, and an activity result
 * refreshes the account detail screen.
 */
package app.account.ui;

import androidx.activity.result.ActivityResultCallback;

import app.permission.FileSaveCallback;

import com.game.mail.models.account.detail.AccountDetailActivity;
import com.game.mail.models.im.detail.ImDetailActivity;
import com.game.mail.widget.SwitchButton;

import app.res.AppStrings;

import app.login.ServerConfigFragment;

import app.util.UiUtils;

public final class DetailCallback implements ActivityResultCallback, FileSaveCallback, SwitchButton.OnCheckedChangeListener {
    public final Object owner;

    public DetailCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onCheckedChanged(SwitchButton button, boolean isChecked) {
        ServerConfigFragment fragment = (ServerConfigFragment) this.owner;
        fragment.secure = isChecked;
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        ImDetailActivity activity = (ImDetailActivity) this.owner;
        if (granted) {
            // The picker is limited to image MIME types. A denied permission shows the
            // read-storage toast instead.
            activity.imagePickerLauncher.launch("image/*");
        } else {
            UiUtils.showToast(AppStrings.PermissionStrings.getReadExternalStorageStr());
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        AccountDetailActivity activity = (AccountDetailActivity) this.owner;
        // The result object itself is ignored; any result triggers a refresh.
        activity.refresh();
    }
}
