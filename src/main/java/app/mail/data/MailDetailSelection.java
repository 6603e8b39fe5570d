/*
 * Pairs an account name with a list of mail ids and an optional MailDetailInfo, filling defaults
 * from a bit mask.
 */
package app.mail.data;

import com.game.mail.room.entity.MailDetailInfo;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MailDetailSelection {
    public final String account;
    public final List<Long> ids;
    public final MailDetailInfo info;

    // Bits set in mask mark arguments left at their defaults.
    public MailDetailSelection(String account, List ids, MailDetailInfo info, int mask) {
        // Bit 2 swaps ids for the empty list and bit 4 drops info to null; mask 4 keeps the passed
        // ids but stores no info.
        if ((mask & 2) != 0) {
            ids = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(ids, "list");
        MailDetailInfo detailInfo = (mask & 4) != 0 ? null : info;
        this.account = account;
        this.ids = ids;
        this.info = detailInfo;
    }
}
