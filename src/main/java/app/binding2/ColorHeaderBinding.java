/*
 * Wraps the item_contract_group row. inflate builds the layout and hands its root to bind, which
 * looks up the seven child views by id and passes them, with the ConstraintLayout root, to the
 * constructor. Callers then reach each child through the public final fields, and getRoot returns
 * the row's root view for adding to a list or parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.mail.R;
import com.game.mail.widget.ColorHeaderView;

public final class ColorHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ColorHeaderView chvHead;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * The parameter order differs from the field order: tvGroup comes last here, and bind relies on
   * this exact order. Reordering parameters of the same type, such as the TextViews, compiles but
   * silently swaps views.
   */
  public ColorHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ColorHeaderView chvHead, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText, @NonNull View divider,
      @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.icon = icon;
    this.chvHead = chvHead;
    this.tvGroup = tvGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates item_contract_group, the contact row with its group header. */
  @NonNull
  public static ColorHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root for its cast. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_contract_group, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorHeaderBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or this cast throws ClassCastException. Each child is
    // found by id under that root.
    return new ColorHeaderBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.icon), rootView.findViewById(R.id.chvHead),
        rootView.findViewById(R.id.titleText), rootView.findViewById(R.id.subtitleText),
        rootView.findViewById(R.id.footerText), rootView.findViewById(R.id.divider),
        rootView.findViewById(R.id.tvGroup));
  }
}
