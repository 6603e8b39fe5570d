/*
 * Inflates the app item layout and binds its icon image and label text into an ImageTextBinding.
 * It acts as a three-argument function (inflater, parent, attach) that BindingViewHolder can call.
 * It fails fast with a NullPointerException naming the first child view it cannot find.
 */
package app.mail.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding2.ImageTextBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AppItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AppItemBindingInflater INSTANCE = new AppItemBindingInflater();

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object attach) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup group = (ViewGroup) viewGroup;
        boolean attachToParent = (Boolean) attach;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false still uses group for layout params without adding the view;
        // the view is added by hand only when attach is true.
        View view = inflater.inflate(2131493066, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // id always holds the lookup in progress, so the exception below names the view that was
        // missing.
        int id = 2131296764;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131296764);
        if (iconView != null) {
            id = 2131297327;
            TextView labelView = (TextView) ViewBindings.findChildViewById(view, 2131297327);
            if (labelView != null) {
                // The root is cast to ConstraintLayout, so the layout's root must be one.
                return new ImageTextBinding((ConstraintLayout) view, iconView, labelView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AppItemBindingInflater() {
        super(3, ImageTextBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemAppBinding;",
                0);
    }
}
