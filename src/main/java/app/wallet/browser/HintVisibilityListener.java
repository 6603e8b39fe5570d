/*
 * Keeps the search screen's hint list visible only while there are hints, reacting to hint-count
 * changes reported through WindowUtils.
 */
package app.wallet.browser;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingBindingFragment;
import app.util.WindowUtils;

import com.game.mail.databinding.FragmentWalletWeb3BrowserSearchBinding;

import kotlin.jvm.internal.Intrinsics;

import mail.media.ViewUtils;

public final class HintVisibilityListener implements WindowUtils.OnHintCountListener {
    public final app.wallet.browser.DappSearchFragment owner;

    public HintVisibilityListener(app.wallet.browser.DappSearchFragment dappSearchFragment) {
        this.owner = dappSearchFragment;
    }

    @Override
    public final void onHintCountChanged(int i) {
        // Any count above zero shows rvHint; zero, or a negative count, hides it. For example, 3
        // shows the list and 0 hides it.
        LoadingBindingFragment fragment = this.owner;
        RecyclerView view = ((FragmentWalletWeb3BrowserSearchBinding) fragment.getBinding()).rvHint;
        Intrinsics.checkNotNullExpressionValue(view, "binding.rvHint");
        ViewUtils.setVisible(view, i > 0);
    }
}
