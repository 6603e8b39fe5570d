/*
 * Inflates one search-history row and wraps it in a RelativeItemBinding holding the root layout,
 * an icon and a title text. It is passed as a function value so BindingViewHolder can build
 * bindings on demand. The super call records the static inflate method it stands for, for Kotlin
 * reflection.
 */
package app.mail.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding2.RelativeItemBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSearchHistoryInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemSearchHistoryInflater INSTANCE = new ItemSearchHistoryInflater();

    public ItemSearchHistoryInflater() {
        super(3, RelativeItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemSearchHistoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The view is always inflated with attachToRoot false. The boolean argument separately
        // decides whether it is then added to the parent.
        View view = p0.inflate(2131493096, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(view);
        }
        // i holds the id of the child currently being looked up. If a lookup returns null, the
        // thrown message names that missing child.
        int i = 2131296775;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296775);
        if (imageView != null) {
            i = 2131297374;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297374);
            if (textView != null) {
                // The root must be a RelativeLayout, or this cast fails.
                return new RelativeItemBinding((RelativeLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
