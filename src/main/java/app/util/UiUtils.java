/*
 * Small UI helpers: runOnUiThread runs a block on the main thread, inline when already there and
 * otherwise posted through a Handler. showToast builds on it to show a short toast from any thread
 * using the static appContext, which must be set first. parseColor, getStatusBarHeight and the
 * logging helpers stand alone.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UiUtils {

    public static final void runOnUiThread(Function0<Unit> block) {
        // Comparing loopers tells whether the caller is on the main thread; a posted block runs
        // later, after this method returns.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            block.invoke();
        } else {
            new Handler(Looper.getMainLooper()).post((Runnable) (new InvokeRunnable(block)));
        }
    }

    // Parses a color, prefixing "#" when missing; returns 0 when the string is not a valid color.
    public static int parseColor(String colorString) {
        Intrinsics.checkNotNullParameter(colorString, "colorString");
        int color = 0;
        // E.g. "ff0000" becomes "#ff0000"; input that already starts with # is left as is.
        String adjustedColorString = !StringsKt.startsWith(colorString, "#", false) ? "#" + colorString : colorString;
        try {
            color = Color.parseColor(adjustedColorString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    public static final int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Reads the platform's own status_bar_height dimension; 0 when the system does not define
        // it.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static Context appContext;


    /**
     * Only null-checks s; it has no other effect.
     */
    public static final void requireNonNull(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    /** The account screens' name for showToast: the same toast. */
    public static void showMessage(String message) {
        showToast(message);
    }

    /** Writes a debug line to logcat under the tag "UiUtils". */
    public static final void log(String message) {
        android.util.Log.d("UiUtils", String.valueOf(message));
    }

    public static final void showToast(String toast) {
        // Null or empty text shows nothing.
        if (!(toast == null || toast.length() == 0)) {
            requireNonNull("toast : " + toast);
            final class ToastAction extends Lambda<Unit> implements Function0<Unit> {
                public final String message;

                ToastAction(String message) {
                    super(0);
                    this.message = message;
                }

                @Override
                public Unit invoke() {
                    Context context = appContext;
                    // appContext must be assigned before a toast runs; otherwise this throws on
                    // the main thread.
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseAppContent");
                        throw null;
                    }

                    Toast.makeText(context, (CharSequence) this.message, 0).show();
                    return Unit.INSTANCE;
                }
            }

            runOnUiThread((Function0) (new ToastAction(toast)));
        }
    }

}
