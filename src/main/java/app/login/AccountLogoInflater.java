/*
 * Inflates the item_account_logo row layout and wraps it in a FrameImageTextBinding, exposed as a
 * three-argument function object taking an inflater, a parent and an attach flag. MailListAdapter
 * hands the shared INSTANCE to each BindingViewHolder. The view is inflated detached, added to the
 * parent only when the flag is true, and then its two child views are looked up by id.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding2.FrameImageTextBinding;

import com.game.mail.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLogoInflater extends FunctionReferenceImpl implements Function3 {

    public static final AccountLogoInflater INSTANCE = new AccountLogoInflater();


    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        LayoutInflater p0 = (LayoutInflater) o;
        ViewGroup p1 = (ViewGroup) o2;
        boolean p2 = (boolean) o3;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // With attachToRoot false the parent still supplies layout params, but nothing is added;
        // attaching happens by hand just below, only when asked.
        View rootView = p0.inflate(R.layout.item_account_logo, p1, false);
        if (p2) {
            p1.addView(rootView);
        }
        // missingId always holds the id currently being looked up, so the exception at the end
        // names the first child that was not found.
        int missingId = R.id.iv_logo;
        ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
        if (ivLogo != null) {
            missingId = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (tv != null) {
                // The layout's root view must be a FrameLayout, or this cast throws
                // ClassCastException.
                FrameImageTextBinding binding = new FrameImageTextBinding((FrameLayout) rootView, ivLogo, tv);
                return binding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public AccountLogoInflater() {
        super(3, FrameImageTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemAccountLogoBinding;", 0);
    }
}
