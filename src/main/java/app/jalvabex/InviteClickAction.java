/*
 * Click action that shows the AppDialogs share dialog using the hosting fragment's context; the
 * clicked view is only null-checked.
 */
package app.jalvabex;

import android.content.Context;
import android.view.View;

import app.click.AppDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InviteClickAction extends Lambda implements Function1 {
    public final SybeTecFragment fragment;

    public InviteClickAction(SybeTecFragment sybeTecFragment) {
        super(1);
        this.fragment = sybeTecFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AppDialogs appDialogs = AppDialogs.INSTANCE;
        // requireContext throws IllegalStateException if the fragment is detached, so a click must
        // arrive while it is still attached.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        appDialogs.showShareDialog(requireContext);
        return Unit.INSTANCE;
    }
}
