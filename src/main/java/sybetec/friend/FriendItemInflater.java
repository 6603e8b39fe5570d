/*
 * Inflates the layout whose rows SybeTecFriendAdapter shows and binds its six required child
 * views, two ImageViews and then four TextViews, into an ItemSybeTecFriendBinding. INSTANCE is the
 * three-argument function passed to BindingViewHolder in SybeTecFriendAdapter.onCreateViewHolder.
 * Any missing view stops the chain with a NullPointerException that names that view's resource.
 */
package sybetec.friend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.databinding.ItemSybeTecFriendBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FriendItemInflater extends FunctionReferenceImpl implements Function3 {
   public static final FriendItemInflater INSTANCE = new FriendItemInflater();

   public FriendItemInflater() {
      super(3, ItemSybeTecFriendBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemSybeTecFriendBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      LayoutInflater inflater = (LayoutInflater) p0;
      ViewGroup parent = (ViewGroup) p1;
      boolean attachToParent = (Boolean) p2;
      // Passing false makes inflate return the layout's own root rather than parent; a true flag
      // then adds it manually, which needs a non-null parent.
      View root = inflater.inflate(2131493085, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // Each lookup records its id first so a missing view can be reported by name
      int missingId = 2131296815;
      // The checks nest in order, so only the first absent view is reported: if ivAvatar and badge
      // exist but text1 does not, missingId holds the third id when the exception is built.
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(root, 2131296815);
      if (ivAvatar != null) {
         missingId = 2131296853;
         ImageView badge = (ImageView) ViewBindings.findChildViewById(root, 2131296853);
         if (badge != null) {
            missingId = 2131297443;
            TextView text1 = (TextView) ViewBindings.findChildViewById(root, 2131297443);
            if (text1 != null) {
               missingId = 2131297456;
               TextView tvAvatar = (TextView) ViewBindings.findChildViewById(root, 2131297456);
               if (tvAvatar != null) {
                  missingId = 2131297536;
                  TextView text3 = (TextView) ViewBindings.findChildViewById(root, 2131297536);
                  if (text3 != null) {
                     missingId = 2131297580;
                     TextView text4 = (TextView) ViewBindings.findChildViewById(root, 2131297580);
                     if (text4 != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ItemSybeTecFriendBinding((ConstraintLayout) root, ivAvatar, badge, text1, tvAvatar, text3, text4);
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
