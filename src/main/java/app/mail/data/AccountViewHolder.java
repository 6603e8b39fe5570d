package app.mail.data;

import com.game.mail.room.entity.AccountView;

import pc.j_2;

/**
 * Immutable wrapper around one AccountView, fixed at construction.
 */
public final class AccountViewHolder {
    public final AccountView accountView;

    public AccountViewHolder(AccountView config) {
        j_2.q(config, "config");
        accountView = config;
    }
}
