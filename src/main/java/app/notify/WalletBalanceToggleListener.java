/*
 * Reacts to the show-balance checkbox on one wallet card of WalletCardPagerAdapter. It swaps the
 * balance text between the real value and a mask, sets the wallet's showBalance flag and reports
 * the change through the adapter's onShowBalanceChange callback.
 */
package app.notify;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.game.mail.models.wallet.db.entity.WalletView;

import kotlin.jvm.internal.Intrinsics;

public final class WalletBalanceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView balanceView;
    public final WalletCardPagerAdapter adapter;
    /**
     * Page index fixed when the card was built; on every toggle it selects the wallet from
     * adapter.wallets.
     */
    public final int position;

    public WalletBalanceToggleListener(TextView textView, WalletCardPagerAdapter adapter, int i) {
        this.balanceView = textView;
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        TextView textView = this.balanceView;
        WalletCardPagerAdapter adapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (textView != null) {
            // the real balance is kept in the view's tag
            String str = "";
            // Checked shows the value WalletCardPagerAdapter stored in the tag, or an empty string
            // when no tag is set; unchecked shows the mask.
            if (z) {
                Object tag = textView.getTag();
                if (tag != null) {
                    String obj = tag.toString();
                    if (obj != null) {
                        str = obj;
                    }
                }
            } else {
                str = "****";
            }
            textView.setText(str);
        }
        WalletView walletView = adapter.wallets.get(i);
        // The flag is set on the in-memory entity before the callback runs, so the callback sees
        // the new value.
        walletView.getWalletEntity().setShowBalance(z);
        adapter.onShowBalanceChange.invoke(walletView, z);
    }
}
