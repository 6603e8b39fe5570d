/*
 * Lists the three forms a wallet can be imported from: private key, mnemonics or keystore.
 */
package app.wallet.ui;

public enum WalletImportType {
    PrivateKey,
    Mnemonics,
    Keystore,
}
