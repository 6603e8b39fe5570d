/*
 * Function reference bound to a WalletHomeFragment for its onItemShowBalanceClick method. invoke
 * takes a wallet and the new show-balance flag and starts ToggleBalanceCoroutine in the fragment's
 * view model scope on the IO dispatcher. It then returns at once without waiting for the
 * coroutine.
 */
package app.notify;

import androidx.lifecycle.ViewModelKt;

import com.game.mail.models.wallet.db.entity.WalletEntity;
import com.game.mail.models.wallet.db.entity.WalletView;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import walletui.ToggleBalanceCoroutine;
import app.wallet.ui.WalletViewModel;

import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;

public final class WalletShowBalanceFunction extends FunctionReferenceImpl implements Function2 {
    public WalletShowBalanceFunction(Object obj) {
        super(2, obj, WalletHomeFragment.class, "onItemShowBalanceClick", "onItemShowBalanceClick(Lcom/game/mail/models/wallet/db/entity/WalletView;Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalletView walletView = (WalletView) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(walletView, "p0");
        WalletHomeFragment walletHomeFragment = (WalletHomeFragment) this.receiver;
        int i = WalletHomeFragment.DEFAULT_FLAG;
        WalletViewModel viewModel = walletHomeFragment.getViewModel();
        WalletEntity walletEntity = walletView.getWalletEntity();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(walletEntity, "walletEntity");
        // Running in viewModelScope ties the work to the view model, so it is cancelled when that
        // view model is cleared; the IO dispatcher keeps the coroutine's work off the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ToggleBalanceCoroutine(viewModel, walletEntity, booleanValue, null));
        return Unit.INSTANCE;
    }
}
