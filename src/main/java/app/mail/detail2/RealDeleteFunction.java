package app.mail.detail2;

import com.game.mail.room.entity.MailEntity;

import net.calnovan.q_2;

import pc.i_2;

import oc.a_2;

import app.mail.callbacks.MailViewModel;

/**
 * Bound reference to realDelete. It deletes only the mail currently shown and leaves the other
 * deleteMails argument at its default (mask 2).
 */
public final class RealDeleteFunction extends i_2 implements a_2<q_2> {
    public RealDeleteFunction(Object obj) {
        super(0, obj, MailDetailFragment.class, "realDelete", "realDelete()V", 0);
    }

    @Override
    public q_2 invoke() {
        MailDetailFragment mailDetailFragment = (MailDetailFragment) this.receiver;
        MailDetailFragment.Companion companion = MailDetailFragment.companion;
        MailViewModel.deleteMails$default(mailDetailFragment.getViewModel(), new MailEntity[]{mailDetailFragment.getMailDetailInfo().getMailEntity()}, null, 2, null);
        return q_2.a;
    }
}
