/*
 * Function-reference object wrapping ImageFourTextBinding.inflate as a three-argument function,
 * used as the row factory by BindingViewHolder. It inflates the row layout without attaching it,
 * and adds it to the parent only when the flag is true. It then looks up four child views by ID
 * and wraps the root and those views in an ImageFourTextBinding. If any child is missing it
 * throws, naming that view's resource.
 */
package country.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding2.ImageFourTextBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CountryItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared, stateless instance.
     */
    public static final CountryItemBindingInflater INSTANCE = new CountryItemBindingInflater();

    public CountryItemBindingInflater() {
        // Arity 3, the owning class, and the referenced function's name and signature, as
        // FunctionReferenceImpl expects.
        super(3, ImageFourTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemSybeTecAreaLeaderboardBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attach) {
        // Generic entry point that casts and forwards. A null attach flag fails when it is
        // unboxed.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attach);
    }

    public final ImageFourTextBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater2, "p0");
        // Inflating with attachToRoot false returns the row view itself rather than the parent,
        // which the binding needs as its root.
        View inflate = layoutInflater2.inflate(2131493084, viewGroup2, false);
        if (booleanValue) {
            viewGroup2.addView(inflate);
        }
        // i always holds the ID being looked up, set just before each lookup. When a lookup
        // returns null, the exception reports the first missing view.
        int i = 2131296842;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296842);
        if (imageView != null) {
            i = 2131297487;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297487);
            if (textView != null) {
                i = 2131297535;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297535);
                if (textView2 != null) {
                    i = 2131297539;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297539);
                    if (textView3 != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type would throw here.
                        return new ImageFourTextBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
