package app.mail.detail2;

import com.game.mail.room.entity.MailEntity;

import net.calnovan.q_2;

import pc.i_2;
import pc.j_2;

import oc.l_2;

/**
 * Bound reference to moveToFolder. It moves only the mail currently shown into the folder named by
 * the argument, which must not be null.
 */
public final class MoveToFolderFunction extends i_2 implements l_2<String, q_2> {
    public MoveToFolderFunction(Object obj) {
        super(1, obj, MailDetailFragment.class, "moveToFolder", "moveToFolder(Ljava/lang/String;)V", 0);
    }

    @Override
    public q_2 invoke(String str) {
        String str2 = str;
        j_2.q(str2, "p0");
        MailDetailFragment mailDetailFragment = (MailDetailFragment) this.receiver;
        MailDetailFragment.Companion companion = MailDetailFragment.companion;
        mailDetailFragment.getViewModel().moveMailFolder(new MailEntity[]{mailDetailFragment.getMailDetailInfo().getMailEntity()}, str2);
        return q_2.a;
    }
}
