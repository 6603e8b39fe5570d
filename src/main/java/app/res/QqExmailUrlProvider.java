/*
 * Function0 whose invoke returns a new one-element list holding GameServerType.QQ_EXMAIL each time
 * it is called.
 */
package app.res;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QqExmailUrlProvider extends Lambda implements Function0 {
    public static final QqExmailUrlProvider INSTANCE = new QqExmailUrlProvider();

    public QqExmailUrlProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CollectionsKt.listOf(GameServerType.QQ_EXMAIL);
    }
}
