/*
 * Takes the text confirmed in a dialog on the account detail screen and sends it to the view
 * model's updateSign for the shown account. SignUpdateObserver then handles the reply and closes
 * the dialog on success.
 */
package app.account.ui;

import androidx.appcompat.app.AlertDialog;

import com.game.mail.models.account.detail.AccountDetailActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NicknameDialogAction extends Lambda implements Function2 {
    public final AccountDetailActivity activity;

    public NicknameDialogAction(AccountDetailActivity accountDetailActivity) {
        super(2);
        this.activity = accountDetailActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String s = (String) o;
        AlertDialog dialog = (AlertDialog) o1;
        // Null arguments fail here, naming the Kotlin parameters, before any request is sent.
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Observing with the activity as lifecycle owner stops delivery once the activity is
        // destroyed.
        this.activity.getViewModel().updateSign(s, this.activity.getAccountId()).observe(this.activity, new SignUpdateObserver(dialog, this.activity, s));
        return Unit.INSTANCE;
    }
}
