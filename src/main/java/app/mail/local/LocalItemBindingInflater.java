/*
 * Inflates the item layout and binds three TextViews and a divider view into a
 * ThreeTextDividerBinding. It acts as the three-argument function (inflater, parent, attach) that
 * CountryCodeAdapter passes to BindingViewHolder. Each child is looked up in turn, and the first
 * one absent stops the chain with a NullPointerException naming its resource.
 */
package app.mail.local;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding2.ThreeTextDividerBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LocalItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final LocalItemBindingInflater INSTANCE = new LocalItemBindingInflater();

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object attach) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup group = (ViewGroup) viewGroup;
        boolean attachToParent = (Boolean) attach;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false still uses group for layout params; the row joins group only
        // when attach is true.
        View view = inflater.inflate(2131493081, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // id is advanced before each lookup. If the title and value views are found but the third
        // text view is not, id holds that third view's id when the exception is built.
        int id = 2131297467;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131297467);
        if (titleView != null) {
            id = 2131297513;
            TextView valueView = (TextView) ViewBindings.findChildViewById(view, 2131297513);
            if (valueView != null) {
                id = 2131297535;
                TextView countView = (TextView) ViewBindings.findChildViewById(view, 2131297535);
                if (countView != null) {
                    id = 2131297672;
                    View dividerView = ViewBindings.findChildViewById(view, 2131297672);
                    if (dividerView != null) {
                        // The root view must be a ConstraintLayout for this cast to succeed.
                        return new ThreeTextDividerBinding((ConstraintLayout) view, titleView, valueView, countView, dividerView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LocalItemBindingInflater() {
        super(3, ThreeTextDividerBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemLocalBinding;",
                0);
    }
}
