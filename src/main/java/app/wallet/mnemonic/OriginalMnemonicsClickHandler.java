/*
 * Function reference bound to a MnemonicVerifyFragment that handles a click on an original word by
 * placing the word into the editable adapter's slots, then asking the fragment to refresh its
 * error state.
 */
package app.wallet.mnemonic;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OriginalMnemonicsClickHandler extends FunctionReferenceImpl implements Function2 {

    public OriginalMnemonicsClickHandler(Object p) {
        super(2, p, MnemonicVerifyFragment.class, "onOriginalMnemonicsClick", "onOriginalMnemonicsClick(ILjava/lang/String;)V", 0);
    }

    @Override
    public Unit invoke(Object p1, Object p2) {
        MnemonicVerifyFragment receiver = ((MnemonicVerifyFragment) this.receiver);
        String value = (String) p2;
        int p = MnemonicVerifyFragment.DEFAULT_INDEX;
        EditableMnemonicsAdapter adapter = receiver.getMnemonicAdapter();
        int position = 0;
        List<String> word_list = adapter.words;
        // the clicked word fills the first empty slot
        for (String s : word_list) {
            // For slots ["a", "", ""] the word goes to position 1 and only that row is redrawn,
            // and the break stops the loop right after the set. With no empty slot nothing
            // changes, yet updateError still runs.
            if (s.length() == 0) {
                word_list.set(position, value);
                adapter.notifyItemChanged(position);
                break;
            }
            ++position;
        }
        receiver.updateError();
        return Unit.INSTANCE;
    }

}
