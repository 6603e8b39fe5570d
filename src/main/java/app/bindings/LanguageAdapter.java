package app.bindings;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RelativeImageTextBinding;
import app.ui.holder.BindingViewHolder;

import mail.media.ViewUtils;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * c() supplies each row's title and d() its check icon visibility. ActionClickListener kind 0
     * calls set() on this list, so it must support replacement.
     */
    public final List<dc.j_2<String, Boolean>> languages;

    public LanguageAdapter(List<dc.j_2<String, Boolean>> list) {
        this.languages = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.languages.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        pc.j_2.q(parent, "parent");
        return pc.j_2.G(parent, LanguageBindingInflater.INSTANCE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        pc.j_2.q((BindingViewHolder) viewHolder, "holder");
        dc.j_2<String, Boolean> language = this.languages.get(position);
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ((RelativeImageTextBinding) bindingViewHolder.dataBinding).titleText.setText(language.c());
        ImageView imageView = ((RelativeImageTextBinding) bindingViewHolder.dataBinding).icon;
        pc.j_2.p(imageView, "holder.dataBinding.ivCheck");
        // The icon is visible only while d() is true.
        ViewUtils.setVisible(imageView, language.d().booleanValue());
        // The holder is passed first and this adapter second. Kind 0 toggles this row on click.
        bindingViewHolder.itemView.setOnClickListener(new ActionClickListener(bindingViewHolder, this, 0));
    }
}
