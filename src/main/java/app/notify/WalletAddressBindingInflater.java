/*
 * Bound function reference to ItemWalletHomeDialogAddressBinding.inflate, kept as a singleton and
 * passed to BindingViewHolder by WalletListAdapter. invoke inflates the wallet address row, looks
 * up its four required child views and builds the binding from them. It throws when any of those
 * views is missing.
 */
package app.notify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.game.mail.R;
import com.game.mail.databinding.ItemWalletHomeDialogAddressBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WalletAddressBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final WalletAddressBindingInflater instance = new WalletAddressBindingInflater();

    public WalletAddressBindingInflater() {
        super(3, ItemWalletHomeDialogAddressBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemWalletHomeDialogAddressBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The row is inflated unattached; when the third argument is true it is added to the
        // parent below, so the parent must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_wallet_home_dialog_address, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being looked up, so the exception names the first missing view;
        // for example, if tv_add_wallet is absent, i is R.id.tv_add_wallet when the nested checks
        // fall through.
        int i = R.id.iv_select;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_select);
        if (imageView != null) {
            i = R.id.tv_add_wallet;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_add_wallet);
            if (textView != null) {
                i = R.id.tv_address;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_address);
                if (textView2 != null) {
                    i = R.id.tv_name;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                    if (textView3 != null) {
                        // The root is cast to ConstraintLayout, so the layout's root view must be
                        // one.
                        return new ItemWalletHomeDialogAddressBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // Lookups stop at the first missing view, so only that one is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
