/*
 * Callback for a one-Boolean Kotlin function. When the value is false, it opens the system
 * app-details settings screen for this app's own package. It always returns Unit.
 */
package app.miniprogram;

import android.content.Intent;
import android.net.Uri;

import com.game.mail.models.miniprogram.MiniProgramActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsOnDenied extends Lambda implements Function1 {
    public final MiniProgramActivity activity;

    public OpenAppSettingsOnDenied(MiniProgramActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        // The unboxing cast throws if the argument is null or not a Boolean.
        if (!((Boolean) p)) {
            Intent intent2 = new Intent();
            intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent2.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent2);
        }
        return Unit.INSTANCE;
    }
}
