package app.login;

import com.game.mail.widget.SwitchButton;

import org.web3j.protocol.websocket.WebSocketService;

import vb.h_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class, two roles: target must be a ServerConfigFragment for switch callbacks and a String
 * for apply, or the cast throws.
 */
public final class SwitchCheckListener implements SwitchButton.OnCheckedChangeListener, h_2 {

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

    @Override
    public Object apply(Object obj) {
        String message = (String) target;
        Throwable it = (Throwable) obj;
        return WebSocketService.d(message, it);
    }
}
