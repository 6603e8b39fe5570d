/*
 * Bound four-argument function reference that handles a long press on a mail row by passing the
 * row's MailDetailInfo to the receiving MailListFragment's onItemLongPress. The view and the info
 * must be non-null, and Unit is returned.
 */
package app.mail.ops;

import android.view.View;

import com.game.mail.room.entity.MailDetailInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickFunction extends FunctionReferenceImpl implements Function4 {
    @Override // oc.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        View p02 = (View) p0;
        ((Number) p1).intValue();
        ((Number) p2).intValue();
        MailDetailInfo info = (MailDetailInfo) p3;
        Intrinsics.checkNotNullParameter(p02, "p0");
        Intrinsics.checkNotNullParameter(info, "p3");
        ((MailListFragment) this.receiver).onItemLongPress(info);
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be a MailListFragment, because invoke casts it to one.
     */
    public ItemLongClickFunction(Object obj) {
        super(4, obj, MailListFragment.class, "onItemLongClickListener", "onItemLongClickListener(Landroid/view/View;IILcom/game/mail/room/entity/MailDetailInfo;)V", 0);
    }
}
