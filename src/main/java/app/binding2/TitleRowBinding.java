/*
 * Keeps a ConstraintLayout root and two TextViews, plus two aliases that other code reads.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView subText;

  /** The names AttachmentNameFragment and its dispatcher read: file name, download progress. */
  @NonNull
  public final TextView subtitle, tvDownloadProgress;

  /**
   * mainText comes before subText. Both are TextView, so swapping them compiles.
   */
  public TitleRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mainText,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.subText = subText;
    // subtitle points at subText, but tvDownloadProgress points at mainText. Writing "40%" to
    // tvDownloadProgress replaces whatever mainText showed.
    this.subtitle = subText;
    this.tvDownloadProgress = mainText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
