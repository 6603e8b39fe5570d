/*
 * Handles a contract picked from the bottom-sheet list: closes the sheet, stores the pick on the
 * fragment and has the fragment refresh.
 */
package wallet;

import com.game.mail.models.wallet.db.entity.WalletContractView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContractSelectedCallback extends Lambda<Unit> implements Function1<WalletContractView, Unit> {
    public final BottomSheetDialog bottomSheetDialog;
    public final WalletTransferFragment fragment;

    public ContractSelectedCallback(BottomSheetDialog bottomSheetDialog, WalletTransferFragment fragment) {
        super(1);
        this.bottomSheetDialog = bottomSheetDialog;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(WalletContractView it) {
        // A null contract throws here, before the sheet is dismissed.
        Intrinsics.checkNotNullParameter(it, "it");
        bottomSheetDialog.dismiss();
        // The field is assigned before updateSelectedContract runs, so the new selection is
        // already stored on the fragment when that call is made.
        fragment.selectedContract = it;
        fragment.updateSelectedContract();
        return Unit.INSTANCE;
    }
}
