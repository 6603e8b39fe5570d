package app.task.callbacks;

import com.game.mail.models.wallet.db.entity.WalletContractView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The block getWalletContractView runs in a Room transaction: one shown balance with its contract. */
final class WalletContractViewTransaction implements Function1<Continuation<? super WalletContractView>, Object> {
  private final WalletDaoImpl dao;
  private final long contractBalanceId;

  WalletContractViewTransaction(WalletDaoImpl dao, long contractBalanceId) {
    this.dao = dao;
    this.contractBalanceId = contractBalanceId;
  }

  @Override
  public Object invoke(Continuation<? super WalletContractView> completion) {
    return dao.findVisibleContractView(contractBalanceId, completion);
  }
}
