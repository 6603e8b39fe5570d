package app.mail.data;

import com.game.mail.net.response.AndroidVersionBean;

import pc.j_2;

/**
 * Immutable wrapper around one AndroidVersionBean, fixed at construction.
 */
public final class AndroidVersionHolder {
    public final AndroidVersionBean androidVersion;

    public AndroidVersionHolder(AndroidVersionBean androidVersionBean) {
        j_2.q(androidVersionBean, "androidVersionBean");
        androidVersion = androidVersionBean;
    }
}
