/*
 * Function reference bound to a WalletHomeFragment for its onItemClickToDetail method. invoke
 * checks that the wallet is non-null, then adds a new WalletDetailFragment with no arguments, so
 * nothing about the clicked wallet is passed along here.
 */
package app.notify;

import com.game.mail.models.wallet.db.entity.WalletView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.wallet.ui.WalletBaseFragment;
import app.wallet.ui.WalletDetailFragment;

import java.util.Objects;

public final class WalletItemClickFunction extends FunctionReferenceImpl implements Function1 {
    public WalletItemClickFunction(Object obj) {
        super(1, obj, WalletHomeFragment.class, "onItemClickToDetail", "onItemClickToDetail(Lcom/game/mail/models/wallet/db/entity/WalletView;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        WalletView walletView = (WalletView) obj;
        Intrinsics.checkNotNullParameter(walletView, "p0");
        WalletHomeFragment walletHomeFragment = (WalletHomeFragment) this.receiver;
        int i = WalletHomeFragment.DEFAULT_FLAG;
        // Throws if the function was built with a null receiver.
        Objects.requireNonNull(walletHomeFragment);
        walletHomeFragment.addFragment(new WalletDetailFragment());
        return Unit.INSTANCE;
    }
}
