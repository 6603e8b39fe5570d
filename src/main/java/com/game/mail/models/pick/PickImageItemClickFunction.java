/*
 * Function reference that handles a picked image path for PickImageActivity. It turns the path
 * into a file URI with UtilsKt.getFileUri, derives a lower-case format name from the same path,
 * and passes both to the activity's startCrop.
 */
package com.game.mail.models.pick;

import android.net.Uri;

import kotlin.Unit;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.util.UtilsKt;

public final class PickImageItemClickFunction extends FunctionReferenceImpl implements Function1 {
    public PickImageItemClickFunction(Object obj) {
        super(1, obj, PickImageActivity.class, "onItemClick", "onItemClick(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null path throws here, before any file or URI work starts.
        Intrinsics.checkNotNullParameter(str, "p0");
        PickImageActivity pickImageActivity = (PickImageActivity) this.receiver;
        Objects.requireNonNull(pickImageActivity);
        Uri fileUri = UtilsKt.getFileUri(pickImageActivity, new File(str));
        // The compress format chosen for the path is turned into text and lower-cased with the
        // device's default locale before startCrop receives it.
        String lowerCase = UtilsKt.getCompressFormat(str).toString().toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        PickImageActivity.startCrop(pickImageActivity, fileUri, lowerCase);
        return Unit.INSTANCE;
    }
}
