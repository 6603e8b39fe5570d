package com.game.mail.models.pick;

import net.calnovan.q_2;

import oc.a_2;

import pc.i_2;

/**
 * Zero-argument callback whose only effect is asking for the camera permission through the
 * activity's launcher.
 */
public final class PickImageCameraClickFunction extends i_2 implements a_2 {
    public PickImageCameraClickFunction(Object obj) {
        super(0, obj, PickImageActivity.class, "onCameraClick", "onCameraClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((PickImageActivity) this.receiver).cameraPermissionLauncher.launch("android.permission.CAMERA");
        return q_2.a;
    }
}
