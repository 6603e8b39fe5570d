/*
 * Wraps a single ContactItemView inside a FrameLayout root, with both views supplied by the
 * caller. getRoot returns the FrameLayout, not the ContactItemView, as the view to attach.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.game.mail.widget.ContactItemView;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ContactItemView contactItem;

  public ContactItemBinding(@NonNull FrameLayout rootView, @NonNull ContactItemView contactItem) {
    this.rootView = rootView;
    this.contactItem = contactItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
