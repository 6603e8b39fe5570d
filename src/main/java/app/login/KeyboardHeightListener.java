/*
 * Uses each reported keyboard height as the bottom padding of the ServerConfigFragment's
 * contentLayout, so the content shifts up by that amount.
 */
package app.login;

import app.util.WindowUtils;

import com.game.mail.databinding.FragmentConfigBinding;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHeightListener implements WindowUtils.OnKeyboardHeightListener {
    public final ServerConfigFragment owner;

    public KeyboardHeightListener(ServerConfigFragment serverConfigFragment) {
        this.owner = serverConfigFragment;
    }

    @Override
    public final void onHeightChanged(int padding) {
        ServerConfigFragment thiz = this.owner;
        ServerConfigFragment.Companion companion = ServerConfigFragment.companion;
        Intrinsics.checkNotNullParameter(thiz, "this$0");
        ((FragmentConfigBinding) thiz.getBinding()).contentLayout.setPadding(0, 0, 0, padding);
    }
}
