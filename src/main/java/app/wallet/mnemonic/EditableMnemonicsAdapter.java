/*
 * Holds a list of word slots and binds each slot to a row. In editable mode, each slot is compared
 * with the original word at the same position to pick the label color and whether the delete icon
 * shows. setWords replaces the slot contents and redraws, while isComplete and hasEditedWord scan
 * the slots.
 */
package app.wallet.mnemonic;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import databinding.ItemWalletMnemonicsBinding;

import kotlin.jvm.functions.Function2;


import app.ui.listener.MultiClickListener;

import mail.media.ViewUtils;

import app.ui.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("All")
public final class EditableMnemonicsAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemWalletMnemonicsBinding>> {

    public final boolean editable;
    public final ArrayList<String> words = new ArrayList<>();
    /**
     * Created empty on first access by WordListSupplier; getOriginalWords returns that same list
     * each time.
     */
    private final Lazy originalWords = (Lazy) LazyKt.lazy(WordListSupplier.INSTANCE);
    public Function2<? super Integer, ? super String, Unit> onWordChanged;

    public EditableMnemonicsAdapter() {
        this(false);
    }

    public EditableMnemonicsAdapter(boolean editable) {
        this.editable = editable;
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemWalletMnemonicsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder<ItemWalletMnemonicsBinding> holder = new BindingViewHolder<>(parent, WalletMnemonicsBindingFactory.INSTANCE);
        holder.dataBinding.ivDelete.setOnClickListener(new MultiClickListener(this, holder, 6));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemWalletMnemonicsBinding> holder, int position) {
        String word = words.get(position);
        holder.dataBinding.label.setText(word);
        if (editable) {
            // getOrNull yields null past the end of the originals, which becomes "", so a slot
            // without an original matches only when it is empty too.
            String originalWord = CollectionsKt.getOrNull(getOriginalWords(), position);
            if (originalWord == null) originalWord = "";
            boolean read = Intrinsics.areEqual(originalWord, word);
            // Example: original "apple" with slot "apple" hides the icon and uses the first color;
            // slot "pear" shows the icon in the second color; an empty slot against "apple" keeps
            // the icon hidden but uses the second color.
            boolean can_show_ic = word.length() > 0 && !read;
            ViewUtils.setVisible(holder.dataBinding.ivDelete, can_show_ic);
            holder.dataBinding.label.setTextColor(Color.parseColor(read ? "#ff444559" : "#FFFF3030"));
        }
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    /** True once every slot holds a word. */
    public boolean isComplete() {
        // An empty slot list passes, since the loop finds nothing empty.
        for (String word : words) {
            if (word.isEmpty()) return false;
        }
        return true;
    }

    /** The words in the slots, in slot order. */
    public List<String> getSelectedWords() {
        // Returns the backing list itself, so edits made through it change the rows without any
        // notify.
        return words;
    }

    public List<String> getOriginalWords() {
        return (List<String>) originalWords.getValue();
    }

    // true when any entered word differs from the original word at its position
    public boolean hasEditedWord() {
        int position = 0;
        // Only positions covered by the originals are checked, and empty slots are skipped:
        // originals [a, b] with slots [a, ""] give false, and with [a, c] give true.
        for (String originalWord : getOriginalWords()) {
            String word = CollectionsKt.getOrNull(words, position);
            if (word == null) word = "";
            if (word.length() > 0 && !Intrinsics.areEqual(word, originalWord))
                return true;
            position++;
        }
        return false;
    }

    public void setWords(List<String> list) {
        // The list is cleared and refilled rather than replaced, so references obtained from
        // getSelectedWords stay valid.
        words.clear();
        words.addAll(list);
        notifyDataSetChanged();
    }

}
