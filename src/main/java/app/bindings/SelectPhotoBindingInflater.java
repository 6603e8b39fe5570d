package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.binding2.CheckableIconBinding;

import com.game.mail.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelectPhotoBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SelectPhotoBindingInflater INSTANCE = new SelectPhotoBindingInflater();

    public SelectPhotoBindingInflater() {
        // The 3 matches invoke's three arguments: inflater, parent and attach flag.
        super(3, CheckableIconBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemSelectPhotoBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    private CheckableIconBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates unattached and adds the view only when asked, so it is never attached twice.
        View inflate = layoutInflater.inflate(R.layout.item_select_photo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // missingId is advanced before each lookup, so the exception names the first required view
        // that was not found.
        int missingId = 2131296716;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, 2131296716);
        if (checkBox != null) {
            missingId = 2131297035;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131297035);
            if (icon != null) {
                return new CheckableIconBinding((RelativeLayout) inflate, checkBox, icon);
            }
        }
        // Any missing child aborts inflation with that view's resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
