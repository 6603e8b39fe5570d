/*
 * Moves the mail shown in the detail fragment to the folder named by the string argument. The
 * single mail is wrapped in a one-element array for the view model's move call.
 */
package app.mail.detail2;

import com.game.mail.room.entity.MailEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class MoveToFolderFunction extends Lambda<Unit> implements Function1<String, Unit> {
    /** The object the call is bound to. */
    private final Object receiver;

    public MoveToFolderFunction(Object obj) {
        super(1);
        this.receiver = obj;
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "p0");
        // The receiver is cast to MailDetailFragment on each call. Any other object throws
        // ClassCastException here.
        MailDetailFragment mailDetailFragment = (MailDetailFragment) this.receiver;
        mailDetailFragment.getMailDetailFragmentViewModel().moveMailFolder(new MailEntity[]{mailDetailFragment.getMailDetailInfo().getMailEntity()}, str2);
        return Unit.INSTANCE;
    }
}
