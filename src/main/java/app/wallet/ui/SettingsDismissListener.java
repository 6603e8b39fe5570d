/*
 * When the attached dialog is dismissed, hides the soft keyboard for WalletDetailFragment's
 * activity. It does so only if ActivityUtils.isValid accepts that activity; this guards
 * requireActivity, which throws when the fragment has no activity.
 */
package app.wallet.ui;

import android.content.DialogInterface;

import app.util.ActivityUtils;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final WalletDetailFragment fragment;

    public SettingsDismissListener(WalletDetailFragment walletDetailFragment) {
        this.fragment = walletDetailFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (ActivityUtils.isValid(this.fragment.getActivity())) {
            app.util.WindowUtils.hideKeyboard(this.fragment.requireActivity());
        }
    }
}
