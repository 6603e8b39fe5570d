package app.jalvabex;

import android.view.View;

import com.game.mail.models.prepare.PrepareActivity;

import oc.l_2;

import pc.j_2;

/**
 * Passes the clicked view to the wrapped action. Kind 0 and every other value both invoke the
 * action with the same view.
 */
public final class PrepareClickListener implements View.OnClickListener {

    public final int kind;
    public final l_2 action;

    public PrepareClickListener(l_2 function1,int kind) {
        this.kind=kind;
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        l_2 function1;
        switch (kind){
            case 0:{
                function1 = this.action;
                int defaultIndex = SybeTecFragment.DEFAULT_INDEX;
                j_2.q(function1, "$tmp0");
                function1.invoke(view);
                break;
            }
            default:{
                function1 = this.action;
                PrepareActivity.Companion companion = PrepareActivity.Companion;
                j_2.q(function1, "$tmp0");
                function1.invoke(view);
                break;
            }
        }

    }
}
