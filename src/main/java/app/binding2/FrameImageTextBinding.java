/*
 * Holds a FrameLayout root, an image and a text view. The constructor renames its arguments on the
 * way in.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameImageTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tv;

  /**
   * icon is stored as image and message as tv. Callers must use the field names, not the parameter
   * names.
   */
  public FrameImageTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.image = icon;
    this.tv = message;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
