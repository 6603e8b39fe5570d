/*
 * Stores the suspended state of WalletUtil.getNonce: the resume result and a state label. On
 * resumption it records the result and calls getNonce again with itself, so execution continues
 * from the saved state.
 */
package wallet.crypto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.game.mail.models.wallet.util.WalletUtil", f = "WalletUtil.kt", l = 580, m = "getNonce")
public final class GetNonceContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final WalletUtil walletUtil;

    public GetNonceContinuation(WalletUtil walletUtil, Continuation<? super GetNonceContinuation> continuation) {
        super((Continuation) continuation);
        this.walletUtil = walletUtil;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so getNonce reuses it rather
        // than creating a new one.
        this.label |= Integer.MIN_VALUE;
        return WalletUtil.getNonce(this.walletUtil, null, null, this);
    }
}
