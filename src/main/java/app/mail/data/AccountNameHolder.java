package app.mail.data;

import pc.j_2;

/**
 * Immutable wrapper around one account name, fixed at construction.
 */
public final class AccountNameHolder {
    public final String accountName;

    public AccountNameHolder(String account) {
        j_2.q(account, "account");
        accountName = account;
    }
}
