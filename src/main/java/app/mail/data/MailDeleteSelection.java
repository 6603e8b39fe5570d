/*
 * Groups an account name with mail details and ids to delete, using a mask that substitutes empty
 * defaults.
 */
package app.mail.data;

import com.game.mail.room.entity.MailDetailInfo;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MailDeleteSelection {
    public final String account;
    public final List<MailDetailInfo> details;
    public final List<Long> deleteIds;

    // Bits set in mask mark arguments left at their defaults.
    public MailDeleteSelection(String account, List deleteIds, int mask) {
        EmptyList details;
        // Bit 2 sets details to the empty list and bit 4 replaces deleteIds with it; mask 6
        // therefore yields two empty lists whatever deleteIds was passed.
        if ((mask & 2) != 0) {
            details = EmptyList.INSTANCE;
        } else {
            details = null;
        }
        if ((mask & 4) != 0) {
            deleteIds = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(details, "list");
        Intrinsics.checkNotNullParameter(deleteIds, "del");
        this.account = account;
        this.details = details;
        this.deleteIds = deleteIds;
    }
}
