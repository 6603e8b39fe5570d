/*
 * Holds title, value and count TextViews plus a divider typed as a plain View, all inside a
 * ConstraintLayout root. The constructor stores them, and getRoot returns the root.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreeTextDividerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  /**
   * The three TextView parameters are interchangeable to the compiler, so their order must match
   * titleText, valueText and countText.
   */
  public ThreeTextDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView countText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.countText = countText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
