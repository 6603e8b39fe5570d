/*
 * Builds a view binding from a layout whose root is a LinearLayout and holds an image view, a
 * RecyclerView and a text view. It inflates the layout and attaches it to the parent only when
 * asked. It then looks up each required child in a fixed order and throws a NullPointerException
 * naming the first one that is not found. The shared INSTANCE is the three-argument inflate
 * function that a binding holder calls.
 */
package attachments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.ListHeaderBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AttachMediaItemBindingInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * Holds no per-call state, so one shared instance serves every caller.
    */
   public static final AttachMediaItemBindingInflater INSTANCE = new AttachMediaItemBindingInflater();

   public AttachMediaItemBindingInflater() {
      // Arity 3 matches the three arguments of invoke; the name and signature strings describe the
      // referenced function to Kotlin's function-reference machinery.
      super(3, ListHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/LayoutItemAttachMediaBinding;", 0);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflating with attachToRoot false returns the layout's own root rather than the parent;
      // attaching is then done by hand, so parent must be non-null whenever the flag is true.
      View root = inflater.inflate(2131493131, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // id of the child view reported when it is missing
      int missingId = 2131296946;
      // missingId is moved forward before each lookup, so on failure it holds the id of the first
      // child not found; for example, if the icon is found but the list is not, it names the list.
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131296946);
      if (icon != null) {
         missingId = 2131297077;
         RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, 2131297077);
         if (list != null) {
            missingId = 2131297246;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131297246);
            if (title != null) {
               // The root is cast to LinearLayout, so a layout with any other root element fails
               // here with a ClassCastException.
               return new ListHeaderBinding((LinearLayout) root, icon, list, title);
            }
         }
      }
      // Turns the numeric id into its full resource name so the error message is readable.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
