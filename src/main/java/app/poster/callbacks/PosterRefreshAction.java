/*
 * A no-argument callback that tells the poster activity to update its send button each time it is
 * invoked. It holds no state besides that activity and always returns Unit.
 */
package app.poster.callbacks;

import com.game.mail.models.poster.PosterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PosterRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final PosterActivity activity;
    public PosterRefreshAction(PosterActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public Unit invoke() {
        this.activity.updateSendButton();
        return Unit.INSTANCE;
    }
}
