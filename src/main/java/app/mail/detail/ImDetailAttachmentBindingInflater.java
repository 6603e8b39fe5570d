/*
 * Inflates the attachment row layout and wraps it in a FrameTwoImageBinding, throwing at once if
 * either required image view is absent. Its single INSTANCE is passed to BindingViewHolder by
 * ImDetailAttachmentAdapter.
 */
package app.mail.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import app.binding2.FrameTwoImageBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ImDetailAttachmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ImDetailAttachmentBindingInflater INSTANCE = new ImDetailAttachmentBindingInflater();

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflation never attaches the view to the parent itself. The view is added only when the
        // third argument is true, so the inflated view is the binding's root in both cases.
        View inflate = layoutInflater.inflate(2131493074, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being looked up, so the exception names the first view that was
        // missing.
        int i = 2131296372;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = 2131296802;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView2 != null) {
                return new FrameTwoImageBinding((FrameLayout) inflate, imageView, imageView2);
            }
        }
        // Reached when either lookup returns null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ImDetailAttachmentBindingInflater() {
        // Arity 3, together with the owner, name and signature, describes this object as a
        // function reference for Kotlin reflection and equality.
        super(3, FrameTwoImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemImDetailAttachmentBinding;", 0);
    }
}
