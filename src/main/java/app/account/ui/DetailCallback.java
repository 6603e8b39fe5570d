package app.account.ui;

import android.database.sqlite.SQLiteDatabase;

import androidx.activity.result.ActivityResultCallback;

import app.permission.FileSaveCallback;

import com.game.mail.models.account.detail.AccountDetailActivity;
import com.game.mail.models.im.detail.ImDetailActivity;
import com.game.mail.widget.SwitchButton;

import eventstore.EventStore;

import app.res.AppStrings;

import java.util.List;

import listeners.EventListener;

import app.login.ServerConfigFragment;

import org.web3j.abi.TypeDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.protocol.core.filters.Callback;
import org.web3j.protocol.rx.JsonRpc2_0Rx;

import app.util.UiUtils;

import web3.Web3Subscriber;

/**
 * One class serves several callback interfaces, and owner's type depends on which one is called: a
 * wrong owner fails with ClassCastException at the cast.
 */
public final class DetailCallback implements ActivityResultCallback, FileSaveCallback, SwitchButton.OnCheckedChangeListener, EventStore.DatabaseFunction, EventListener, Callback {
    public final Object owner;

    public DetailCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onEvent(Object obj) {
        JsonRpc2_0Rx.d((Web3Subscriber) this.owner, (String) obj);
    }

    @Override
    public final void onCheckedChanged(SwitchButton button, boolean isChecked) {
        ServerConfigFragment fragment = (ServerConfigFragment) this.owner;
        fragment.switchChecked = isChecked;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) this.owner;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        database.compileStatement(str).execute();
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        // Owner must be an ImDetailActivity. A granted permission opens the picker for any image
        // type; a denial only shows a toast.
        ImDetailActivity activity = (ImDetailActivity) this.owner;
        if (granted) {
            activity.imagePickerLauncher.launch("image/*");
        } else {
            UiUtils.showToast(AppStrings.PermissionStrings.getReadExternalStorageStr());
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return TypeDecoder.c((TypeReference) this.owner, (List) obj, (String) obj2);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Owner must be an AccountDetailActivity; any result, whatever its content, triggers a
        // refresh.
        AccountDetailActivity activity = (AccountDetailActivity) this.owner;
        activity.refresh();
    }
}
