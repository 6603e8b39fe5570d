package app.mail.account;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.game.mail.models.empty.EmptyFragmentActivity;
import com.game.mail.models.user.UserActivity;

import net.calnovan.q_2;

import pc.j_2;
import pc.l_2;

/**
 * Dialog callback that opens RegisterVipAccountFragment in upgrade mode and closes UserActivity.
 */
public final class UpgradeDialogHandler extends l_2 implements oc.l_2 {
    public final UserActivity activity;

    @Override
    public final Object invoke(Object value) {
        AppCompatDialog dialog = (AlertDialog) value;
        j_2.q(dialog, "dialog");
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpgrade", true);
        Context context = activity;
        context.startActivity(EmptyFragmentActivity.Companion.createIntent(context, "RegisterVipAccountFragment", bundle));
        // The dialog is dismissed first, and UserActivity is finished so going back does not
        // return to it.
        activity.finish();
        return q_2.a;
    }

    public UpgradeDialogHandler(UserActivity activity) {
        super(1);
        this.activity = activity;
    }
}
