/*
 * Single-row adapter that shows a title, a tip containing placeholderIndex as a percentage, and a
 * switch. The switch state is not kept here: refreshSwitch derives it from
 * NIE_FAN_TUAN_NOTIFY_STATE and the system notification permission on every full bind and on
 * payload binds such as the one NotifyOpenObserver sends.
 */
package sybetec.friend;

import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSybeTecFriendFootBinding;
import app.res.AppStrings;
import app.res.ListenerAdapter;
import app.ui.holder.BindingViewHolder;
import app.util.KeyValueStore;

import kotlin.Unit;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;


public final class SybeTecNoticeAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemSybeTecFriendFootBinding>> {
   public final Function1<Integer, Unit> onSwitchChanged;
   public final int placeholderIndex;

   // The switch is on only if the stored state is on and the system allows notifications
   public final void refreshSwitch(BindingViewHolder<ItemSybeTecFriendFootBinding> holder) {
      boolean checked = false;
      // An unset key reads as 0 and counts as off; a stored 1 still shows off while notifications
      // are blocked.
      if (KeyValueStore.instance.getInt("NIE_FAN_TUAN_NOTIFY_STATE", 0) == 1
              && NotificationManagerCompat.from(holder.itemView.getContext()).areNotificationsEnabled()) {
         checked = true;
      }

      // Compared first, so a bind that finds the state unchanged does not call setChecked.
      if (holder.dataBinding.switchButton.isChecked() != checked) {
         holder.dataBinding.switchButton.setChecked(checked);
      }

   }

   @Override
   public int getItemCount() {
      return 1;
   }

   @Override
   public void onBindViewHolder(BindingViewHolder<ItemSybeTecFriendFootBinding> holder, int position) {
      holder.dataBinding.titleText.setText(AppStrings.PermissionStrings.getOpenNoticeStr());
      // Example: placeholderIndex 30 becomes "30%" and fills the format string's single argument;
      // Arrays.copyOf only builds the one-element varargs array.
      String tip = String.format(AppStrings.PermissionStrings.getOpenNoticeTipStr(),
              Arrays.copyOf(new Object[]{new StringBuilder().append(this.placeholderIndex).append('%').toString()}, 1));
      holder.dataBinding.subtitleText.setText(tip);
      this.refreshSwitch(holder);
   }

   @Override
   public void onBindViewHolder(BindingViewHolder<ItemSybeTecFriendFootBinding> holder, int position, List<Object> payloads) {
      // A non-empty payload updates only the switch and leaves the bound texts as they are.
      if (payloads.isEmpty()) {
         this.onBindViewHolder(holder, position);
      } else {
         this.refreshSwitch(holder);
      }

   }

   @Override
   public BindingViewHolder<ItemSybeTecFriendFootBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
      BindingViewHolder<ItemSybeTecFriendFootBinding> holder = new BindingViewHolder<>(parent, FriendFootInflater.INSTANCE);
      holder.dataBinding.switchButton.setOnCheckedChangeListener(new ListenerAdapter(this, 5));
      return holder;
   }

   public SybeTecNoticeAdapter(int placeholderIndex, Function1<? super Integer, Unit> onSwitchChanged) {
      this.placeholderIndex = placeholderIndex;
      this.onSwitchChanged = (Function1<Integer, Unit>) onSwitchChanged;
   }
}
