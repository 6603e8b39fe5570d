package language;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ItemActionClickListener;

import databinding.ItemLanguageBinding;

import net.calnovan.j_2;

import app.ui.holder.BindingViewHolder;

import java.util.List;

import oc.q_2;

import mail.media.ViewUtils;

/**
 * Single-choice language list, showing a check mark only on selectedPosition.
 */
public final class LanguageAdapter extends RecyclerView.Adapter {

    public final List<j_2<String, String>> items;

    public final q_2<Integer, View, j_2<String, String>, dc.q_2> onItemClick;
    public int selectedPosition;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        pc.j_2.q(viewGroup, "parent");
        return pc.j_2.G(viewGroup, LanguageItemInflater.instance);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        pc.j_2.q(holder, "holder");
        // Throws if the list shrank without the adapter being told, since i may then be out of
        // range.
        j_2<String, String> item = this.items.get(i);
        ((ItemLanguageBinding) holder.dataBinding).tvLanguage.setText(item.c());
        ImageView ivCheck = ((ItemLanguageBinding) holder.dataBinding).ivCheck;
        pc.j_2.p(ivCheck, "holder.dataBinding.ivCheck");
        // Only the row at selectedPosition shows the check. The initial -1 matches no row, so none
        // is checked.
        ViewUtils.setVisible(ivCheck, i == this.selectedPosition);
        // The listener is set on every bind because holders are recycled across positions.
        holder.itemView.setOnClickListener(new ItemActionClickListener(holder, this, 2));
    }

    public LanguageAdapter(List<j_2<String, String>> list, q_2<? super Integer, ? super View, ? super j_2<String, String>, dc.q_2> function3) {
        pc.j_2.q(list, "list");
        // The caller's list is kept as is, so its size drives getItemCount.
        this.items = list;
        this.onItemClick = (q_2<Integer, View, j_2<String, String>, dc.q_2>) (q_2) function3;
        this.selectedPosition = -1;
    }
}
