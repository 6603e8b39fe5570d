/*
 * Checked exception whose getMessage returns the string given to the constructor.
 */
package wallet.crypto;

public final class WalletException extends Exception {
    private final String message;

    public WalletException(String str) {
        super(str);
        this.message = str;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
