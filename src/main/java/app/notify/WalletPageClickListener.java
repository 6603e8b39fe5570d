/*
 * Click listener for a wallet card's background that passes the wallet at its fixed page index to
 * the adapter's onItemClick callback; the index is read from adapter.wallets at click time.
 */
package app.notify;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class WalletPageClickListener implements View.OnClickListener {
    public final WalletCardPagerAdapter adapter;
    public final int position;

    public WalletPageClickListener(WalletCardPagerAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        WalletCardPagerAdapter adapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.onItemClick.invoke(adapter.wallets.get(i));
    }
}
