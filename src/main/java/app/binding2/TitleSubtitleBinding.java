package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  /**
   * Takes the first text (the message) before the second (the time line). Both are TextView, so a
   * swapped call compiles silently.
   */
  public TitleSubtitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView first,
      @NonNull TextView second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
