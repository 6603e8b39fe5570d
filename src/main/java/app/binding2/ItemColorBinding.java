package app.binding2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.mail.widget.CheckColorView;

/**
 * View binding of item_color: one colour swatch of the colour picker and the tick shown over the
 * selected one. ItemColorInflater looks the views up.
 */
public final class ItemColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CheckColorView checkColor;

  public ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull CheckColorView checkColor) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.checkColor = checkColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
