package app.task.callbacks;

import com.game.mail.models.wallet.db.entity.WalletContractView;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The block getWalletContractViews runs in a Room transaction: the wallet's shown balances with their contracts. */
final class WalletContractViewsTransaction implements Function1<Continuation<? super List<WalletContractView>>, Object> {
  private final WalletDaoImpl dao;
  private final long walletId;

  WalletContractViewsTransaction(WalletDaoImpl dao, long walletId) {
    this.dao = dao;
    this.walletId = walletId;
  }

  @Override
  public Object invoke(Continuation<? super List<WalletContractView>> completion) {
    return dao.findVisibleContractViews(walletId, completion);
  }
}
