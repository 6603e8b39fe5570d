/*
 * Tells an EmptyFragmentActivity, on every change to its fragment back stack, to finish if its
 * fragment is gone.
 */
package app.mail.listeners;

import androidx.fragment.app.FragmentManager;

import com.game.mail.models.empty.EmptyFragmentActivity;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final EmptyFragmentActivity activity;

    public BackStackListener(EmptyFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        this.activity.finishIfFragmentGone();
    }
}
