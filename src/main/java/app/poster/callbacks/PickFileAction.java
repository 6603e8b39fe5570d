package app.poster.callbacks;

import com.game.mail.models.poster.PosterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PickFileAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final PosterActivity activity;
    public PickFileAction(PosterActivity activity) {
        super(1);
        this.activity = activity;
    }
    @Override
    public Unit invoke(Boolean isPic) {
        // True restricts the picker to images, and anything else allows any MIME type. A null
        // argument throws on unboxing.
        this.activity.contentLauncher.launch(isPic ? "image/*" : "*/*");
        return Unit.INSTANCE;
    }
}
