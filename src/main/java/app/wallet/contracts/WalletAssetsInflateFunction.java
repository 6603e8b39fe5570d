/*
 * A function reference that inflates the wallet-assets list item and builds its binding.
 * WalletContractAdapter passes it to BindingViewHolder as the factory. The untyped invoke casts
 * its three arguments and forwards them to the typed invoke. The typed invoke inflates the layout,
 * adds it to the parent if asked, and then looks up five child views in order. It returns the
 * binding only if all five are found; otherwise it throws, naming the first view that is missing.
 */
package app.wallet.contracts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.game.mail.R;
import com.game.mail.databinding.ItemWalletAssetsManagerBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WalletAssetsInflateFunction extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance. It holds no state beyond the reference metadata passed to super.
     */
    public static final WalletAssetsInflateFunction INSTANCE = new WalletAssetsInflateFunction();

    public WalletAssetsInflateFunction() {
        // The signature string describes ItemWalletAssetsManagerBinding.inflate(LayoutInflater,
        // ViewGroup, boolean) as metadata for the reference. The actual inflation happens in the
        // typed invoke below.
        super(3, ItemWalletAssetsManagerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemWalletAssetsManagerBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attach) {
        // The casts throw ClassCastException on other argument types. A null Boolean would fail
        // when it is unboxed in the typed invoke.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attach);
    }

    public ItemWalletAssetsManagerBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        int i;
        LayoutInflater layoutInflater2 = layoutInflater;
        Intrinsics.checkNotNullParameter(layoutInflater2, "p0");
        // The layout is inflated with attachToRoot false and added by hand below when requested,
        // so the returned root is always the item view itself, not the parent.
        View inflate = layoutInflater2.inflate(R.layout.item_wallet_assets_manager, viewGroup, false);
        if (bool.booleanValue()) {
            // When attach is true, a null parent throws here.
            viewGroup.addView(inflate);
        }
        // i2 always holds the ID being looked up, so on failure it names that view. For example,
        // if tv_hot is missing, the first three lookups succeeded and i2 equals R.id.tv_hot when
        // control reaches the throw.
        int i2 = R.id.iv_left;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_left);
        if (imageView != null) {
            i2 = R.id.iv_remove;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_remove);
            if (imageView2 != null) {
                i2 = R.id.tv_address;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_address);
                if (textView != null) {
                    i2 = R.id.tv_hot;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_hot);
                    if (textView2 != null) {
                        i2 = R.id.tv_symbol;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_symbol);
                        if (textView3 != null) {
                            // The root is cast to ConstraintLayout, so the layout's root view must
                            // be a ConstraintLayout.
                            return new ItemWalletAssetsManagerBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, textView3);
                        }
                        i = i2;
                    } else {
                        i = i2;
                    }
                } else {
                    i = i2;
                }
            } else {
                i = i2;
            }
        } else {
            i = i2;
        }
        // The resource name turns the numeric ID into the readable entry name for the error
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
