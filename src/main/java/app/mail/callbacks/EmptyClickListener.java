/*
 * A shared no-op click listener; attaching INSTANCE makes a view accept clicks while doing nothing
 * with them.
 */
package app.mail.callbacks;

import android.view.View;

public final class EmptyClickListener implements android.view.View.OnClickListener {
    public static final EmptyClickListener INSTANCE;

    @Override
    public final void onClick(View view) {
        // Consumes the click without doing anything.
    }

    static {
        EmptyClickListener emptyClickListener = new EmptyClickListener();
        INSTANCE = emptyClickListener;
    }
}
