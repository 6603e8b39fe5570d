/*
 * Click listener for one tab title that switches the fragment's content pager to the tab's fixed
 * index, reaching the pager through the fragment's binding cast to FragmentWalletHomeBinding.
 */
package app.notify;

import android.view.View;

import com.game.mail.databinding.FragmentWalletHomeBinding;

import app.binding.LoadingBindingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WalletTabClickListener implements View.OnClickListener {
    public final WalletHomeFragment fragment;
    public final int position;

    public WalletTabClickListener(WalletHomeFragment fragment, int i) {
        this.fragment = fragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LoadingBindingFragment fragment = this.fragment;
        int i = this.position;
        // Throws if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((FragmentWalletHomeBinding) fragment.getBinding()).contentPager.setCurrentItem(i);
    }
}
