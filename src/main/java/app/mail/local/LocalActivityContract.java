package app.mail.local;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.game.mail.models.local.LocalActivity;

import net.calnovan.q_2;

import pc.j_2;

/**
 * Launches LocalActivity; the q_2 input is only cast and checked, never put into the intent.
 */
public final class LocalActivityContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        q_2 unit = (q_2) input;
        j_2.q(context, "context");
        j_2.q(unit, "input");
        return new Intent(context, LocalActivity.class);
    }

    // -1 is Activity.RESULT_OK.
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // A cancel, a missing intent or an absent extra all come back as -1.
        return intent != null && resultCode == -1 ? intent.getIntExtra("data", -1) : -1;
    }
}
