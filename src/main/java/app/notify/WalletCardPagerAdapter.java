/*
 * Builds one ViewPager card per wallet from the list passed in, which is kept as given rather than
 * copied. instantiateItem inflates a card and fills it from the wallet's chain and entity. It also
 * computes the total token value shown as the balance and wires the checkbox, address and card
 * listeners, each holding the page index. destroyItem removes the page, and isViewFromObject
 * compares by identity, which works because instantiateItem returns the inflated view itself as
 * the page key.
 */
package app.notify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.game.mail.R;
import com.game.mail.models.wallet.WalletActivity;
import com.game.mail.models.wallet.db.entity.WalletContractView;
import com.game.mail.models.wallet.db.entity.WalletView;

import kotlin.jvm.internal.Intrinsics;
import app.click.ActionClickListener2;
import wallet.crypto.WalletUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.res.AccountManager;
import app.util.UiUtils;

import java.math.BigDecimal;
import java.util.List;

public final class WalletCardPagerAdapter extends PagerAdapter {
    public final Function2<WalletView, Boolean, Unit> onShowBalanceChange;
    public final Function1<WalletView, Unit> onItemClick;
    public final List<WalletView> wallets;

    public WalletCardPagerAdapter(List<WalletView> list, Function1<? super WalletView, Unit> function1, Function2<? super WalletView, ? super Boolean, Unit> function2) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.wallets = list;
        this.onItemClick = (Function1<WalletView, Unit>) function1;
        this.onShowBalanceChange = (Function2<WalletView, Boolean, Unit>) function2;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        // Only views are removed; other key objects are ignored, though instantiateItem always
        // returns a view.
        if (obj instanceof View) {
            viewGroup.removeView((View) obj);
        }
    }

    @Override
    public final int getCount() {
        return this.wallets.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_home_address, viewGroup, false);
        WalletView walletView = this.wallets.get(i);
        View findViewById = inflate.findViewById(R.id.bg);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_chain);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_title);
        CompoundButton compoundButton = (CheckBox) inflate.findViewById(R.id.cb_show_balance);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_mail_account);
        TextView textView3 = (TextView) inflate.findViewById(R.id.tv_balance_text);
        TextView textView5 = (TextView) inflate.findViewById(R.id.tv_balance_label);
        TextView textView4 = (TextView) inflate.findViewById(R.id.tv_address);
        // Any of these lookups may be null if the layout lacks that id, so every use is guarded.
        if (findViewById != null) {
            findViewById.setBackground(WalletActivity.gradientBuilder.build(walletView.getChainEntity().getBgColors(), 8.0f));
        }
        String bgIcon = walletView.getChainEntity().getBgIcon();
        boolean z = false;
        // An empty icon URL skips the Glide load, leaving the image view as inflated.
        if (bgIcon.length() > 0) {
            z = true;
        }
        if (z && imageView != null) {
            Glide.with(imageView).load(bgIcon).into(imageView);
        }
        if (textView != null) {
            textView.setText(walletView.getChainEntity().getName());
        }
        if (textView4 != null) {
            textView4.setText(WalletUtil.INSTANCE_HELPER.shortenAddress(walletView.getWalletEntity().getAddress(), 7));
        }
        if (textView2 != null) {
            textView2.setText(AccountManager.getCurrentAccountView().getAccountEntity().getAccount());
        }
        // total value of all tokens: rate * balance
        Iterable<WalletContractView> contractView = walletView.getContractView();
        // The total starts at zero, so a wallet with no contracts shows 0.00.
        BigDecimal valueOf = BigDecimal.valueOf(0);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this.toLong())");
        for (WalletContractView walletContractView : contractView) {
            // Example: rate 2.5 and balance 4 add 10.0 to the running total.
            BigDecimal multiply = new BigDecimal(walletContractView.getContractEntity().getCoinRate()).multiply(new BigDecimal(walletContractView.getContractBalanceEntity().getTokenBalance()));
            Intrinsics.checkNotNullExpressionValue(multiply, "this.multiply(other)");
            valueOf = valueOf.add(multiply);
            Intrinsics.checkNotNullExpressionValue(valueOf, "this.add(other)");
        }
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so a total of 12.345 becomes "12.35" and
        // 10.0 becomes "10.00"; toPlainString avoids exponent notation.
        String plainString = valueOf.setScale(2, 4).toPlainString();
        int parseColor = UiUtils.parseColor(walletView.getChainEntity().getNameColor());
        if (textView5 != null) {
            textView5.setTextColor(parseColor);
        }
        if (textView3 != null) {
            textView3.setTextColor(parseColor);
        }
        if (textView3 != null) {
            // The formatted total is kept in the tag so WalletBalanceToggleListener can restore it
            // after the mask has replaced the text.
            textView3.setTag(plainString);
        }
        if (textView3 != null) {
            textView3.setText(walletView.getWalletEntity().getShowBalance() ? plainString : "****");
        }
        // The checkbox state is set before the listener is attached, so loading the saved flag
        // does not trigger a toggle callback.
        if (compoundButton != null) {
            compoundButton.setChecked(walletView.getWalletEntity().getShowBalance());
        }
        if (compoundButton != null) {
            // The listener captures this page index and reads wallets with it on each toggle, so
            // the list must still hold that position at that time.
            compoundButton.setOnCheckedChangeListener(new WalletBalanceToggleListener(textView3, this, i));
        }
        if (textView4 != null) {
            textView4.setOnClickListener(new ActionClickListener2(inflate, walletView, 9));
        }
        if (findViewById != null) {
            findViewById.setOnClickListener(new WalletPageClickListener(this, i));
        }
        // Adding the view to the container is part of the PagerAdapter contract; the same view is
        // returned as the page key.
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        return Intrinsics.areEqual(view, obj);
    }
}
