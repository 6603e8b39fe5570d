/*
 * Click listener whose onClick does nothing; it keeps no state, so the single INSTANCE can be
 * shared.
 */
package app.mail.ops;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MailListFragment.DEFAULT_TAB_INDEX;
    }
}
