package app.login;

import android.view.View;

import com.game.mail.databinding.FragmentConfigAccountDialogBinding;

/**
 * Selects the pager page whose index matches the clicked tab, so titles and pages must share one
 * order.
 */
public final class TabClickListener implements View.OnClickListener {
    public final SaveImageClickListener owner;
    public final int position;

    public TabClickListener(SaveImageClickListener saveImageClickListener, int n) {
        this.owner = saveImageClickListener;
        this.position = n;
    }

    @Override
    public final void onClick(View it) {
        SaveImageClickListener thiz = this.owner;
        int position = this.position;
        ((FragmentConfigAccountDialogBinding) thiz.getBinding()).viewPager.setCurrentItem(position);
    }
}
