/*
 * Turns a Kotlin one-argument function into a View.OnClickListener that forwards the clicked View
 * to it and discards the result.
 */
package app.jalvabex;

import android.view.View;

import com.game.mail.models.prepare.PrepareActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PrepareClickListener implements View.OnClickListener {

    public final int kind;
    public final Function1 action;

    public PrepareClickListener(Function1 function1,int kind) {
        this.kind=kind;
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1;
        // kind 0 reads a static field from SybeTecFragment and any other kind reads
        // PrepareActivity's companion; both then null-check the action and invoke it identically,
        // so kind never changes the click's effect.
        switch (kind){
            case 0:{
                function1 = this.action;
                int defaultIndex = SybeTecFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(view);
                break;
            }
            default:{
                function1 = this.action;
                PrepareActivity.Companion companion = PrepareActivity.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(view);
                break;
            }
        }

    }
}
