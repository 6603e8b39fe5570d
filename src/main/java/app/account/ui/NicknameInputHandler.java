/*
 * Checks a nickname typed into a dialog. If it contains anything other than spaces, it requests
 * updateNickname for the shown account and lets NicknameUpdateObserver handle the reply; otherwise
 * it shows the input-nickname toast.
 */
package app.account.ui;

import androidx.appcompat.app.AlertDialog;

import com.game.mail.models.account.detail.AccountDetailActivity;
import com.game.mail.room.entity.AccountEntity;

import kotlin.Unit;

import app.res.AppStrings;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import app.util.UiUtils;

public final class NicknameInputHandler extends Lambda implements Function2 {
    public final AccountDetailActivity activity;
    public final AccountEntity accountEntity;

    public NicknameInputHandler(AccountDetailActivity accountDetailActivity, AccountEntity accountEntity) {
        super(2);
        this.activity = accountDetailActivity;
        this.accountEntity = accountEntity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String s = (String) o;
        AlertDialog dialog = (AlertDialog) o1;
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Only the space character is stripped for the check: "" and "   " are rejected, while " a
        // " passes and is sent with its spaces.
        if (!(s.length() == 0) && StringsKt.replace(s, " ", "", false).length() != 0) {
            this.activity.getViewModel().updateNickname(s, this.activity.getAccountId()).observe(this.activity, new NicknameUpdateObserver(dialog, this.activity, s, this.accountEntity));
        } else {
            // The dialog is not dismissed here, so the user can correct the entry.
            UiUtils.showToast(AppStrings.PermissionStrings.getInputNickNameStr());
        }
        return Unit.INSTANCE;
    }
}
