/*
 * Adapts a Kotlin Function1 to a View.OnClickListener. It passes the clicked view to the callback
 * and discards the callback's return value.
 */
package app.prepare;

import android.view.View;

import com.game.mail.models.prepare.PrepareActivity;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {

    public final int kind;

    public final Function1 callback;

    @Override
    public final void onClick(View view) {
        // Both branches invoke callback with the view. Kind 0 also reads PrepareActivity.Companion
        // first, and every other value behaves like the default branch.
        switch (kind) {
            case 0: {
                Function1 tmp0 = callback;
                PrepareActivity.Companion companion = PrepareActivity.Companion;
                tmp0.invoke(view);
                return;
            }
            default: {
                Function1 tmp0 = callback;
                tmp0.invoke(view);
                return;
            }
        }
    }

    public FunctionClickListener(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
