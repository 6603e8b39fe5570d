package app.jalvabex;

import android.content.Context;
import android.view.View;

import app.click.AppDialogs;

import pc.j_2;

/**
 * Shows the share dialog. The clicked view is not used beyond the argument check.
 */
public final class InviteClickAction extends pc.l_2 implements oc.l_2 {
    public final SybeTecFragment fragment;

    public InviteClickAction(SybeTecFragment sybeTecFragment) {
        super(1);
        this.fragment = sybeTecFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        j_2.q((View) obj, "it");
        AppDialogs appDialogs = AppDialogs.INSTANCE;
        Context requireContext = this.fragment.requireContext();
        j_2.p(requireContext, "requireContext()");
        appDialogs.showShareDialog(requireContext);
        return dc.q_2.a;
    }
}
