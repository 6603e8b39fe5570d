/*
 * Creates one shared SecureRandom when the class loads. When java.runtime.name reports "Android
 * Runtime", a LinuxSecureRandom is constructed first.
 */
package wallet.crypto;

import java.security.SecureRandom;

import org.web3j.crypto.LinuxSecureRandom;

public final class SecureRandomProvider {
    public static int isAndroidRuntime = -1;

    public static final SecureRandom SECURE_RANDOM;

    static {
        int i = 0;
        if (isAndroidRuntime == -1) {
            String property = System.getProperty("java.runtime.name");
            isAndroidRuntime = property != null && property.equals("Android Runtime") ? 1 : 0;
        }
        if (isAndroidRuntime == 1) {
            i = 1;
        }
        if (i != 0) {
            new LinuxSecureRandom();
        }
        SECURE_RANDOM = new SecureRandom();
        // Resetting the flag means it holds no cached answer after initialisation.
        isAndroidRuntime = -1;
    }
}
