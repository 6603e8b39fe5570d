/*
 * Singleton no-argument function that reads the selected wallet id from KeyValueStore;
 * WalletListAdapter passes it to LazyKt.lazy, so each adapter reads the value only once.
 */
package app.notify;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.KeyValueStore;

public final class CurrentWalletIdProvider extends Lambda implements Function0 {
    public static final CurrentWalletIdProvider instance = new CurrentWalletIdProvider();

    public CurrentWalletIdProvider() {
        super(0);
    }

    // stored id of the selected wallet, 0 if none
    @Override
    public final Object invoke() {
        return KeyValueStore.instance.getLong("CURRENT_WALLET_ADDRESS", 0L);
    }
}
