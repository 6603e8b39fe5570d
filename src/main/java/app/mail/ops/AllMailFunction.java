/*
 * Bound function reference over a MailListFragment: invoking it with no arguments calls that
 * fragment's getAllMail and returns Unit.
 */
package app.mail.ops;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AllMailFunction extends FunctionReferenceImpl implements Function0 {
    @Override // oc.Function0
    public final Object invoke() {
        ((MailListFragment) this.receiver).getAllMail();
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be a MailListFragment, because invoke casts it to one.
     */
    public AllMailFunction(Object obj) {
        super(0, obj, MailListFragment.class, "getAllMail", "getAllMail()V", 0);
    }
}
