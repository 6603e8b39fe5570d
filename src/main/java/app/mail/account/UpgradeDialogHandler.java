/*
 * Takes the AlertDialog it is given and closes it. It then opens EmptyFragmentActivity on
 * "RegisterVipAccountFragment" with isUpgrade set to true, and finishes the current UserActivity.
 */
package app.mail.account;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.game.mail.models.empty.EmptyFragmentActivity;
import com.game.mail.models.user.UserActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpgradeDialogHandler extends Lambda implements Function1 {
    public final UserActivity activity;

    @Override
    public final Object invoke(Object value) {
        AppCompatDialog dialog = (AlertDialog) value;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The dialog is dismissed first, while its activity is still alive; finish comes last.
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpgrade", true);
        Context context = activity;
        context.startActivity(EmptyFragmentActivity.Companion.createIntent(context, "RegisterVipAccountFragment", bundle));
        activity.finish();
        return Unit.INSTANCE;
    }

    public UpgradeDialogHandler(UserActivity activity) {
        super(1);
        this.activity = activity;
    }
}
