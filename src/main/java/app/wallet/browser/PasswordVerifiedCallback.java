package app.wallet.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The success callback handed to WalletWeb3BrowserFragment.verifyPassword for a signing request:
 * only a correct password passes true on to the sign callback. A wrong password leaves the password
 * dialog open for another try, so it must not answer the dapp (the sign callback would send a
 * cancel); cancelling the dialog does that.
 */
public final class PasswordVerifiedCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final Function1 onVerified;

    public PasswordVerifiedCallback(Function1 onVerified) {
        super(1);
        this.onVerified = onVerified;
    }

    @Override
    public Unit invoke(Boolean valid) {
        if (valid) {
            this.onVerified.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
