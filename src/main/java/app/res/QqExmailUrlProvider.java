package app.res;

import pc.j_2;
import pc.l_2;

public final class QqExmailUrlProvider extends l_2 implements oc.a_2 {
    public static final QqExmailUrlProvider INSTANCE = new QqExmailUrlProvider();

    public QqExmailUrlProvider() {
        super(0);
    }

    /**
     * The result depends only on GameServerType.QQ_EXMAIL. No state is read.
     */
    @Override
    public final Object invoke() {
        return j_2.N(GameServerType.QQ_EXMAIL);
    }
}
