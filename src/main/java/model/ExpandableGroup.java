/*
 * Expandable section with a TimedText header and a mutable list of mail detail entries that starts
 * empty.
 */
package model;

import java.util.ArrayList;

public final class ExpandableGroup extends BaseItem {

    public ArrayList<com.game.mail.room.entity.MailDetailInfo> children = new ArrayList<>();
    public TimedText header;

    public ExpandableGroup(TimedText timedUnreadText) {
        this.header = timedUnreadText;
    }
}
