/*
 * Holds the views of one card row as final fields, so callers reach each child without a lookup.
 * The constructor stores each argument unchanged and getRoot returns rootView. Nothing here finds
 * or inflates views, so the caller must pass views it has already located.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView documentText;

  @NonNull
  public final TextView recipientText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  /**
   * Arguments are positional. rootView and container are both ConstraintLayout, and seven TextView
   * parameters follow one another, so passing two of the same type in swapped order compiles
   * silently.
   */
  public CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull CardView cardView, @NonNull ImageView image, @NonNull TextView titleText,
      @NonNull TextView contentText, @NonNull TextView documentText,
      @NonNull TextView recipientText, @NonNull TextView sizeText, @NonNull TextView timeText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.container = container;
    this.cardView = cardView;
    this.image = image;
    this.titleText = titleText;
    this.contentText = contentText;
    this.documentText = documentText;
    this.recipientText = recipientText;
    this.sizeText = sizeText;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootView, not container or cardView. This is the view to attach to a parent or hand
    // to a list.
    return rootView;
  }
}
