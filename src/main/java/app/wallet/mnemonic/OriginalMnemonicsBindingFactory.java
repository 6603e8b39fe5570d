/*
 * Creates the binding for one original-word row. The inflated root is itself the only text view,
 * so it is passed twice, once as the root and once as the label view. The root is attached to the
 * parent only when the attach flag is true.
 */
package app.wallet.mnemonic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import databinding.ItemWalletOriginalMnemonicsBinding;

import java.util.Objects;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OriginalMnemonicsBindingFactory extends FunctionReferenceImpl implements Function3 {

    public final static OriginalMnemonicsBindingFactory INSTANCE = new OriginalMnemonicsBindingFactory();

    public OriginalMnemonicsBindingFactory() {
        super(3, ItemWalletOriginalMnemonicsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemWalletOriginalMnemonicsBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        View root = ((LayoutInflater) p1).inflate(2131493117, (ViewGroup) p2, false);
        if ((Boolean) p3)
            ((ViewGroup) p2).addView(root);
        // There is no child lookup here, so this check guards only the root itself.
        Objects.requireNonNull(root, "rootView");
        return new ItemWalletOriginalMnemonicsBinding((TextView) root, (TextView) root);
    }

}
