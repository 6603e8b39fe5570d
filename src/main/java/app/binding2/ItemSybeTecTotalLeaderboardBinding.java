package app.binding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_nie_fan_tuan_total_leaderboard: one leaderboard row (medal image or rank
 * number, avatar image or text avatar, country flag, nickname and points). LeaderboardItemInflater
 * looks the views up.
 */
public final class ItemSybeTecTotalLeaderboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvNo;

  /** The country flag emoji. */
  @NonNull
  public final TextView text2;

  /** The nickname. */
  @NonNull
  public final TextView text3;

  /** The points total. */
  @NonNull
  public final TextView text5;

  public ItemSybeTecTotalLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivNo, @NonNull TextView tvAvatar,
      @NonNull TextView tvNo, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text5) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNo = ivNo;
    this.tvAvatar = tvAvatar;
    this.tvNo = tvNo;
    this.text2 = text2;
    this.text3 = text3;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
