/*
 * RecyclerView adapter for a friend avatar strip. It shows one cell per MyUserFriendBean in items,
 * plus an optional trailing "load more" cell when showLoadMore is set. Cells are built through
 * BindingViewHolder with FriendAvatarInflater. Each cell shows either the friend's icon or a
 * coloured nickname badge, plus an online/offline status image. The load-more cell hides all of
 * these and shows only a search text. Callers fill items and toggle showLoadMore, then notify the
 * adapter themselves.
 */
package app.jalvabex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.mail.R;
import com.game.mail.net.response.MyUserFriendBean;

import java.util.ArrayList;

import app.binding2.FrameImageTextBinding2;
import app.res.AppStrings;
import app.ui.holder.BindingViewHolder;
import app.util.UtilsKt;
import mail.media.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;

public final class FriendListAdapter extends RecyclerView.Adapter {
    /**
     * Read only in onCreateViewHolder, so it must be set before holders are created. Holders that
     * already exist keep whatever listener they got.
     */
    public Function1 itemClickListener;
    public boolean showLoadMore;
    public final ArrayList<MyUserFriendBean> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        // With 5 friends and showLoadMore true the count is 6, and position 5 is the load-more
        // cell.
        return this.items.size() + (this.showLoadMore ? 1 : 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RecyclerView.ViewHolder holder = new BindingViewHolder<>(viewGroup, FriendAvatarInflater.INSTANCE);
        // A null listener leaves the item not clickable. The position is not passed; the listener
        // receives only the view.
        holder.itemView.setOnClickListener(this.itemClickListener != null ? new ClickListenerWrapper(this.itemClickListener, 0) : null);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // The extra last item is the "load more" entry
        boolean isLoadMoreItem = false;
        // Only the last position counts, and only while showLoadMore is on. Otherwise items.get(i)
        // below would go past the list.
        if (this.showLoadMore && i == getItemCount() - 1) {
            isLoadMoreItem = true;
        }
        // Every bind resets visibility because holders are recycled between friend and load-more
        // cells.
        ViewUtils.setVisibleOrInvisible(((FrameImageTextBinding2) bindingViewHolder.dataBinding).imageLeft, !isLoadMoreItem);
        ViewUtils.setVisibleOrInvisible(((FrameImageTextBinding2) bindingViewHolder.dataBinding).imageRight, !isLoadMoreItem);
        ViewUtils.setVisibleOrInvisible(((FrameImageTextBinding2) bindingViewHolder.dataBinding).textBottom, !isLoadMoreItem);
        TextView textView = ((FrameImageTextBinding2) bindingViewHolder.dataBinding).textTop;
        String allSearchStr;
        if (isLoadMoreItem) {
            AppStrings instance = AppStrings.INSTANCE;
            allSearchStr = AppStrings.PermissionStrings.getAllSearchStr();
        } else {
            MyUserFriendBean myUserFriendBean = this.items.get(i);
            if (myUserFriendBean.getIcon().length() > 0) {
                // Circle-cropped avatar; the default avatar is shown while loading and on error.
                Glide.with(bindingViewHolder.itemView).load(myUserFriendBean.getIcon()).apply(((RequestOptions) RequestOptions.circleCropTransform().error(R.mipmap.bg_nie_fan_tuan_default_avatar)).placeholder(R.mipmap.bg_nie_fan_tuan_default_avatar)).into(((FrameImageTextBinding2) bindingViewHolder.dataBinding).imageLeft);
                ViewUtils.setVisibleOrInvisible(((FrameImageTextBinding2) bindingViewHolder.dataBinding).imageLeft, true);
                ViewUtils.setVisible(((FrameImageTextBinding2) bindingViewHolder.dataBinding).textBottom, false);
            } else {
                // With an empty icon, the nickname is shown on a background made from the friend's
                // icon colour instead.
                ViewUtils.setVisibleOrInvisible(((FrameImageTextBinding2) bindingViewHolder.dataBinding).imageLeft, false);
                ViewUtils.setVisible(((FrameImageTextBinding2) bindingViewHolder.dataBinding).textBottom, true);
                ((FrameImageTextBinding2) bindingViewHolder.dataBinding).textBottom.setText(myUserFriendBean.getNick_name());
                ((FrameImageTextBinding2) bindingViewHolder.dataBinding).textBottom.setBackground(UtilsKt.createColorDrawable(myUserFriendBean.getIcon_color()));
            }
            ((FrameImageTextBinding2) bindingViewHolder.dataBinding).imageRight.setImageResource(myUserFriendBean.getStatus() == 1 ? R.drawable.ic_nie_fan_tuan_avatar_picker_status_online : R.drawable.ic_nie_fan_tuan_avatar_picker_status_offline);
            // Friend cells clear the top text, so a recycled load-more holder doesn't keep its
            // search text.
            allSearchStr = "";
        }
        textView.setText(allSearchStr);
    }
}
