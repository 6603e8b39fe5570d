/*
 * Inflates the header layout used by InviteHeaderAdapter and binds six required TextViews into an
 * ItemSybeTecFriendHeadBinding. Before those, a ConstraintLayout child is looked up only to
 * confirm it exists; the binding does not receive it. Lookups run in a fixed nested order, and the
 * first missing view's resource name goes into a NullPointerException instead of a binding being
 * returned.
 */
package sybetec.friend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.databinding.ItemSybeTecFriendHeadBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HeadInflater extends FunctionReferenceImpl implements Function3 {
   public static final HeadInflater INSTANCE = new HeadInflater();

   public HeadInflater() {
      super(3, ItemSybeTecFriendHeadBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemSybeTecFriendHeadBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      LayoutInflater inflater = (LayoutInflater) p0;
      ViewGroup parent = (ViewGroup) p1;
      boolean attachToParent = (Boolean) p2;
      // Inflating with false returns the layout's root, not parent; attaching separately means
      // both cases hand that root to the binding.
      View root = inflater.inflate(2131493088, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // Each lookup records its id first so a missing view can be reported by name
      int missingId = 2131296490;
      // Seven checks run in sequence: if the container and text1 exist but text2 is missing, the
      // message names the third recorded id.
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131296490) != null) {
         missingId = 2131297435;
         TextView text1 = (TextView) ViewBindings.findChildViewById(root, 2131297435);
         if (text1 != null) {
            missingId = 2131297438;
            TextView text2 = (TextView) ViewBindings.findChildViewById(root, 2131297438);
            if (text2 != null) {
               missingId = 2131297447;
               TextView text3 = (TextView) ViewBindings.findChildViewById(root, 2131297447);
               if (text3 != null) {
                  missingId = 2131297496;
                  TextView text4 = (TextView) ViewBindings.findChildViewById(root, 2131297496);
                  if (text4 != null) {
                     missingId = 2131297543;
                     TextView text5 = (TextView) ViewBindings.findChildViewById(root, 2131297543);
                     if (text5 != null) {
                        missingId = 2131297564;
                        TextView text6 = (TextView) ViewBindings.findChildViewById(root, 2131297564);
                        if (text6 != null) {
                           // text6 is the view that InviteHeaderAdapter gives a click listener and
                           // an enabled state.
                           return new ItemSybeTecFriendHeadBinding((ConstraintLayout) root, text1, text2, text3, text4, text5, text6);
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the recorded numeric id into its package:type/entry name for the
      // message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
