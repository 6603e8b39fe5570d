/*
 * Launches LocalActivity with no input and reads back an int chosen there.
 */
package app.mail.local;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.game.mail.models.local.LocalActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class LocalActivityContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        Unit unit = (Unit) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unit, "input");
        return new Intent(context, LocalActivity.class);
    }

    // -1 is Activity.RESULT_OK.
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // A cancelled result, a missing intent or a missing "data" extra all return -1, so these
        // cannot be told apart from a real value of -1; an OK result with data 5 gives 5.
        return intent != null && resultCode == -1 ? intent.getIntExtra("data", -1) : -1;
    }
}
