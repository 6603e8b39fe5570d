/*
 * Wraps a MnemonicVerifyFragment as a no-argument function reference whose invoke returns whether
 * that fragment's mnemonic adapter holds any non-empty word that differs from the original word at
 * its position.
 */
package app.wallet.mnemonic;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CanAddWordCheck extends FunctionReferenceImpl implements Function0 {

    public CanAddWordCheck(Object p) {
        super(0, p, MnemonicVerifyFragment.class, "canAddWord", "canAddWord()Z", 0);
    }

    @Override
    public Boolean invoke() {
        MnemonicVerifyFragment receiver = ((MnemonicVerifyFragment) this.receiver);
        int p = MnemonicVerifyFragment.DEFAULT_INDEX;
        return receiver.getMnemonicAdapter().hasEditedWord();
    }

}
