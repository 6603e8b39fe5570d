/*
 * Paged RecyclerView adapter for friend rows. Each bind picks a rounded or plain background by
 * position, shows either a Glide-loaded round avatar or the nickname on a cached color drawable,
 * and fills the name, status badge, account text and poke button. Friends are matched by uid and
 * redrawn only when uid, status or poke_switch differs. After a successful poke,
 * InviteRemoveObserver sends a payload notify that runs the partial bind, which marks the item
 * poked and updates only the button through updateActionButton.
 */
package sybetec.friend;

import net.calnovan.NetworkUtil;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.click.DialogClickListener;
import app.databinding.ItemSybeTecFriendBinding;
import app.res.AppStrings;
import app.ui.holder.BindingViewHolder;
import app.util.UtilsKt;

import com.bumptech.glide.Glide;
import com.game.mail.net.response.MyUserFriendBean;

import kotlin.Unit;

import mail.media.ViewUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;

public final class SybeTecFriendAdapter extends PagingDataAdapter<MyUserFriendBean, BindingViewHolder<ItemSybeTecFriendBinding>> {
   /**
    * Color drawables keyed by the lowercased color string, so "#FFAA00" and "#ffaa00" share one
    * instance; entries are never removed.
    */
   public final LinkedHashMap<String, GradientDrawable> drawableCache;
   public final Function2<Integer, MyUserFriendBean, Unit> itemClick;

   /**
    * Shared by every adapter instance; items count as the same friend when their uids match.
    */
   public static final DiffUtil.ItemCallback<MyUserFriendBean> diffCallback = new DiffUtil.ItemCallback<MyUserFriendBean>() {
      @Override
      public final boolean areItemsTheSame(MyUserFriendBean oldItem, MyUserFriendBean newItem) {
         return oldItem.getUid() == newItem.getUid();
      }

      @Override
      public final boolean areContentsTheSame(MyUserFriendBean oldItem, MyUserFriendBean newItem) {
         // Nickname, icon and mail address are left out of this check, so a change limited to
         // those fields does not rebind the row.
         return oldItem.getUid() == newItem.getUid() && oldItem.getStatus() == newItem.getStatus()
                 && Intrinsics.areEqual(oldItem.getPoke_switch(), newItem.getPoke_switch());
      }
   };

   // Poke button: disabled while the friend is active or already poked, enabled otherwise
   public final void updateActionButton(BindingViewHolder<ItemSybeTecFriendBinding> holder, MyUserFriendBean item) {
      TextView pokeView = holder.dataBinding.text4;
      String text;
      int textColor;
      // Status 1 wins over poke_switch: such a row is disabled, green and labelled with the
      // in-progress text even if already poked. A null item, or a null poke_switch, counts as not
      // poked, so the button stays enabled.
      if (item != null && item.getStatus() == 1) {
         pokeView.setEnabled(false);
         text = AppStrings.PermissionStrings.getNieFanTuaningStr();
         textColor = Color.parseColor("#FF44BE98");
      } else {
         boolean poked;
         if (item != null) {
            Integer pokeSwitch = item.getPoke_switch();
            poked = pokeSwitch != null && pokeSwitch == 1;
         } else {
            poked = false;
         }

         if (poked) {
            pokeView.setEnabled(false);
            text = AppStrings.PermissionStrings.getCellChouedStr();
         } else {
            pokeView.setEnabled(true);
            text = AppStrings.PermissionStrings.getCellChuoStr();
         }

         textColor = Color.parseColor("#FFB4A9A3");
      }

      pokeView.setText(text);
      pokeView.setTextColor(textColor);
   }

   @Override
   public void onBindViewHolder(BindingViewHolder<ItemSybeTecFriendBinding> holder, int position) {
      // Rounded backgrounds for the first and last rows, plain white in between
      if (position == 0 && position == this.getItemCount() - 1) {
         // The one-row case is tested first because a single row is both first and last; with one
         // item, position 0 equals getItemCount() - 1 and gets a background of its own.
         holder.itemView.setBackgroundResource(2131165572);
      } else if (position == 0) {
         holder.itemView.setBackgroundResource(2131165574);
      } else if (position == this.getItemCount() - 1) {
         holder.itemView.setBackgroundResource(2131165573);
      } else {
         holder.itemView.setBackgroundColor(-1);
      }

      // getItem returns null for a placeholder, so each field below guards against a null item; a
      // null icon and an empty icon both lead to the text avatar.
      MyUserFriendBean item = this.getItem(position);
      String icon = item != null ? item.getIcon() : null;
      if (icon == null) {
         icon = "";
      }

      if (icon.length() == 0) {
         // No avatar image: show the nickname on a colored background instead
         ViewUtils.setVisible(holder.dataBinding.ivAvatar, false);
         ViewUtils.setVisible(holder.dataBinding.tvAvatar, true);
         holder.dataBinding.tvAvatar.setText(item != null ? item.getNick_name() : null);
         TextView avatarText = holder.dataBinding.tvAvatar;
         String iconColor;
         GradientDrawable drawable;
         if (item != null && (iconColor = item.getIcon_color()) != null) {
            String key = iconColor.toLowerCase(Locale.ROOT);
            drawable = this.drawableCache.get(key);
            if (drawable == null) {
               drawable = UtilsKt.createColorDrawable(iconColor);
               this.drawableCache.put(key, drawable);
            }
         } else {
            // A null background clears any color left on a recycled view from an earlier friend
            // when this row has no color.
            drawable = null;
         }

         avatarText.setBackground(drawable);
      } else {
         ViewUtils.setVisible(holder.dataBinding.ivAvatar, true);
         ViewUtils.setVisible(holder.dataBinding.tvAvatar, false);
         // Glide ties the request to the row view and replaces any earlier request on a recycled
         // ImageView; one drawable serves as both placeholder and error image.
         Glide.with(holder.itemView).load(item != null ? item.getIcon() : null)
                 .apply(((RequestOptions) RequestOptions.circleCropTransform().error(2131624065)).placeholder(2131624065)).into(holder.dataBinding.ivAvatar);
      }

      holder.dataBinding.text3.setText(item != null ? item.getNick_name() : null);
      holder.dataBinding.badge.setImageResource(item != null && item.getStatus() == 1 ? 2131165648 : 2131165649);
      TextView accountView = holder.dataBinding.text1;
      // Builds "@" plus whatever NetworkUtil.substringBeforeAt returns for the mail address; with
      // no item or no address, StringBuilder appends the text "null".
      StringBuilder accountText = new StringBuilder().append('@');
      String account = null;
      if (item != null) {
         String mailAddress = item.getMail_address();
         if (mailAddress != null) {
            account = NetworkUtil.substringBeforeAt(mailAddress);
         }
      }

      accountView.setText(accountText.append(account).toString());
      this.updateActionButton(holder, item);
   }

   @Override
   public void onBindViewHolder(BindingViewHolder<ItemSybeTecFriendBinding> holder, int position, List<Object> payloads) {
      if (payloads.isEmpty()) {
         this.onBindViewHolder(holder, position);
      } else {
         // Partial update after a successful poke
         MyUserFriendBean item = this.getItem(position);
         if (item != null) {
            item.setPoke_switch(1);
         }

         this.updateActionButton(holder, item);
      }

   }

   @Override
   public BindingViewHolder<ItemSybeTecFriendBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
      BindingViewHolder<ItemSybeTecFriendBinding> holder = new BindingViewHolder<>(parent, FriendItemInflater.INSTANCE);
      // Listener attached once per holder, not on every bind.
      holder.dataBinding.text4.setOnClickListener(new DialogClickListener(holder, this, 3));
      return holder;
   }

   public SybeTecFriendAdapter(Function2<? super Integer, ? super MyUserFriendBean, Unit> itemClick) {
      super(diffCallback);
      this.itemClick = (Function2<Integer, MyUserFriendBean, Unit>) itemClick;
      this.drawableCache = new LinkedHashMap<>();
   }
}
