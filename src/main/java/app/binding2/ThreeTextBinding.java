/*
 * Holds a ConstraintLayout root, two images and three text views of a list row. The fields are
 * assigned by name from the constructor arguments.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final TextView domainText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * Arguments go images first, delIcon then icon, and then texts, domainText then titleText then
   * typeText. This differs from the field declaration order, so match by name, not position.
   */
  public ThreeTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delIcon,
      @NonNull ImageView icon, @NonNull TextView domainText, @NonNull TextView titleText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.delIcon = delIcon;
    this.domainText = domainText;
    this.icon = icon;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
