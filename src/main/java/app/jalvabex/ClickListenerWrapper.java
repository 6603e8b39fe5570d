/*
 * Adapts a Kotlin one-argument function into an Android click listener, passing the clicked view
 * to that function.
 */
package app.jalvabex;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final int kind;
    public final Function1 action;

    public ClickListenerWrapper(Function1 function1, int kind) {
        this.kind = kind;
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        // Both branches call the same function with the clicked view. Any kind other than 0 first
        // runs a Kotlin null check on the function, which throws if it is null.
        switch (this.kind) {
            case 0:
                this.action.invoke(view);
                return;
            default:
                Function1 function = this.action;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(view);
                return;
        }
    }
}
