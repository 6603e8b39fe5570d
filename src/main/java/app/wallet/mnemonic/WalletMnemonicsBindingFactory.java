/*
 * Builds the editable word row binding from an inflater, a parent and an attach flag. The layout
 * is inflated unattached and added to the parent only when the flag is true. Then the delete icon
 * and the word text view are found by their R ids, and the first one missing aborts with a
 * NullPointerException naming it.
 */
package app.wallet.mnemonic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.game.mail.R;

import databinding.ItemWalletMnemonicsBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WalletMnemonicsBindingFactory extends FunctionReferenceImpl implements Function3 {

    public final static WalletMnemonicsBindingFactory INSTANCE = new WalletMnemonicsBindingFactory();

    public WalletMnemonicsBindingFactory() {
        // Function-reference metadata: arity 3, the binding class as owner, and the inflate name
        // with its JVM signature.
        super(3, ItemWalletMnemonicsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemWalletMnemonicsBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        View root = ((LayoutInflater) p1).inflate(2131493116, (ViewGroup) p2, false);
        int id;
        if ((Boolean) p3)
            ((ViewGroup) p2).addView(root);
        id = R.id.iv_delete;
        ImageView iv_delete = ((ImageView) ViewBindings.findChildViewById(root, id));
        if (iv_delete != null) {
            id = R.id.tv_mnemonic;
            TextView tv_mnemonic = ((TextView) ViewBindings.findChildViewById(root, id));
            if (tv_mnemonic != null) {
                return new ItemWalletMnemonicsBinding((ConstraintLayout) root, iv_delete, tv_mnemonic);
            }
        }
        // id still holds the failing lookup, so the message names the missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
