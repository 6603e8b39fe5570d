/*
 * Builds the binding for one media grid cell from a layout whose root is a ConstraintLayout and
 * holds six required children: a main image, a check image, a corner icon, a text view, a mask
 * view and a RelativeLayout for video info. It inflates the layout, attaches it only when asked,
 * and then checks each child in a fixed order. It throws a NullPointerException naming the first
 * missing one. MediaAdapter passes the shared INSTANCE to BindingViewHolder to create every row.
 */
package attachments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding2.LayoutAttachmentMediaItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentMediaItemBindingInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * Stateless, so one shared instance is reused for every view holder.
    */
   public static final AttachmentMediaItemBindingInflater INSTANCE = new AttachmentMediaItemBindingInflater();

   public AttachmentMediaItemBindingInflater() {
      // Arity 3 matches invoke; the strings describe the referenced inflate function to Kotlin's
      // function-reference support.
      super(3, LayoutAttachmentMediaItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/LayoutAttachmentMediaItemBinding;", 0);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // attachToRoot is false so the inflated root itself is returned; a true flag adds it to
      // parent afterwards, which then must not be null.
      View root = inflater.inflate(2131493127, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // id of the child view reported when it is missing
      int missingId = 2131296372;
      // Each nested check sets missingId to the next child's id before looking it up, so the
      // thrown message names exactly the first absent view; for example, if the image, check image
      // and right image exist but the text is missing, the text's id is reported.
      ImageView image = (ImageView) ViewBindings.findChildViewById(root, 2131296372);
      if (image != null) {
         missingId = 2131296450;
         AppCompatImageView checkImage = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131296450);
         if (checkImage != null) {
            missingId = 2131296802;
            ImageView rightImage = (ImageView) ViewBindings.findChildViewById(root, 2131296802);
            if (rightImage != null) {
               missingId = 2131296940;
               AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131296940);
               if (text != null) {
                  missingId = 2131297649;
                  View vMask = ViewBindings.findChildViewById(root, 2131297649);
                  if (vMask != null) {
                     missingId = 2131297689;
                     RelativeLayout videoInfo = (RelativeLayout) ViewBindings.findChildViewById(root, 2131297689);
                     if (videoInfo != null) {
                        // The root must be a ConstraintLayout or the cast throws; the children are
                        // passed in the same order they were checked.
                        return new LayoutAttachmentMediaItemBinding((ConstraintLayout) root, image, checkImage, rightImage, text, vMask, videoInfo);
                     }
                  }
               }
            }
         }
      }
      // Converts the missing id to its resource name for the exception text.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
