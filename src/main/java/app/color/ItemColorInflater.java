/*
 * Singleton function passed to BindingViewHolder to build an ItemColorBinding. It inflates the
 * item layout without attaching, adds it to the parent when asked and looks up the check image and
 * the CheckColorView by id. All three are wrapped in the binding, and a missing child raises an
 * exception naming the absent view.
 */
package app.color;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding2.ItemColorBinding;

import com.game.mail.widget.CheckColorView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemColorInflater extends kotlin.jvm.internal.Lambda<ItemColorBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, ItemColorBinding> {
    public static final ItemColorInflater INSTANCE = new ItemColorInflater();

    public ItemColorInflater() {
        super(3);
    }

    @Override // oc.Function3
    public final ItemColorBinding invoke(LayoutInflater inflater, ViewGroup viewGroup, Boolean bool) {
        LayoutInflater p0 = inflater;
        // Unboxing means a null attach flag throws.
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(2131493068, viewGroup, false);
        // inflate was called with false, so the attach request is carried out by an explicit
        // addView.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i2 tracks the id being looked up so the exception names the first missing view.
        int i2 = 2131296773;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296773);
        if (imageView != null) {
            i2 = 2131297634;
            CheckColorView checkColorView = (CheckColorView) ViewBindings.findChildViewById(inflate, 2131297634);
            if (checkColorView != null) {
                // Reached only when both children exist; otherwise control falls through to the
                // throw.
                return new ItemColorBinding((ConstraintLayout) inflate, imageView, checkColorView);
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
