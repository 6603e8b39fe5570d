/*
 * Stateless one-argument lambda, shared through INSTANCE, that maps a MailDetailInfo to its mail
 * entity's checked flag; a null argument fails the Kotlin parameter check.
 */
package app.mail.ops;

import com.game.mail.room.entity.MailDetailInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckedMapper extends Lambda implements Function1 {
    public static final CheckedMapper INSTANCE = new CheckedMapper();

    public CheckedMapper() {
        super(1);
    }

    @Override // oc.Function1
    public final Object invoke(Object t) {
        MailDetailInfo it = (MailDetailInfo) t;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getMailEntity().getChecked();
    }
}
