package app.mail.search;

import com.game.mail.room.entity.MailDetailInfo;

import java.util.Comparator;

/**
 * Sorts mail search results newest first by comparing the second argument's received date against
 * the first's. The comparator is stateless, so one instance is shared.
 */
public final class MailDateComparator implements Comparator {
    public static final MailDateComparator INSTANCE = new MailDateComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        MailDetailInfo info = (MailDetailInfo) o1;
        return Long.compare(((MailDetailInfo) o2).getMailEntity().getReceivedDate(), info.getMailEntity().getReceivedDate());
    }
}
