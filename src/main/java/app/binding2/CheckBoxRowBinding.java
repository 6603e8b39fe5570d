/*
 * Holds the root, a check box and two icons of one row, passed in already found. getRoot returns
 * the root ConstraintLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckBoxRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An AppCompatCheckBox. Its checked state is read and set here, not on the root.
   */
  @NonNull
  public final AppCompatCheckBox appCheckBox;

  @NonNull
  public final ImageView end;

  @NonNull
  public final ImageView icon;

  /**
   * end comes before icon, and both are ImageView, so swapping them compiles.
   */
  public CheckBoxRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox appCheckBox, @NonNull ImageView end, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.appCheckBox = appCheckBox;
    this.end = end;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
