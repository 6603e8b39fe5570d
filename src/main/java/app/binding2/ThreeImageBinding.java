/*
 * Holds three ImageViews, icon, badge and arrow, inside a ConstraintLayout root. All are passed in
 * and kept as final fields, and getRoot returns the root.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreeImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView arrow;

  /**
   * With three ImageView parameters, argument order alone decides which image each field holds.
   */
  public ThreeImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView badge, @NonNull ImageView arrow) {
    this.rootView = rootView;
    this.icon = icon;
    this.badge = badge;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
