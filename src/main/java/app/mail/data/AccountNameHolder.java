/*
 * Wraps a non-null account name; a null argument fails the constructor's null check.
 */
package app.mail.data;

import kotlin.jvm.internal.Intrinsics;

public final class AccountNameHolder {
    public final String accountName;

    public AccountNameHolder(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        accountName = account;
    }
}
