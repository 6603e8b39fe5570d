package app.mail.ops;

import net.calnovan.Unit;
import oc.Function0;

/**
 * Wraps getAllMail on the receiver as a no-argument function and always returns Unit.
 */
public final class AllMailFunction extends pc.i_2 implements Function0 {
    @Override // oc.Function0
    public final Object invoke() {
        MailListFragment.getAllMail((MailListFragment) this.receiver);
        return Unit.INSTANCE;
    }

    public AllMailFunction(Object obj) {
        super(0, obj, MailListFragment.class, "getAllMail", "getAllMail()V", 0);
    }
}
