/*
 * Receives the result of a nickname update, where an empty string means success and any other
 * string is a message shown as it is. On success it closes the dialog and writes the nickname into
 * the detail screen. When the shown account is the current one, it also writes the nickname into
 * AccountManager's current account and mail account, then posts an AvatarEvent.
 */
package app.account.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.game.mail.databinding.ActivityAccountDetailBinding;
import com.game.mail.models.account.detail.AccountDetailActivity;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.MailAccountEntity;

import app.event.EventBus;

import app.res.AccountManager;
import app.res.AppStrings;

import app.mail.data.AccountNameHolder;

import kotlin.jvm.internal.Intrinsics;

import app.util.UiUtils;

public final class NicknameUpdateObserver implements Observer {
    public final AlertDialog dialog;
    public final AccountDetailActivity activity;
    public final String nickname;
    public final AccountEntity accountEntity;

    public NicknameUpdateObserver(AlertDialog alertDialog, AccountDetailActivity accountDetailActivity, String str, AccountEntity accountEntity) {
        this.dialog = alertDialog;
        this.activity = accountDetailActivity;
        this.nickname = str;
        this.accountEntity = accountEntity;
    }

    @Override
    public final void onChanged(Object o) {
        String str = (String) o;
        AlertDialog dialog = this.dialog;
        AccountDetailActivity accountDetailActivity = this.activity;
        String str2 = this.nickname;
        AccountEntity it = this.accountEntity;
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // "" leads to the success toast, while a non-empty reply, such as an error text, goes
        // straight to the toast with the dialog left open.
        if ((str.length() == 0 ? 1 : 0) != 0) {
            dialog.dismiss();
            ((ActivityAccountDetailBinding) accountDetailActivity.getBinding()).uidText.setText(str2);
            ((ActivityAccountDetailBinding) accountDetailActivity.getBinding()).headerView.setText(str2);
            // For other accounts only the screen changes; the global current account is updated
            // just when its id matches the shown one.
            if (AccountManager.getCurrentAccountView().getAccountEntity().getAccountId() == accountDetailActivity.getAccountId()) {
                AccountManager.getCurrentAccountView().getAccountEntity().setNickname(str2);
                MailAccountEntity mailAccountEntity = AccountManager.getCurrentAccountView().getMailAccountEntity();
                if (mailAccountEntity != null) {
                    mailAccountEntity.setAccountNickName(str2);
                }
                // The event carries the account from the entity captured when the dialog was
                // opened, not from the current view.
                EventBus.get("AvatarEvent").post(new AccountNameHolder(it.getAccount()));
            }
            str = AppStrings.PermissionStrings.getModifySuccessStr();
        }
        UiUtils.showToast(str);
    }
}
