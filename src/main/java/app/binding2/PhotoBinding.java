/*
 * Keeps a FrameLayout root, a PhotoView and a TextView. photo and tvDownload refer to the same two
 * views under the names other code reads.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uk.co.senab.photoview.PhotoView;

public final class PhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView dec;

  @NonNull
  public final PhotoView photoView;

  /** The names ImagePreviewFragment's dispatchers read: the image and the download progress text. */
  @NonNull
  public final PhotoView photo;

  @NonNull
  public final TextView tvDownload;

  /**
   * photoView precedes dec. Their types differ, so a swapped call will not compile.
   */
  public PhotoBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView,
      @NonNull TextView dec) {
    this.rootView = rootView;
    this.dec = dec;
    this.photoView = photoView;
    // Both assignments alias existing views. Changing photo's image or tvDownload's text acts on
    // photoView and dec.
    this.photo = photoView;
    this.tvDownload = dec;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
