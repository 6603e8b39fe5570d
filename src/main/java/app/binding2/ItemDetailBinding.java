package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The inner RelativeLayout container is a separate child, not the root; getRoot returns the
 * ConstraintLayout.
 */
public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  /**
   * badgeImage and titleText take AppCompat types, so plain ImageView or TextView instances will
   * not compile here; icon and iconRight accept any ImageView.
   */
  public ItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull AppCompatImageView badgeImage, @NonNull ImageView iconRight,
      @NonNull AppCompatTextView titleText, @NonNull View divider,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.badgeImage = badgeImage;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.divider = divider;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
