/*
 * Holds the footer row's four views as final fields, set once by the constructor, so they never
 * change after binding; getRoot hands back the outer container as ViewBinding requires.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.mail.widget.SwitchButton;

/**
 * View binding of item_nie_fan_tuan_friend_foot: the friend-activity notification switch with its
 * title and tip. FriendFootInflater looks the views up.
 */
public final class ItemSybeTecFriendFootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores each view as passed; the NonNull marks are not checked at runtime, so callers must pass
   * views already found in the inflated layout.
   */
  public ItemSybeTecFriendFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton switchButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
