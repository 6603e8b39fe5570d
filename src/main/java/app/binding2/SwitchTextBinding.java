/*
 * Holds a SwitchButton with title and subtitle TextViews under a ConstraintLayout root. The
 * constructor stores the references, and getRoot returns the root.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.mail.widget.SwitchButton;

public final class SwitchTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The switch is only stored; no listener or state is set here, so callers attach those through
   * switchButton.
   */
  public SwitchTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton switchButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
