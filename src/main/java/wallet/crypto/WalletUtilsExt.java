/*
 * Extends web3j's WalletUtils, adding only the constant NONE, equal to 0.
 */
package wallet.crypto;

import org.web3j.crypto.WalletUtils;

public final class WalletUtilsExt extends WalletUtils {
    public static final int NONE = 0;
}
