/*
 * Takes a boolean from its caller and starts sending the mail from the poster activity only when
 * that value is false. A true value does nothing.
 */
package app.poster.callbacks;

import com.game.mail.models.poster.PosterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PosterVisibilityAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final PosterActivity activity;
    public PosterVisibilityAction(PosterActivity activity) {
        super(1);
        this.activity = activity;
    }
    @Override
    public Unit invoke(Boolean it) {
        if (!it) {
            this.activity.sendMail();
        }
        return Unit.INSTANCE;
    }
}
