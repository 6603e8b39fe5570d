/*
 * Holds two ImageViews under a FrameLayout root, stored as given. getRoot returns the FrameLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTwoImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Both parameters are ImageViews, so argument order alone fixes which view is first and which is
   * second.
   */
  public FrameTwoImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
