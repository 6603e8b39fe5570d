package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.binding2.LinearTextBinding;

import com.game.mail.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ToAddressBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ToAddressBindingInflater INSTANCE = new ToAddressBindingInflater();

    public ToAddressBindingInflater() {
        // The 3 matches invoke's three arguments: inflater, parent and attach flag.
        super(3, LinearTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemToAddressBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    private LinearTextBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates unattached and adds the view only when asked, so it is never attached twice.
        View inflate = layoutInflater.inflate(R.layout.item_to_address, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // missingId moves ahead of each lookup, so the error names the first absent view.
        int missingId = 2131296422;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296422);
        if (title != null) {
            missingId = 2131296429;
            AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131296429);
            if (subtitle != null) {
                return new LinearTextBinding((LinearLayoutCompat) inflate, title, subtitle);
            }
        }
        // Either child missing ends inflation with a NullPointerException.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
