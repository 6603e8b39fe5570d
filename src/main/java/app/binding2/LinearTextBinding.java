package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView firstLine;

  @NonNull
  public final AppCompatTextView secondLine;

  /**
   * Both lines are AppCompatTextView and positional, firstLine before secondLine. Swapping them
   * compiles and reverses the displayed text.
   */
  public LinearTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView firstLine, @NonNull AppCompatTextView secondLine) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
