/*
 * Kotlin function reference bound to a PickImageActivity: invoking it asks that activity's camera
 * permission launcher for the camera permission and returns Unit.
 */
package com.game.mail.models.pick;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PickImageCameraClickFunction extends FunctionReferenceImpl implements Function0 {
    public PickImageCameraClickFunction(Object obj) {
        // Arity 0 and the name strings describe the wrapped onCameraClick method; invoke does not
        // use them.
        super(0, obj, PickImageActivity.class, "onCameraClick", "onCameraClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((PickImageActivity) this.receiver).cameraPermissionLauncher.launch("android.permission.CAMERA");
        return Unit.INSTANCE;
    }
}
