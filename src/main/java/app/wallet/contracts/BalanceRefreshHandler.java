/*
 * An item callback for the wallet contract list. For a given contract view, it launches
 * HideContractSuspendLambda on the wallet view model's scope on the IO dispatcher. The coroutine
 * receives that contract's balance entity and the view model. The callback returns as soon as the
 * launch is made, and the coroutine is cancelled along with the view model's scope.
 */
package app.wallet.contracts;

import androidx.lifecycle.ViewModelKt;

import com.game.mail.models.wallet.db.entity.ContractBalanceEntity;
import com.game.mail.models.wallet.db.entity.WalletContractView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.wallet.ui.HideContractSuspendLambda;
import app.wallet.ui.WalletViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BalanceRefreshHandler extends Lambda<Unit> implements Function1<WalletContractView, Unit> {
    public final WalletFragment fragment;

    public BalanceRefreshHandler(WalletFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(WalletContractView walletContractView) {
        WalletContractView it = walletContractView;
        // The contract view must not be null. Its balance entity is what gets handed to the
        // coroutine.
        Intrinsics.checkNotNullParameter(it, "walletContractView");
        WalletViewModel viewModel = this.fragment.getViewModel();
        ContractBalanceEntity contractBalanceEntity = it.getContractBalanceEntity();
        // The view model and the balance entity are checked before the launch, so a null fails
        // here on the caller's thread and not inside the coroutine.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(contractBalanceEntity, "contractBalanceEntity");
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HideContractSuspendLambda(contractBalanceEntity, viewModel, null));
        return Unit.INSTANCE;
    }
}
