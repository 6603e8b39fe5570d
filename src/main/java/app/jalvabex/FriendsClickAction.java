package app.jalvabex;

import android.os.Bundle;
import android.view.View;

import sybetec.friend.SybeTecFriendFragment;

import pc.j_2;

/**
 * Opens the friend list screen, passing maxFriendCount under BUNDLE_KEY_EXTRA.
 */
public final class FriendsClickAction extends pc.l_2 implements oc.l_2 {
    public final SybeTecFragment fragment;

    public FriendsClickAction(SybeTecFragment sybeTecFragment) {
        super(1);
        this.fragment = sybeTecFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        j_2.q((View) obj, "it");
        SybeTecFragment sybeTecFragment = this.fragment;
        SybeTecFriendFragment.Companion companion = SybeTecFriendFragment.Companion;
        // Read at click time, so the latest value is passed.
        int i = this.fragment.maxFriendCount;
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_EXTRA", i);
        sybeTecFragment.addFragmentByClass(SybeTecFriendFragment.class, (Bundle) bundle, "SybeTecFriendFragment");
        return dc.q_2.a;
    }
}
