/*
 * Shows paged point-history rows. The paging base class diffs incoming pages with the shared
 * callback, onCreateViewHolder inflates each row through HistoryItemBindingFactory, and
 * onBindViewHolder fills four text views from the item at that position. The row background
 * depends on whether the row is first, last or both. The sign and color of the amount depend on
 * the signin type, and both color ints are computed lazily once per adapter and shared by all
 * rows.
 */
package app.mail.history;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.game.mail.net.response.HistoryBean;

import kotlin.Lazy;
import kotlin.LazyKt;

import databinding.ItemNieFanTuanHistoryBinding;


import app.res.AppStrings;

import app.util.UtilsKt;

import app.ui.holder.BindingViewHolder;

@SuppressWarnings("All")
public final class HistoryAdapter extends PagingDataAdapter<HistoryBean, BindingViewHolder<ItemNieFanTuanHistoryBinding>> {

    /**
     * Both checks compare only getId, so two items with the same id count as the same item with
     * the same contents.
     */
    public final static DiffUtil.ItemCallback<HistoryBean> itemCallback = new DiffUtil.ItemCallback<HistoryBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull HistoryBean oldItem, @NonNull HistoryBean newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull HistoryBean oldItem, @NonNull HistoryBean newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };

    public final Lazy positiveColor = (Lazy) LazyKt.lazy(OrangeColorSupplier.INSTANCE);
    public final Lazy negativeColor = (Lazy) LazyKt.lazy(BrownColorSupplier.INSTANCE);

    public HistoryAdapter() {
        super(itemCallback);
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemNieFanTuanHistoryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(parent, HistoryItemBindingFactory.INSTANCE);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemNieFanTuanHistoryBinding> holder, int position) {
        // With one row, position 0 is also the last, so this branch must be tested first; with
        // three rows, 0 takes the next branch, 2 the one after, and 1 gets plain white.
        if (position == 0 && position == getItemCount() - 1) {
            holder.itemView.setBackgroundResource(2131165572);
        } else if (position == 0) {
            holder.itemView.setBackgroundResource(2131165574);
        } else if (position == getItemCount() - 1) {
            holder.itemView.setBackgroundResource(2131165573);
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
        holder.dataBinding.text4.setText(AppStrings.PermissionStrings.getJalvaBexStr());
        // getItem can return null for a paging placeholder, so each field below falls back to an
        // empty string or to the positive sign and color.
        HistoryBean item = getItem(position);
        try {
            // The creation time is multiplied by 1000 before formatting, so 60 is passed as 60000;
            // any exception from the formatter just blanks the time.
            holder.dataBinding.text3.setText(item != null ? UtilsKt.formatMailTime(item.getCreated_at() * 1000) : "");
        } catch (Exception e) {
            holder.dataBinding.text3.setText("");
        }
        // type 3 (NFT exchange) is a deduction and shown with "-"
        boolean isNegative = item != null && item.getSignin_type() == 3;
        Integer signinType = item == null ? null : item.getSignin_type();
        // Types 1 to 4 each pick their own label string; a null item or any other type shows an
        // empty label.
        holder.dataBinding.text1.setText(signinType == null ? "" : signinType == 1 ? AppStrings.PermissionStrings.getDailyAcquisitionStr() : signinType == 2 ? AppStrings.PermissionStrings.getFriendRewardStr() : signinType == 3 ? AppStrings.PermissionStrings.getNFTExchangeStr() : signinType == 4 ? AppStrings.PermissionStrings.getInviteCodeRewardStr() : "");
        int textColor = isNegative ? (int) negativeColor.getValue() : (int) positiveColor.getValue();
        holder.dataBinding.text2.setTextColor(textColor);
        holder.dataBinding.text4.setTextColor(textColor);
        // For example, type 3 with integral "50" shows "-50 ", and type 1 with an empty integral
        // shows "+ "; the trailing space is part of the text.
        holder.dataBinding.text2.setText((isNegative ? "-" : "+") + (item == null ? "" : TextUtils.isEmpty(item.getIntegral()) ? "" : item.getIntegral()) + " ");
    }
}
