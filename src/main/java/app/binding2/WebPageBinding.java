/*
 * Holds the views of an in-app web page screen: two ConstraintLayouts, a frame, three images, an
 * error panel, three texts, a status view and the WebView. Each is stored once, unchanged.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both rootView and container are ConstraintLayout. rootView is the first constructor argument
   * and container the second.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The error panel is a LinearLayout field of its own. Showing or hiding it is up to the caller,
   * not this class.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so only generic View calls such as visibility and size apply to it without a
   * cast.
   */
  @NonNull
  public final View vStatus;

  /**
   * Held like the other views. This class neither loads pages into it nor pauses or destroys it,
   * so the code holding the binding owns that lifecycle.
   */
  @NonNull
  public final WebView webView;

  /**
   * Arguments are positional: ivBack before thumbnail (close) before ivTitle, and titleText (reload)
   * before subtitle (load failure) before tvTitle. Swapping two of the same type compiles silently.
   */
  public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull ImageView thumbnail,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llError, @NonNull TextView titleText,
      @NonNull TextView subtitle, @NonNull TextView tvTitle, @NonNull View vStatus,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.thumbnail = thumbnail;
    this.ivTitle = ivTitle;
    this.llError = llError;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootView, not container or flContainer. The whole screen is attached through this.
    return rootView;
  }
}
