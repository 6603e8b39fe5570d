/*
 * On click, reads the chain currently selected in the chain list adapter and passes it, with the
 * wallet dialog, to the add-wallet callback. The dialog is left open for the callback to handle.
 */
package app.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.notify.ChainListAdapter;
import com.game.mail.models.wallet.db.entity.ChainEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 钱包链选择
 */
public final class WalletChainSelectListener implements View.OnClickListener {
	public final Function2<AlertDialog, ChainEntity, Unit> addWalletCallback;
	public final AlertDialog dialog;
	public final ChainListAdapter chainAdapter;
	
	public WalletChainSelectListener(Function2<AlertDialog, ChainEntity, Unit> addWalletCallback, AlertDialog dialog, ChainListAdapter chainAdapter) {
		this.addWalletCallback = addWalletCallback;
		this.dialog = dialog;
		this.chainAdapter = chainAdapter;

	}
	
	@Override
	public void onClick(View view) {
		Function2<AlertDialog, ChainEntity, Unit> function2 = this.addWalletCallback;
		AlertDialog alertDialog = this.dialog;
		ChainListAdapter chainListAdapter = this.chainAdapter;
		Intrinsics.checkNotNullParameter(function2, "$onAddWalletListener");
		Intrinsics.checkNotNullParameter(alertDialog, "$walletListDialog");
		// All three captured values are checked, so a null throws before the selection is read.
		Intrinsics.checkNotNullParameter(chainListAdapter, "$walletHomeDialogChainAdapter");

		// The selection is read at click time, so it uses whatever selectedPosition holds then. An
		// index outside chains makes get throw, and an element that is not a ChainEntity fails the
		// cast.
		function2.invoke(alertDialog, (ChainEntity) chainListAdapter.chains.get(chainListAdapter.selectedPosition));
	}
}
