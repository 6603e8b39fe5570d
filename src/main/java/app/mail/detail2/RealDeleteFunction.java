package app.mail.detail2;

import com.game.mail.room.entity.MailEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.mail.callbacks.MailViewModel;

/**
 * Bound reference to realDelete. It deletes only the mail currently shown and leaves the other
 * deleteMails argument at its default (mask 2).
 */
public final class RealDeleteFunction extends FunctionReferenceImpl implements Function0<Unit> {
    public RealDeleteFunction(Object obj) {
        super(0, obj, MailDetailFragment.class, "realDelete", "realDelete()V", 0);
    }

    @Override
    public Unit invoke() {
        MailDetailFragment mailDetailFragment = (MailDetailFragment) this.receiver;
        mailDetailFragment.getMailDetailFragmentViewModel().deleteMails(new MailEntity[]{mailDetailFragment.getMailDetailInfo().getMailEntity()}, null);
        return Unit.INSTANCE;
    }
}
