package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBadgeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView title;

  /** The same views under the names the attachment preview's observers use: the download percent
   * label and the image the downloaded file is shown in. */
  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final ImageView overlay;

  /**
   * icon comes before mark. Both are ImageView, so swapping them compiles and binds each field to
   * the other's view.
   */
  public FrameBadgeBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView mark, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.mark = mark;
    this.title = title;
    this.tvDownload = title;
    this.overlay = mark;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
