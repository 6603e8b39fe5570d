/*
 * Pairs a CheckBox with an AppCompatImageView under a RelativeLayout root. The constructor stores
 * each view as given.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class CheckableIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView icon;

  public CheckableIconBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the RelativeLayout, so the whole cell, not just the icon, is what gets attached.
    return rootView;
  }
}
