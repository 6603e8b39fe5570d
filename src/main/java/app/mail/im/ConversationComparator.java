/*
 * Orders conversation views for display, with pinned contacts first and then mail by received
 * time, newest first. The comparator holds no state, so one shared instance serves every sort.
 */
package app.mail.im;

import com.game.mail.room.entity.ContractEntity;
import com.game.mail.room.entity.ConversationView;
import com.game.mail.room.entity.MailEntity;

import java.util.Comparator;

public final class ConversationComparator implements Comparator {

    public static final ConversationComparator INSTANCE = new ConversationComparator();

    /**
     * 排序加的规则，置顶的显示在最前面，相同状态的按收到时间倒序排放
     * Receive time in descending order
     */
    @Override
    public final int compare(Object o1, Object o2) {
        ConversationView o1v = (ConversationView) o1;
        ConversationView o2v = (ConversationView) o2;

        ContractEntity o1ContractEntity = o1v.getContractEntity();
        ContractEntity o2ContractEntity = o2v.getContractEntity();
        // If exactly one side's contact is pinned, that side sorts first. When both sides match,
        // the mail date decides.
        if (o1ContractEntity.isTop() != o2ContractEntity.isTop()) {
            return o1ContractEntity.isTop() ? -1 : 1;
        }

        MailEntity o2Mail = o2v.getMailEntity();
        // A conversation with no mail counts as received at time 0, so it sinks to the end of its
        // group. The arguments are swapped for descending order: dates 200 for o1 and 100 for o2
        // give compare(100, 200) = -1, so o1 comes first.
        long o2Date = o2Mail != null ? o2Mail.getReceivedDate() : 0L;
        MailEntity o1Mail = o1v.getMailEntity();
        return Long.compare(o2Date, o1Mail != null ? o1Mail.getReceivedDate() : 0L);
    }
}
