/*
 * Shared click listener that does nothing; UpgradeDialog sets it on the tip text in a forced
 * upgrade.
 */
package ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
