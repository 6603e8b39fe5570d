/*
 * Lists the original words as tappable rows, and a row is enabled only while its word is not in
 * the selectedWords list. The constructor stores the click and selectable callbacks and also
 * exposes them under the second pair of names. Every row's click is routed through a
 * ViewActionClickListener given this adapter and its holder.
 */
package app.wallet.mnemonic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ViewActionClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import databinding.ItemWalletOriginalMnemonicsBinding;

import app.ui.holder.BindingViewHolder;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


@SuppressWarnings("All")
public final class OriginalMnemonicsAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemWalletOriginalMnemonicsBinding>> {

    public final List<String> words;
    public final Function2<Integer, String, Unit> onItemClick;
    public final Function0<Boolean> selectable;
    /** The same callbacks under the names the click dispatcher reads: selectable answers true while a wrong word blocks picking. */
    public final Function0<Boolean> isSelectionLocked;
    public final Function2<Integer, String, Unit> onWordClick;
    /**
     * Starts as an empty list from SelectedWordsSupplier on first access; only its contents decide
     * which rows are disabled.
     */
    public final Lazy selectedWords = (Lazy) LazyKt.lazy(SelectedWordsSupplier.INSTANCE);

    public OriginalMnemonicsAdapter(
            List<String> words,
            Function2 onItemClick,
            Function0 selectable) {
        this.words = words;
        this.onItemClick = (Function2<Integer, String, Unit>) onItemClick;
        this.selectable = selectable;
        // These alias the same objects, so both names always invoke the same callbacks.
        this.isSelectionLocked = this.selectable;
        this.onWordClick = this.onItemClick;
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemWalletOriginalMnemonicsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder<ItemWalletOriginalMnemonicsBinding> holder = new BindingViewHolder<>(parent, OriginalMnemonicsBindingFactory.INSTANCE);
        holder.itemView.setOnClickListener(new ViewActionClickListener(this, holder, 10));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemWalletOriginalMnemonicsBinding> holder, int position) {
        String word = words.get(position);
        // contains matches by value, so if a word occurs twice and is selected once, both of its
        // rows are disabled.
        holder.itemView.setEnabled(!getSelectedWords().contains(word));
        holder.dataBinding.subtitle.setText(word);
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public List<String> getSelectedWords() {
        return (List<String>) selectedWords.getValue();
    }

}
