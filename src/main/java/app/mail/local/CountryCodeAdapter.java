/*
 * Shows country calling codes in a RecyclerView, each row giving the group header, the country
 * name and the code with a leading plus (code 44 shows "+44") in the current language. submitList
 * copies the caller's list into the adapter's own ArrayList and redraws everything.
 * onBindViewHolder picks the Chinese or English detail of each bean and shows a group header only
 * where the group changes from the row above. Clicks are wired on the divider view once per holder
 * in onCreateViewHolder.
 */
package app.mail.local;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ThreeTextDividerBinding;
import app.mail.items.ItemClickListener;
import app.ui.holder.BindingViewHolder;

import com.game.mail.models.local.CountryCodeBean;
import com.game.mail.models.local.CountryDetailBean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import mail.media.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeAdapter extends RecyclerView.Adapter {
    /**
     * Evaluated through LocaleSelector on first read and then cached, so a later language switch
     * during this adapter's life is not picked up.
     */
    public final Lazy isChinese;
    public final ArrayList<CountryCodeBean> items;
    public final Function1<CountryCodeBean, Unit> onItemClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingHolder, "holder");
        CountryCodeBean bean = (CountryCodeBean) items.get(position);
        CountryDetailBean detail;
        if ((Boolean) isChinese.getValue()) {
            detail = bean.getZh();
        } else {
            detail = bean.getEn();
        }
        TextView view = ((ThreeTextDividerBinding) bindingHolder.binding).valueText;
        Intrinsics.checkNotNullExpressionValue(view, "holder.dataBinding.tvGroup");
        // The group header shows only on the first item of each group.
        boolean showGroup = true;
        // Rows that share a group must be adjacent, as in a list sorted by group: groups A, A, B
        // show headers on rows 0 and 2 only, while an unsorted A, B, A would show all three.
        if (position != 0) {
            String group = detail.getGroup();
            CountryCodeBean previous = (CountryCodeBean) items.get(position - 1);
            if (Intrinsics.areEqual(group, (((Boolean) isChinese.getValue()).booleanValue() ? previous.getZh() : previous.getEn()).getGroup())) {
                showGroup = false;
            }
        }
        ViewUtils.setVisible(view, showGroup);
        ((ThreeTextDividerBinding) bindingHolder.binding).valueText.setText(detail.getGroup());
        ((ThreeTextDividerBinding) bindingHolder.binding).countText.setText(detail.getDisplayCountry());
        ((ThreeTextDividerBinding) bindingHolder.binding).titleText.setText(new StringBuilder().append('+').append(bean.getCode()).toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder bindingHolder = new BindingViewHolder<>(parent, LocalItemBindingInflater.INSTANCE);
        ((ThreeTextDividerBinding) bindingHolder.binding).divider.setOnClickListener(new ItemClickListener(this, bindingHolder, 1));
        return bindingHolder;
    }

    public CountryCodeAdapter(Function1<? super CountryCodeBean, Unit> onItemClick) {
        this.onItemClick = (Function1<CountryCodeBean, Unit>) onItemClick;
        isChinese = (Lazy) LazyKt.lazy(LocaleSelector.instance);
        items = new ArrayList();
    }

    public final void submitList(List<CountryCodeBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing and then copying means later edits to the caller's list do not reach the
        // adapter; an empty list leaves no rows.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
