/*
 * Confirm-button handler holding the transfer values given at creation; a click closes the dialog
 * and passes address, price text and decimal amount to startTransfer.
 */
package wallet;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.math.BigDecimal;

// Dismisses the dialog and starts the transfer
public final class TransferConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final WalletTransferFragment owner;
    public final String address;
    public final String price;
    public final BigDecimal priceBigInteger;

    public TransferConfirmListener(AlertDialog dialog, WalletTransferFragment owner, String address, String price, BigDecimal priceBigInteger) {
        this.dialog = dialog;
        this.owner = owner;
        this.address = address;
        this.price = price;
        this.priceBigInteger = priceBigInteger;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog is closed before the transfer starts, even if
        // startTransfer throws.
        dialog.dismiss();
        owner.startTransfer(address, price, priceBigInteger);
    }
}
