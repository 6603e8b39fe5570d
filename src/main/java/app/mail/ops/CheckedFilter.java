/*
 * Stateless one-argument lambda, shared through INSTANCE, that returns the checked flag of a
 * MailDetailInfo's mail entity; a null argument fails the Kotlin parameter check.
 */
package app.mail.ops;

import com.game.mail.room.entity.MailDetailInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckedFilter extends Lambda implements Function1 {
    public static final CheckedFilter INSTANCE = new CheckedFilter();

    public CheckedFilter() {
        super(1);
    }

    @Override // oc.Function1
    public final Object invoke(Object t) {
        MailDetailInfo it = (MailDetailInfo) t;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getMailEntity().getChecked();
    }
}
