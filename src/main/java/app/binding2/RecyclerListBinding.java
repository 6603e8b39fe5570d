/*
 * Keeps a ConstraintLayout root, one RecyclerView and one text label from a list screen. The
 * constructor takes more views than it stores.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appRecyclerView;

  @NonNull
  public final TextView label;

  /**
   * appRecyclerView and recyclerView are both RecyclerView. The field takes the third argument,
   * the one ahead of recyclerView, so their order decides which list is bound.
   */
  public RecyclerListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView endIcon,
      @NonNull ImageView icon, @NonNull RecyclerView appRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appRecyclerView = appRecyclerView;
    // label receives the title argument, not titleText.
    this.label = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
