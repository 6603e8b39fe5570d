package app.wallet.contracts;

import androidx.lifecycle.ViewModelKt;

import com.game.mail.models.wallet.db.entity.ContractBalanceEntity;
import com.game.mail.models.wallet.db.entity.WalletContractView;

import net.calnovan.q_2;

import ef.o0_2;

import app.wallet.ui.HideContractSuspendLambda;
import app.wallet.ui.WalletViewModel;

import da.b_2;

import java.util.Objects;

import pc.j_2;
import pc.l_2;

/**
 * Starts HideContractSuspendLambda for the entry's ContractBalanceEntity in the view model scope,
 * so the work is cancelled when the view model is cleared.
 */
public final class BalanceRefreshHandler extends l_2 implements oc.l_2<WalletContractView, q_2> {
    public final WalletFragment fragment;

    public BalanceRefreshHandler(WalletFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public q_2 invoke(WalletContractView walletContractView) {
        WalletContractView it = walletContractView;
        j_2.q(it, "walletContractView");
        WalletViewModel viewModel = this.fragment.getViewModel();
        ContractBalanceEntity contractBalanceEntity = it.getContractBalanceEntity();
        // Both the view model and the balance entity are checked first; a null makes this throw
        // before anything is launched.
        Objects.requireNonNull(viewModel);
        j_2.q(contractBalanceEntity, "contractBalanceEntity");
        b_2.D(ViewModelKt.getViewModelScope(viewModel), o0_2.b, 0, new HideContractSuspendLambda(contractBalanceEntity, viewModel, null), 2);
        return q_2.a;
    }
}
