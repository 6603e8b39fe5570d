/*
 * Adapts the activity's image-click handler to a one-argument Kotlin function. A non-null image
 * string is previewed with colour 0, then the colour selection is cleared and the chosen file path
 * reset, mirroring the colour click so that only one choice stays active.
 */
package com.game.mail.models.avatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarImageClickReference extends FunctionReferenceImpl implements Function1 {
    public AvatarImageClickReference(Object avatarActivity) {
        super(1, avatarActivity, AvatarActivity.class, "onImageClick", "onImageClick(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        String p12 = (String) p1;
        Intrinsics.checkNotNullParameter(p12, "p0");
        AvatarActivity avatarActivity = (AvatarActivity) this.receiver;
        avatarActivity.applyPreview(0, p12);
        avatarActivity.getColorAdapter().selectColor(null);
        avatarActivity.avatarFilePath = null;
        return Unit.INSTANCE;
    }
}
