/*
 * Click handler that opens the app's password prompt and passes the fragment, dialog, target
 * address and amount to a PasswordPromptCallback, which handles the next step.
 */
package wallet;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.click.AppDialogs;

import java.math.BigDecimal;

// Opens the password prompt that continues the transfer
public final class PasswordPromptClickListener implements View.OnClickListener {
    public final WalletTransferFragment owner;
    public final AlertDialog dialog;
    public final String address;
    public final BigDecimal priceBigInteger;

    public PasswordPromptClickListener(WalletTransferFragment owner, AlertDialog dialog, String address, BigDecimal priceBigInteger) {
        this.owner = owner;
        this.dialog = dialog;
        this.address = address;
        this.priceBigInteger = priceBigInteger;
    }

    @Override
    public void onClick(View v) {
        Context context = owner.requireContext();
        // The dialog is not dismissed here but handed to the callback with the transfer values;
        // requireContext throws if the fragment is detached.
        AppDialogs.INSTANCE.showPasswordPrompt(context, new PasswordPromptCallback(owner, dialog, address, priceBigInteger));
    }
}
