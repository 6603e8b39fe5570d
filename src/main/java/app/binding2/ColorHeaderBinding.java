package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.mail.widget.ColorHeaderView;

/**
 * Holds a ColorHeaderView, an icon, three text views and a divider; divider is typed as plain
 * View, so only View methods are available without a cast.
 */
public final class ColorHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ColorHeaderView colorHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  public ColorHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ColorHeaderView colorHeader, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText, @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.colorHeader = colorHeader;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.divider = divider;
  }

  /**
   * Returns the ConstraintLayout root, not the header view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
