/*
 * Returns a new empty ArrayList on each invoke; OriginalMnemonicsAdapter wraps it in a lazy, so
 * each adapter gets its own selected-words list.
 */
package app.wallet.mnemonic;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectedWordsSupplier extends Lambda implements Function0 {

    public final static SelectedWordsSupplier INSTANCE = new SelectedWordsSupplier();

    public SelectedWordsSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<String>();
    }

}
