/*
 * Click action that opens SybeTecFriendFragment from the current SybeTecFragment, passing the
 * fragment's maxFriendCount as an int argument.
 */
package app.jalvabex;

import android.os.Bundle;
import android.view.View;

import sybetec.friend.SybeTecFriendFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendsClickAction extends Lambda implements Function1 {
    public final SybeTecFragment fragment;

    public FriendsClickAction(SybeTecFragment sybeTecFragment) {
        super(1);
        this.fragment = sybeTecFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The view argument is only null-checked; a non-View argument fails with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SybeTecFragment sybeTecFragment = this.fragment;
        SybeTecFriendFragment.Companion companion = SybeTecFriendFragment.Companion;
        int i = this.fragment.maxFriendCount;
        Bundle bundle = new Bundle();
        // maxFriendCount is read at click time, so the value passed reflects any update made after
        // this action was created.
        bundle.putInt("BUNDLE_KEY_EXTRA", i);
        sybeTecFragment.addFragmentByClass(SybeTecFriendFragment.class, (Bundle) bundle, "SybeTecFriendFragment");
        return Unit.INSTANCE;
    }
}
