/*
 * Click handler for one tab title. It moves the owning dialog's viewPager to the index the handler
 * was created with.
 */
package app.login;

import android.view.View;

import com.game.mail.databinding.FragmentConfigAccountDialogBinding;

public final class TabClickListener implements View.OnClickListener {
    public final ConfigAccountDialogFragment owner;
    /**
     * Set from the title's index in TabIndicatorAdapter.getTitleView.
     */
    public final int position;

    public TabClickListener(ConfigAccountDialogFragment saveImageClickListener, int n) {
        this.owner = saveImageClickListener;
        this.position = n;
    }

    @Override
    public final void onClick(View it) {
        ConfigAccountDialogFragment thiz = this.owner;
        int position = this.position;
        ((FragmentConfigAccountDialogBinding) thiz.getBinding()).viewPager.setCurrentItem(position);
    }
}
