/*
 * Handles the password typed into a confirm dialog for a WalletHomeFragment. When the view model
 * accepts the password, the dialog is closed and MnemonicBackupFragment is added with the current
 * wallet's entity in its bundle. Otherwise an error toast is shown and the dialog stays open.
 */
package app.notify;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.game.mail.models.wallet.db.entity.WalletEntity;
import com.game.mail.models.wallet.db.entity.WalletView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.wallet.mnemonic.MnemonicBackupFragment;
import app.res.AppConfig;
import app.util.UiUtils;
import app.wallet.ui.WalletBaseFragment;

public final class PasswordConfirmLambda extends Lambda implements Function2 {
    public final WalletHomeFragment fragment;

    public PasswordConfirmLambda(WalletHomeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalletEntity walletEntity;
        AppCompatDialog appCompatDialog = (AlertDialog) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(appCompatDialog, "dialog");
        Intrinsics.checkNotNullParameter(str, "password");
        // The dialog is dismissed only on a valid password, so a wrong entry can be retried in
        // place.
        if (this.fragment.getViewModel().isPasswordValid(str)) {
            appCompatDialog.dismiss();
            WalletHomeFragment walletHomeFragment = this.fragment;
            MnemonicBackupFragment.Companion companion = MnemonicBackupFragment.Companion;
            WalletView value = walletHomeFragment.getViewModel().getCurrentWallet().getValue();
            if (value != null) {
                walletEntity = value.getWalletEntity();
            } else {
                // With no current wallet the bundle carries a null entity rather than failing
                // here.
                walletEntity = null;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_WALLET_ENTITY", walletEntity);
            // From this path the task name is always an empty string.
            bundle.putString("BUNDLE_TASK_NAME", "");
            walletHomeFragment.addFragmentByClass(MnemonicBackupFragment.class, bundle);
        } else {
            AppConfig appConfig = AppConfig.AppConfigCompanion;
            // The toast text comes from the app's permission strings.
            UiUtils.showToast(AppConfig.getPermissionStrings().getPASSWORD_ERROR_TIP_STR());
        }
        return Unit.INSTANCE;
    }
}
