package app.mail.detail2;

import com.game.mail.room.entity.MailEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to moveToFolder. It moves only the mail currently shown into the folder named by
 * the argument, which must not be null.
 */
public final class MoveToFolderFunction extends FunctionReferenceImpl implements Function1<String, Unit> {
    public MoveToFolderFunction(Object obj) {
        super(1, obj, MailDetailFragment.class, "moveToFolder", "moveToFolder(Ljava/lang/String;)V", 0);
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "p0");
        MailDetailFragment mailDetailFragment = (MailDetailFragment) this.receiver;
        mailDetailFragment.getMailDetailFragmentViewModel().moveMailFolder(new MailEntity[]{mailDetailFragment.getMailDetailInfo().getMailEntity()}, str2);
        return Unit.INSTANCE;
    }
}
