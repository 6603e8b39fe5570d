/*
 * Wraps one AccountView in a final field, rejecting null through the constructor's null check.
 */
package app.mail.data;

import com.game.mail.room.entity.AccountView;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewHolder {
    public final AccountView accountView;

    public AccountViewHolder(AccountView config) {
        Intrinsics.checkNotNullParameter(config, "config");
        accountView = config;
    }
}
