/*
 * Runs when the transfer fragment's bottom sheet dialog appears and sets the sheet's peek height
 * to 65% of the screen height. Dialogs of another type, or a sheet container that is not found,
 * leave everything unchanged.
 */
package wallet;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import app.util.UtilsKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// Sets the bottom sheet's peek height when the dialog is shown
public final class BottomSheetPeekListener implements DialogInterface.OnShowListener {
    public final WalletTransferFragment fragment;

    public BottomSheetPeekListener(WalletTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface di) {
        // Any other dialog type leaves dialog null, so no lookup or change happens.
        AppCompatDialog dialog = di instanceof BottomSheetDialog ? (BottomSheetDialog) di : null;
        FrameLayout layout = null;
        if (dialog != null) {
            layout = (FrameLayout) dialog.findViewById(2131296566);
        }
        if (layout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the dialog shows.
            Context context = fragment.requireContext();
            // 65% of the screen height, rounded to the nearest int
            double peekHeight = UtilsKt.getScreenHeight(context) * 0.65;
            if (Double.isNaN(peekHeight)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Clamps to the int range, then rounds; example: a screen height of 2400 gives 1560.0,
            // set as 1560.
            behavior.setPeekHeight(peekHeight > 2.147483647E09 ? Integer.MAX_VALUE
                    : peekHeight < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(peekHeight));
        }
    }

}
