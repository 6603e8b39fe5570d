/*
 * Adapts the activity's colour-click handler to a one-argument Kotlin function. Given a colour
 * value, it previews that colour with no image, then clears the image selection and the chosen
 * file path, so only the colour stays selected.
 */
package com.game.mail.models.avatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AvatarColorClickReference extends FunctionReferenceImpl implements Function1 {
    public AvatarColorClickReference(Object avatarActivity) {
        super(1, avatarActivity, AvatarActivity.class, "onColorClick", "onColorClick(I)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        int p12 = ((Number) p1).intValue();
        AvatarActivity avatarActivity = (AvatarActivity) this.receiver;
        avatarActivity.applyPreview(p12, "");
        avatarActivity.getImageAdapter().selectImage("");
        avatarActivity.avatarFilePath = null;
        return Unit.INSTANCE;
    }
}
