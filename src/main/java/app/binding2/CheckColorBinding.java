/*
 * Holds a ConstraintLayout root together with the ImageView and CheckColorView inside it, all
 * handed in by the caller; getRoot returns that root to meet the ViewBinding contract.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.mail.widget.CheckColorView;

public final class CheckColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckColorView checkColor;

  public CheckColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CheckColorView checkColor) {
    // Only stores references. Nothing here looks views up, so the caller decides which children
    // belong to rootView.
    this.rootView = rootView;
    this.icon = icon;
    this.checkColor = checkColor;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
