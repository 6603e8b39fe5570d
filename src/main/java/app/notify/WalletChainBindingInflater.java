/*
 * Bound function reference to ItemWalletHomeDialogChainBinding.inflate, kept as a singleton and
 * used by ChainListAdapter to create its row holders. invoke inflates the chain row, checks for
 * its two required children and returns the binding. It throws when either child is missing.
 */
package app.notify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.game.mail.R;
import com.game.mail.databinding.ItemWalletHomeDialogChainBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WalletChainBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final WalletChainBindingInflater instance = new WalletChainBindingInflater();

    public WalletChainBindingInflater() {
        super(3, ItemWalletHomeDialogChainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemWalletHomeDialogChainBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The row is inflated unattached; when the third argument is true it is added to the
        // parent, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_wallet_home_dialog_chain, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i tracks the id under lookup, so if view_decoration is absent the message names
        // view_decoration, not iv_chain.
        int i = R.id.iv_chain;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_chain);
        if (imageView != null) {
            i = R.id.view_decoration;
            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.view_decoration);
            if (findChildViewById != null) {
                // The root view must be a ConstraintLayout for this cast to succeed.
                return new ItemWalletHomeDialogChainBinding((ConstraintLayout) inflate, imageView, findChildViewById);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
