package app.mail.data;

import com.game.mail.room.entity.MailDetailInfo;

import ec.t_2;

import java.util.List;

import pc.j_2;

public final class MailDeleteSelection {
    public final String account;
    public final List<MailDetailInfo> details;
    public final List<Long> deleteIds;

    // Bits set in mask mark arguments left at their defaults.
    public MailDeleteSelection(String account, List deleteIds, int mask) {
        // There is no details argument: bit 2 selects t_2.T, otherwise details starts as null.
        t_2 details;
        if ((mask & 2) != 0) {
            details = t_2.T;
        } else {
            details = null;
        }
        // Bit 4 replaces the caller's deleteIds with t_2.T.
        if ((mask & 4) != 0) {
            deleteIds = t_2.T;
        }
        j_2.q(details, "list");
        j_2.q(deleteIds, "del");
        this.account = account;
        this.details = details;
        this.deleteIds = deleteIds;
    }
}
