/*
 * Click handler whose behavior is picked by an integer kind fixed at construction, with two shared
 * instances for kinds 0 and 1.
 */
package app.mail.items;

import android.view.View;

import com.game.mail.models.prepare.PrepareActivity;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public static final ClickAction NO_OP = new ClickAction(0);
    public static final ClickAction OPEN_PREPARE = new ClickAction(1);

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0, the one NO_OP uses, ignores the click completely.
        switch (this.kind) {
            case 0:
                break;
            default:
                {
                    PrepareActivity.Companion companion = PrepareActivity.Companion;
                    break;
                }
        }
    }
}
