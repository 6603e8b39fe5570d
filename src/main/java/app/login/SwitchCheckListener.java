package app.login;

import com.game.mail.widget.SwitchButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * The server settings page's auto switch: target must be a ServerConfigFragment, or the cast throws.
 */
public final class SwitchCheckListener implements SwitchButton.OnCheckedChangeListener {

    public final Object target;

    public SwitchCheckListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        ServerConfigFragment thiz = (ServerConfigFragment) target;
        ServerConfigFragment.Companion companion = ServerConfigFragment.companion;
        Intrinsics.checkNotNullParameter(thiz, "this$0");
        thiz.enabled = z;
    }
}
