/*
 * Wraps a Kotlin one-argument function as a View.OnClickListener, calling it with the clicked View
 * on each click and ignoring its return value.
 */
package app.jalvabex;

import android.view.View;

import app.notify.WalletHomeFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
public final int kind;
public final Function1 action;

    public FunctionClickListener(Function1 function1,int kind) {
        this.kind=kind;
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1;

        // kind only decides which static field is read into a local first; both branches then
        // null-check the action and call it with the view, so behaviour is identical for every
        // kind.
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
                int flag = WalletHomeFragment.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(view);
                break;
            }
        }

    }
}
