/*
 * Inflates a layout, optionally attaches it to the given parent, and wraps the root and three
 * required child views in an ItemSybeTecFriendFootBinding. The shared INSTANCE works as a
 * three-argument function, so callers pass an inflater, a parent and a Boolean. Lookups run in a
 * fixed order and stop at the first missing view, whose resource name goes into the thrown
 * exception.
 */
package sybetec.friend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.databinding.ItemSybeTecFriendFootBinding;

import com.game.mail.widget.SwitchButton;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FriendFootInflater extends FunctionReferenceImpl implements Function3 {
   public static final FriendFootInflater INSTANCE = new FriendFootInflater();

   public FriendFootInflater() {
      // Arity 3 plus the owner class, method name and JVM signature that this function reference
      // reports about itself.
      super(3, ItemSybeTecFriendFootBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemSybeTecFriendFootBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      LayoutInflater inflater = (LayoutInflater) p0;
      ViewGroup parent = (ViewGroup) p1;
      boolean attachToParent = (Boolean) p2;
      // Inflating with false makes inflate return the layout's own root rather than parent while
      // still using parent for layout params; attaching is done by hand below.
      View root = inflater.inflate(2131493087, parent, false);
      // A true flag needs a non-null parent here, since addView is called on it directly.
      if (attachToParent) {
         parent.addView(root);
      }

      // Each lookup records its id first so a missing view can be reported by name
      int missingId = 2131297257;
      SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(root, 2131297257);
      if (switchButton != null) {
         missingId = 2131297428;
         TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131297428);
         if (titleText != null) {
            missingId = 2131297431;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, 2131297431);
            if (subtitleText != null) {
               return new ItemSybeTecFriendFootBinding((ConstraintLayout) root, switchButton, titleText, subtitleText);
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
