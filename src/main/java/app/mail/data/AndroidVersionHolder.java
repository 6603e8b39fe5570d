/*
 * Carries one AndroidVersionBean in a final field; the constructor refuses null, so androidVersion
 * is never null once the object is built.
 */
package app.mail.data;

import com.game.mail.net.response.AndroidVersionBean;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidVersionHolder {
    public final AndroidVersionBean androidVersion;

    public AndroidVersionHolder(AndroidVersionBean androidVersionBean) {
        Intrinsics.checkNotNullParameter(androidVersionBean, "androidVersionBean");
        androidVersion = androidVersionBean;
    }
}
