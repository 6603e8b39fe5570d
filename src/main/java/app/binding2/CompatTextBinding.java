/*
 * Holds a LinearLayoutCompat root and two TextViews supplied by the caller. No lookup happens
 * here, and getRoot returns the root so it can be placed in a parent.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class CompatTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public CompatTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
