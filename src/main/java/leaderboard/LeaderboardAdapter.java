/*
 * Binds leaderboard rows: each bind sets the rank badge, avatar, nickname, score, country flag
 * emoji and row highlight from the items entry at that position. Positions 0 to 2 show a medal
 * image and later positions show a printed rank number. When an entry has no icon URL, the avatar
 * is a text badge whose colored background is cached per color in drawableCache. The row whose uid
 * equals the signed-in account's uid gets a themed background, and that uid is looked up once, on
 * first use.
 */
package leaderboard;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemSybeTecTotalLeaderboardBinding;
import app.res.AccountManager;
import app.ui.holder.BindingViewHolder;
import app.util.UtilsKt;

import com.bumptech.glide.Glide;
import com.game.mail.R;
import com.game.mail.models.local.CountryCodeBean;
import com.game.mail.net.response.SybeTecIntegralRankingBean;
import com.game.mail.room.entity.MailAccountEntity;

import kotlin.Lazy;
import kotlin.LazyKt;

import mail.media.ViewUtils;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.request.RequestOptions;

public final class LeaderboardAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemSybeTecTotalLeaderboardBinding>> {
    /**
     * Position indexes straight into this list, so its order is the displayed rank order: index 0
     * is drawn as first place.
     */
    public final ArrayList<SybeTecIntegralRankingBean> items = new ArrayList<>();

    /**
     * Text-avatar backgrounds keyed by the lowercased color string, so rows that share a color
     * reuse one GradientDrawable; entries are only added here, never removed.
     */
    public final LinkedHashMap<String, GradientDrawable> drawableCache = new LinkedHashMap<>();

    /**
     * Resolved by CurrentUserIdProvider on the first getValue in onBindViewHolder and kept after
     * that, so a later account switch does not change which row this adapter highlights.
     */
    public final Lazy currentUserId$delegate = (Lazy) LazyKt.lazy(CurrentUserIdProvider.instance);

    /**
     * Reads the current account's uid and yields null when no mail account entity is set, which
     * turns highlighting off.
     */
    public static final class CurrentUserIdProvider extends Lambda<Long> implements Function0<Long> {
        public static final CurrentUserIdProvider instance = new CurrentUserIdProvider();

        public CurrentUserIdProvider() {
            super(0);
        }

        @Override
        public Long invoke() {
            final MailAccountEntity mailAccountEntity = AccountManager.getCurrentAccountView().getMailAccountEntity();
            if (mailAccountEntity != null) {
                return mailAccountEntity.getUid();
            }
            return null;
        }
    }

    @Override
    public BindingViewHolder<ItemSybeTecTotalLeaderboardBinding> onCreateViewHolder(ViewGroup parent, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // The holder builds its binding through LeaderboardItemInflater, which throws
        // NullPointerException if the row layout lacks a required child view.
        return new BindingViewHolder<>(parent, LeaderboardItemInflater.instance);
    }


    @Override
    public void onBindViewHolder(BindingViewHolder<ItemSybeTecTotalLeaderboardBinding> holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        ImageView imageView = holder.dataBinding.ivNo;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "holder.dataBinding.ivNo");
        // Medal image for positions 0 to 2 and rank text from position 3 on; both visibilities are
        // set on every bind because holders are recycled across positions.
        ViewUtils.setVisible(imageView, position < 3);
        TextView textView = holder.dataBinding.tvNo;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "holder.dataBinding.tvNo");
        ViewUtils.setVisible(textView, position > 2);
        if (position != 0) {
            if (position != 1) {
                // Rank text is position + 1, so position 3 prints "4".
                if (position != 2) {
                    // 如果是其他位置，显示数字
                    holder.dataBinding.tvNo.setText(String.valueOf(position + 1));  // 显示数字
                } else {
                    // 如果是第三名，显示第三名的图标
                    holder.dataBinding.ivNo.setImageResource(R.mipmap.icon_nie_fan_tuan_no_third);
                }
            } else {
                // 如果是第二名，显示第二名的图标
                holder.dataBinding.ivNo.setImageResource(R.mipmap.icon_nie_fan_tuan_no_second);
            }
        } else {
            // 如果是第一名，显示第一名的图标
            holder.dataBinding.ivNo.setImageResource(R.mipmap.icon_nie_fan_tuan_no_first);
        }


        SybeTecIntegralRankingBean bean = items.get(position);

        // 检查 icon 字段是否为空
        String icon = bean.getIcon();
        CharSequence charSequence = icon;
        // An empty icon string selects the text avatar; any other value is handed to Glide as the
        // load source.
        if (charSequence.length() == 0) {
            // icon 为空，使用 TextView 展示昵称
            ImageView imageView2 = holder.dataBinding.ivAvatar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "holder.dataBinding.ivAvatar");
            ViewUtils.setVisible(imageView2, false);
            TextView textView2 = holder.dataBinding.tvAvatar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "holder.dataBinding.tvAvatar");
            ViewUtils.setVisible(textView2, true);
            holder.dataBinding.tvAvatar.setText(bean.getNick_name());
            final TextView tvAvatar = holder.dataBinding.tvAvatar;
            final String color = bean.getIcon_color();
            // 指定Locale防止某些语言环境下的意外行为
            final String key = color.toLowerCase(Locale.ROOT);// 确保键值一致
            // Example: "#FFAA00" and "#ffaa00" both map to key "#ffaa00" and share one drawable,
            // while createColorDrawable receives whichever spelling arrived first.
            GradientDrawable drawable = drawableCache.get(key);

            if (drawable == null) {
                drawable = UtilsKt.createColorDrawable(color);
                drawableCache.put(key, drawable);
            }
            tvAvatar.setBackground(drawable);
        } else {
            // icon 不为空，使用 ImageView 展示图标
            ImageView imageView2 = holder.dataBinding.ivAvatar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "holder.dataBinding.ivAvatar");
            ViewUtils.setVisible(imageView2, true);
            TextView textView2 = holder.dataBinding.tvAvatar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "holder.dataBinding.tvAvatar");
            ViewUtils.setVisible(textView2, false);
            // Circle-cropped load into the image avatar; the default avatar drawable stands in
            // while loading and when the load fails.
            Glide.with(holder.itemView).
                    load(icon).apply(((RequestOptions) RequestOptions.circleCropTransform().error(R.mipmap.icon_nie_fan_tuan_default_avatar)).placeholder(R.mipmap.icon_nie_fan_tuan_default_avatar)).
                    into(holder.dataBinding.ivAvatar);
        }


        holder.dataBinding.text3.setText(bean.getNick_name());
        holder.dataBinding.text5.setText(bean.getSum_integral());
        TextView textView2 = holder.dataBinding.text2;
        CountryCodeBean countryBean = bean.getCountryBean();
        String emoji = countryBean != null ? countryBean.getEmoji() : null;
        // A missing country bean or emoji both give an empty string, so a recycled row keeps no
        // stale flag.
        textView2.setText(emoji != null ? emoji : "");

        //与自己用户id相同的的item背景色，与其他不同
        final long uid = bean.getUid();
        final Long currentUid = (Long) currentUserId$delegate.getValue();
        // The null check comes first, so an absent account never matches and null is never
        // unboxed.
        if (currentUid != null && uid == currentUid) {
            holder.itemView.setBackgroundResource(R.drawable.shape_theme_r40);
        } else {
            // Reset is needed because a recycled holder may still carry the highlight from another
            // row.
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
