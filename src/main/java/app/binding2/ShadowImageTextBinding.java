/*
 * Holds an ImageView, a ShadowLayout card and a TextView caption under a ConstraintLayout root.
 * The constructor stores them, and getRoot returns the ConstraintLayout, not the ShadowLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ShadowImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Exposed as its own field, separate from the root, so callers can work with the card directly.
   */
  @NonNull
  public final ShadowLayout shadowCard;

  @NonNull
  public final TextView caption;

  public ShadowImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ShadowLayout shadowCard, @NonNull TextView caption) {
    this.rootView = rootView;
    this.icon = icon;
    this.shadowCard = shadowCard;
    this.caption = caption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
