/*
 * Holds a ConstraintLayout root, a SwitchButton, two text views and two spacer views. Five more
 * fields alias them under other names: toggle is choice, label is description, caption is name,
 * dividerTop is margin and dividerBottom is space.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.mail.widget.SwitchButton;

public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton choice;

  @NonNull
  public final TextView description;

  @NonNull
  public final View margin;

  @NonNull
  public final TextView name;

  @NonNull
  public final View space;

  /** The same views under the names the signature list (item_sign, SignAccountAdapter) uses. */
  @NonNull
  public final SwitchButton toggle;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView caption;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * The order is choice, description, name, margin, space. description and name are both TextView,
   * and margin and space are both View, so swapping either pair compiles silently.
   */
  public SwitchRowBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchButton choice,
      @NonNull TextView description, @NonNull TextView name, @NonNull View margin,
      @NonNull View space) {
    this.rootView = rootView;
    this.choice = choice;
    this.description = description;
    this.margin = margin;
    this.name = name;
    this.space = space;
    // Aliases share the object. Hiding dividerTop hides margin, and setting caption text sets
    // name, since each pair is one view.
    this.toggle = choice;
    this.label = description;
    this.caption = name;
    this.dividerTop = margin;
    this.dividerBottom = space;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
