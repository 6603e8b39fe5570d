/*
 * Runs when the user confirms the sign edit dialog. It sends the entered text and the account id
 * to updateSign, then watches the returned LiveData with SignSaveObserver, which applies the
 * change and closes the dialog.
 */
package app.sign.manage;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.game.mail.models.sign.SignManagerActivity;
import com.game.mail.room.entity.AccountEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SignEditDialogAction extends Lambda<Unit> implements Function2<String, AlertDialog, Unit> {
    public final SignManagerActivity activity;
    public final AccountEntity accountEntity;
    public final int position;

    public SignEditDialogAction(SignManagerActivity signManagerActivity, AccountEntity accountEntity, int i) {
        super(2);
        this.activity = signManagerActivity;
        this.accountEntity = accountEntity;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(String str, AlertDialog alertDialog) {
        LiveData data = this.activity.getViewModel().updateSign(str, this.accountEntity.getAccountId());
        // The activity is the lifecycle owner, and each confirm registers one more observer on the
        // LiveData it returns.
        data.observe(this.activity, new SignSaveObserver(this.accountEntity, str, this.activity, this.position, alertDialog));
        return Unit.INSTANCE;
    }
}
