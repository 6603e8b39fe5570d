/*
 * Lists AppBean entries as icon-and-label rows, one row per list element. onCreateViewHolder
 * builds each row through AppItemBindingInflater. onBindViewHolder loads the icon with Glide,
 * picks the label language and attaches a click listener that receives this adapter and the
 * holder.
 */
package app.mail.account;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ImageTextBinding;
import app.click.MultiClickListener;
import app.res.LanguageHelper;
import app.ui.holder.BindingViewHolder;
import app.util.UtilsKt;

import com.bumptech.glide.Glide;
import com.game.mail.net.response.AppBean;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; the item count follows its size with no offset.
     */
    public final List<AppBean> apps;
    public final Function1<AppBean, Unit> onAppClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingHolder, "holder");
        // The label uses getName when LanguageHelper reports Chinese and getName_en for any other
        // language.
        AppBean bean = apps.get(position);
        // The icon gets 15 dp rounded corners, converted to pixels for the current screen, and
        // Glide ties the load to the row view.
        Glide.with(bindingHolder.itemView).load(bean.getIcon()).apply(RequestOptions.bitmapTransform(new RoundedCorners(UtilsKt.dpToPx(15.0F)))).into(((ImageTextBinding) bindingHolder.binding).icon);
        ((ImageTextBinding) bindingHolder.binding).label.setText(LanguageHelper.INSTANCE.isChinese() ? bean.getName() : bean.getName_en());
        // A new listener is created on every bind, built with this adapter and the current holder.
        bindingHolder.itemView.setOnClickListener(new MultiClickListener(this, bindingHolder, 6));
    }

    public AppListAdapter(List<AppBean> apps, Function1<? super AppBean, Unit> onAppClick) {
        this.apps = apps;
        this.onAppClick = (Function1<AppBean, Unit>) onAppClick;
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BindingViewHolder<>(parent, AppItemBindingInflater.INSTANCE);
    }
}
