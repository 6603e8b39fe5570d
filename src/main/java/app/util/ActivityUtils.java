package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.mail.App;

import java.util.Iterator;

public final class ActivityUtils {

    // Returns the first tracked activity that is neither finishing nor destroyed.
    @Nullable
    public static Activity getTopActivity() {
        Handler mainHandler = AppHandlers.mainHandler;
        Iterator<Activity> iterator = ActivityStack.INSTANCE.getActivities().iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** True while the activity is neither finishing nor destroyed (a dialog callback may come later). */
    public static boolean isValid(@Nullable Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Returns true only when some activity can handle the intent and startActivity was called.
     */
    public static boolean startActivitySafely(@NonNull Intent intent) {
        Handler mainHandler = AppHandlers.mainHandler;
        boolean started = false;
        Context context;
        // getTopActivity is consulted only when isForeground is true. The application context is
        // used when the flag is not set or no live activity exists.
        if (!ActivityStack.INSTANCE.isForeground || (context = getTopActivity()) == null) {
            context = App.getAppContext();
        }
        // An intent with no matching activity is logged and not started.
        if (App.getAppContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() <= 0) {
            Log.e("ActivityUtils", "intent is unavailable");
        } else {
            if (!(context instanceof Activity)) {
                // This flag is added only when the application context is used.
                intent.addFlags(268435456);
            }

            context.startActivity(intent);
            started = true;
        }

        return started;
    }
}
