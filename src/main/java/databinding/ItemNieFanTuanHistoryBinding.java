/*
 * Holds the views of one history row: a ConstraintLayout root and four TextViews, all set once in
 * the constructor and marked non-null. Callers fill the text views through the public fields, and
 * getRoot returns the root the binding was built with.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One row of the jalva-bex history (item_nie_fan_tuan_history): text1 to text4 under a ConstraintLayout
 * root; HistoryItemBindingFactory inflates it.
 */
public final class ItemNieFanTuanHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Stores references only; the caller must already have inflated and found each view.
   */
  public ItemNieFanTuanHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
