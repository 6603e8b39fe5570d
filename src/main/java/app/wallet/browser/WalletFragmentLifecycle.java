/*
 * Watches fragment view teardown through a FragmentManager. When the destroyed view belongs to the
 * fragment tagged "WalletWeb3BrowserFragment", it has the search fragment observe wallets again.
 */
package app.wallet.browser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class WalletFragmentLifecycle extends androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks {
    public final DappSearchFragment owner;

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        // The match is on this exact tag string, so a fragment added under another tag or with no
        // tag does not trigger it. areEqual also handles a null tag without failing.
        if (Intrinsics.areEqual(f.getTag(), "WalletWeb3BrowserFragment")) {
            this.owner.observeWallets();
        }
    }

    public WalletFragmentLifecycle(DappSearchFragment dappSearchFragment) {
        this.owner = dappSearchFragment;
    }
}
