/*
 * Handles the confirm action of a weekday dialog on the notification date-time screen. It packs
 * the checked flags into an int bit mask, stores the mask under NOTIFICATION_WEEK, shows it as day
 * text in the screen's timeText view, and then closes the dialog.
 */
package mail.notification;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import date.WeekText;
import app.util.KeyValueStore;

import com.game.mail.databinding.ActivityNotificationDatetimeBinding;
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class WeekSelectCallback extends Lambda implements Function2 {

    public final NotificationDatetimeActivity activity;

    public WeekSelectCallback(NotificationDatetimeActivity notificationDatetimeActivity) {
        // The 2 is the arity passed to Lambda, matching the two parameters of Function2.
        super(2);
        this.activity = notificationDatetimeActivity;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object listArgument, Object dialogArgument) {
        List list = (List) listArgument;
        // The dialog must be an AlertDialog, or the cast throws ClassCastException.
        AppCompatDialog appCompatDialog = (AlertDialog) dialogArgument;
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(appCompatDialog, "dialog");
        // Each selected day sets its own bit in the stored mask.
        int bit = 1;
        int weekMask = 0;
        // The bit follows list order, so entry 0 is worth 1, entry 1 is worth 2, and so on; flags
        // [true, false, true] give 1 + 4 = 5. An empty list stores 0. The second value of each
        // Pair must be a Boolean, or the cast throws.
        for (Pair pair : (List<Pair>) list) {
            if (((Boolean) pair.getSecond()).booleanValue()) {
                weekMask += bit;
            }
            bit <<= 1;
        }
        KeyValueStore.instance.putInt("NOTIFICATION_WEEK", weekMask);
        ((ActivityNotificationDatetimeBinding) this.activity.getBinding()).timeText.setText(WeekText.bitMaskAsDay(weekMask));
        appCompatDialog.dismiss();
        return Unit.INSTANCE;
    }
}
