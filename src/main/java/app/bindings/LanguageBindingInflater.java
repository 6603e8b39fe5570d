package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding2.RelativeImageTextBinding;

import com.game.mail.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final LanguageBindingInflater INSTANCE = new LanguageBindingInflater();

    public LanguageBindingInflater() {
        super(3, RelativeImageTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemLanguageBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    /**
     * Unlike the other inflaters here, child lookup is left to RelativeImageTextBinding.bind.
     */
    private RelativeImageTextBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates unattached and adds the view only when asked, so it is never attached twice.
        View inflate = layoutInflater.inflate(R.layout.item_language, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Any failure to find the children comes from bind.
        return RelativeImageTextBinding.bind(inflate);
    }
}
