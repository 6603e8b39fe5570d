package app.jalvabex;

import android.view.View;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final int kind;
    public final oc.l_2 action;

    public ClickListenerWrapper(oc.l_2 function1, int kind) {
        this.kind = kind;
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        // Both branches invoke action with the clicked view. A non-zero kind passes it through
        // pc.j_2.q first.
        switch (this.kind) {
            case 0:
                this.action.invoke(view);
                return;
            default:
                oc.l_2 function = this.action;
                pc.j_2.q(function, "$tmp0");
                function.invoke(view);
                return;
        }
    }
}
