/*
 * Row factory that inflates R.layout.item_language and wraps the view in a
 * RelativeImageTextBinding. LanguageAdapter passes the shared instance to BindingViewHolder. The
 * three invoke arguments are a LayoutInflater, a parent ViewGroup and a Boolean telling whether to
 * attach the view.
 */
package language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.game.mail.R;

import app.binding2.RelativeImageTextBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemInflater extends FunctionReferenceImpl implements Function3 {

    public static final LanguageItemInflater instance = new LanguageItemInflater();

    @Override
    // oc.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false uses the parent for layout params without adding the
        // view, so attaching is left to the flag below.
        View viewInflate = inflater.inflate(R.layout.item_language, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(viewInflate);
        }
        return RelativeImageTextBinding.bind(viewInflate);
    }

    public LanguageItemInflater() {
        // Arity 3 matches the three invoke arguments; the name and signature strings describe the
        // referenced inflate function.
        super(3, RelativeImageTextBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemLanguageBinding;",
                0);
    }
}
