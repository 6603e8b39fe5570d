/*
 * Dialog action, run as a zero-argument Kotlin function, that closes the dialog, copies the
 * fragment's current URL to the clipboard and reports the outcome with a toast.
 */
package app.wallet.browser;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.res.AppStrings;
import app.util.UiUtils;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyUrlTask extends Lambda implements Function0 {
    public final AlertDialog dialog;
    public final WalletWeb3BrowserFragment fragment;

    @Override
    public final Object invoke() {
        dialog.dismiss();
        Context requireContext = fragment.requireContext();
        String url = fragment.getUrl();
        // The boolean from copyToClipboard picks the message: true shows the success string from
        // AppStrings and false the failure string, so a failed copy is still reported.
        String str = UtilsKt.copyToClipboard(requireContext, url) ? AppStrings.PermissionStrings.getCopySuccessStr() : AppStrings.PermissionStrings.getCopyFailureStr();
        UiUtils.showToast(str);
        return Unit.INSTANCE;
    }

    public CopyUrlTask(AlertDialog alertDialog, WalletWeb3BrowserFragment walletWeb3BrowserFragment) {
        super(0);
        this.dialog = alertDialog;
        this.fragment = walletWeb3BrowserFragment;
    }
}
