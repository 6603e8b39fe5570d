/*
 * Holds two ImageViews and five TextViews beneath a ConstraintLayout root, each passed in once and
 * kept in a final field. getRoot returns the root as a View.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTwoSevenTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * Seven of the eight parameters come in same-typed runs, so the caller's argument order is what
   * maps icon, badge and text1 to text5 onto the right views.
   */
  public ImageTwoSevenTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView badge, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5) {
    this.rootView = rootView;
    this.icon = icon;
    this.badge = badge;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
