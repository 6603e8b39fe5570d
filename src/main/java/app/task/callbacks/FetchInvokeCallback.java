/*
 * Stores an owner and a long, and on invoke passes both, with the argument as a Continuation, to
 * WalletDao's getShowContractBalanceView default implementation. A non-Continuation argument fails
 * the cast.
 */
package app.task.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FetchInvokeCallback implements Function1 {
    public final WalletDaoImpl owner;

    public final long seed;

    public FetchInvokeCallback(WalletDaoImpl self, long paramLong) {
        this.owner = self;
        this.seed = paramLong;
    }

    @Override
    public final Object invoke(Object o) {
        return WalletDao.DefaultImpls.getShowContractBalanceView(this.owner, this.seed, (Continuation) o);
    }
}
