package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_nie_fan_tuan_friend: one friend row (avatar image or text avatar, status
 * badge, account, nickname and the poke button). FriendItemInflater looks the views up.
 */
public final class ItemSybeTecFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  public ItemSybeTecFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView badge, @NonNull TextView text1, @NonNull TextView tvAvatar,
      @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.badge = badge;
    this.text1 = text1;
    this.tvAvatar = tvAvatar;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
