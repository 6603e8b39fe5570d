/*
 * A no-argument callback that calls realDelete on the bound detail fragment. The receiver is
 * stored as Object and cast at call time, so it must be a MailDetailFragment.
 */
package app.mail.detail2;

import com.game.mail.room.entity.MailEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.mail.callbacks.MailViewModel;

public final class RealDeleteFunction extends Lambda<Unit> implements Function0<Unit> {
    /** The object the call is bound to. */
    private final Object receiver;

    public RealDeleteFunction(Object obj) {
        super(0);
        this.receiver = obj;
    }

    @Override
    public Unit invoke() {
        MailDetailFragment mailDetailFragment = (MailDetailFragment) this.receiver;
        MailDetailFragment.Companion companion = MailDetailFragment.companion;
        mailDetailFragment.realDelete();
        return Unit.INSTANCE;
    }
}
