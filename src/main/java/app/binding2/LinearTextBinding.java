/*
 * Holds a LinearLayoutCompat root with two AppCompatTextView lines. title and subtitle are second
 * references to the same two objects.
 */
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

  /** The same views under the names the row adapters read: title is the first line, subtitle the second. */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * firstLine comes before secondLine, and both share a type, so a swap compiles silently.
   */
  public LinearTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView firstLine, @NonNull AppCompatTextView secondLine) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    // These are aliases, not copies. Setting text through title changes firstLine too, because
    // both fields hold one object.
    this.title = firstLine;
    this.subtitle = secondLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
