/*
 * Binds a RelativeLayout row holding an ImageView and a TextView, and also exposes them as
 * defaultItem and ivCheck. bind looks up each child by id in turn. On the first lookup that
 * returns null, it jumps out of a labeled block and throws an error naming that id's resource.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeImageTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  /** The same views under the names the language screen's default row uses. */
  @NonNull
  public final RelativeLayout defaultItem;

  @NonNull
  public final ImageView ivCheck;

  public RelativeImageTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    // defaultItem and ivCheck are aliases for rootView and icon, so both names reach the same two
    // views.
    this.defaultItem = rootView;
    this.ivCheck = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeImageTextBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // Any break leaves the block with id set to the lookup that failed. For example, if the icon
    // is found but the text is not, id holds the second value when the error is built.
    missingId: {
      id = 2131296773;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297375;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. rootView must be a RelativeLayout for this cast.
      return new RelativeImageTextBinding((RelativeLayout) rootView, icon, titleText);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows an id name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
