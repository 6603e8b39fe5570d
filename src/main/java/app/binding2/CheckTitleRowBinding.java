/*
 * Holds a row's root, its CheckBox, an icon and two text views as final fields set once. getRoot
 * exposes the root ConstraintLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckTitleRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox choice;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView timeText;

  /**
   * name comes before timeText, and both are TextView. Passing them in the other order compiles
   * and puts each text in the wrong place.
   */
  public CheckTitleRowBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox choice,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.choice = choice;
    this.icon = icon;
    this.name = name;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
