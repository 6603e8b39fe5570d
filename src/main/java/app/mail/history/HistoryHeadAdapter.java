/*
 * Supplies a single header row that pairs a fixed label with the totalValue string; it inflates
 * through HistoryHeadBindingFactory and, since getItemCount returns 1, binds only position 0.
 */
package app.mail.history;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemNieFanTuanHistoryHeadBinding;


import app.res.AppStrings;

import app.ui.holder.BindingViewHolder;

@SuppressWarnings("All")
public final class HistoryHeadAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemNieFanTuanHistoryHeadBinding>> {

    /**
     * Read only at bind time, so a new value shows after the row is bound again; it starts empty.
     */
    public String totalValue = "";

    @NonNull
    @Override
    public BindingViewHolder<ItemNieFanTuanHistoryHeadBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(parent, HistoryHeadBindingFactory.INSTANCE);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemNieFanTuanHistoryHeadBinding> holder, int position) {
        holder.dataBinding.text2.setText(AppStrings.PermissionStrings.getTotalJalvaBexLeftStr());
        holder.dataBinding.text1.setText(totalValue);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

}
