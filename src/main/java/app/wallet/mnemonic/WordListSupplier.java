/*
 * Returns a new empty ArrayList on each invoke; EditableMnemonicsAdapter wraps it in a lazy,
 * giving each adapter its own originals list.
 */
package app.wallet.mnemonic;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WordListSupplier extends Lambda implements Function0 {

    public final static WordListSupplier INSTANCE = new WordListSupplier();

    public WordListSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<String>();
    }

}
