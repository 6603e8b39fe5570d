/*
 * Starts the transfer the same way TransferConfirmListener does, and also stores false under the
 * safety-tip key.
 */
package wallet;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.util.KeyValueStore;

import java.math.BigDecimal;

// Stops showing the safe tip, dismisses the dialog and starts the transfer
public final class TransferSafeTipConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final WalletTransferFragment owner;
    public final String address;
    public final String price;
    public final BigDecimal priceBigInteger;

    public TransferSafeTipConfirmListener(AlertDialog dialog, WalletTransferFragment owner, String address, String price, BigDecimal priceBigInteger) {
        this.dialog = dialog;
        this.owner = owner;
        this.address = address;
        this.price = price;
        this.priceBigInteger = priceBigInteger;
    }

    @Override
    public void onClick(View v) {
        // The flag is written before dismissing and starting the transfer, so it is saved even if
        // startTransfer throws.
        KeyValueStore.instance.putBoolean("WALLET_TRANSFER_SAFE_TIP_SHOW", false);
        dialog.dismiss();
        owner.startTransfer(address, price, priceBigInteger);
    }
}
