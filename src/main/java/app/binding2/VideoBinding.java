/*
 * Inflates the layout R.layout.activity_welcome, finds its VideoView by id and wraps both in a
 * binding. inflate delegates to bind, which fails fast if the view is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.mail.R;

public final class VideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VideoView vv;

  /**
   * getRoot returns the FrameLayout, not the VideoView. Code that controls playback must use
   * vv.
   */
  public VideoBinding(@NonNull FrameLayout rootView, @NonNull VideoView vv) {
    this.rootView = rootView;
    this.vv = vv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view. Adding happens only below, and only when asked.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBinding bind(@NonNull View rootView) {
    // Searches only the children of rootView for R.id.vv.
    VideoView vv = ViewBindings.findChildViewById(rootView, R.id.vv);
    if (vv == null) {
      // The message names the missing id resource, so a renamed or removed view fails here at bind
      // time, not later at first use.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vv));
    }
    // The cast requires the root to be a FrameLayout. Any other root throws ClassCastException.
    return new VideoBinding((FrameLayout) rootView, vv);
  }
}
