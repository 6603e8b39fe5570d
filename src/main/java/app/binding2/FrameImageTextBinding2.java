/*
 * Holds two ImageViews and two TextViews under a FrameLayout root. The constructor stores each
 * reference once, and getRoot returns the FrameLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameImageTextBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textBottom;

  /**
   * imageLeft and imageRight are both ImageViews, and textTop and textBottom are both TextViews.
   * Swapping arguments therefore compiles but binds the wrong view to each name.
   */
  public FrameImageTextBinding2(@NonNull FrameLayout rootView, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull TextView textTop, @NonNull TextView textBottom) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textTop = textTop;
    this.textBottom = textBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
