/*
 * Exposes a FrameLayout root and the EditText inside it as final fields. getRoot returns the
 * frame.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The only child field. Typed text is read from and written to this view.
   */
  @NonNull
  public final EditText content;

  public EditTextBinding(@NonNull FrameLayout rootView, @NonNull EditText content,
      @NonNull TextView date, @NonNull TextView recipient, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
