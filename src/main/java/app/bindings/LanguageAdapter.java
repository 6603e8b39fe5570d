package app.bindings;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RelativeImageTextBinding;
import app.ui.holder.BindingViewHolder;

import mail.media.ViewUtils;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * c() supplies each row's title and d() its check icon visibility. ActionClickListener kind 0
     * calls set() on this list, so it must support replacement.
     */
    public final List<Pair<String, Boolean>> languages;

    public LanguageAdapter(List<Pair<String, Boolean>> list) {
        this.languages = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.languages.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BindingViewHolder<>(parent, LanguageBindingInflater.INSTANCE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter((BindingViewHolder) viewHolder, "holder");
        Pair<String, Boolean> language = this.languages.get(position);
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ((RelativeImageTextBinding) bindingViewHolder.dataBinding).titleText.setText(language.getFirst());
        ImageView imageView = ((RelativeImageTextBinding) bindingViewHolder.dataBinding).icon;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.dataBinding.ivCheck");
        // The icon is visible only while d() is true.
        ViewUtils.setVisible(imageView, language.getSecond().booleanValue());
        // The holder is passed first and this adapter second. Kind 0 toggles this row on click.
        bindingViewHolder.itemView.setOnClickListener(new ActionClickListener(bindingViewHolder, this, 0));
    }
}
