/*
 * Holds a LinearLayoutCompat root with a nested ConstraintLayout container and RelativeLayout
 * panel, plus two ImageViews and three TextViews. All eight references come from the caller and
 * never change, since every field is final.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderCompatBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  /**
   * getRoot returns only the root, so container and panel are exposed as separate fields to let
   * callers reach the inner layouts directly. Parameters of the same type must keep this order.
   */
  public HeaderCompatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull RelativeLayout panel, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.container = container;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.panel = panel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
