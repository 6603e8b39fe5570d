/*
 * Handles the confirm action of a time-range dialog on the notification date-time screen. It joins
 * the start and end strings with a dash, stores the result under NOTIFICATION_TIME, shows it in
 * the screen's mailSoundText view, and then closes the dialog.
 */
package mail.notification;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.util.KeyValueStore;

import com.game.mail.databinding.ActivityNotificationDatetimeBinding;
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class TimeRangeSelectCallback extends Lambda<Unit> implements Function3<String, String, Dialog, Unit> {

    public final NotificationDatetimeActivity activity;

    public TimeRangeSelectCallback(NotificationDatetimeActivity notificationDatetimeActivity) {
        // The 3 is the arity passed to Lambda, matching the three parameters of Function3.
        super(3);
        this.activity = notificationDatetimeActivity;
    }

    @Override
    // kotlin.jvm.functions.Function3
    public final Unit invoke(String startArgument, String endArgument, Dialog dialogArgument) {
        String start = (String) startArgument;
        String end = (String) endArgument;
        // The dialog must be an AlertDialog, or this cast throws ClassCastException before any
        // value is stored.
        AppCompatDialog appCompatDialog = (AlertDialog) dialogArgument;
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "ent");
        Intrinsics.checkNotNullParameter(appCompatDialog, "dialog");
        // For example, "08:00" and "22:00" become "08:00-22:00", and that one string is both
        // stored and displayed.
        String range = start + '-' + end;
        KeyValueStore.instance.putString("NOTIFICATION_TIME", range, false);
        ((ActivityNotificationDatetimeBinding) this.activity.getBinding()).mailSoundText.setText(range);
        appCompatDialog.dismiss();
        return Unit.INSTANCE;
    }
}
