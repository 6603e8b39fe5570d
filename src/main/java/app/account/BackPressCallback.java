/*
 * Decides what a system back press does on the login fragment: with account text present it runs
 * the fragment's account check, otherwise the fragment's own back handling.
 */
package app.account;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback extends OnBackPressedCallback {
    @NonNull
    public final LoginFragment owner;

    public BackPressCallback(@NonNull LoginFragment owner) {
        // Passing true registers the callback as enabled, so it intercepts back presses as soon as
        // it is added.
        super(true);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        CharSequence account = owner.getAccount();
        Intrinsics.checkNotNullExpressionValue(account, "account");
        if (account.length() > 0) {
            owner.checkAccount();
        } else {
            owner.handleBack();
        }
    }
}
