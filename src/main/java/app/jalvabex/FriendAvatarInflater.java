/*
 * Singleton Kotlin function reference that a view holder uses to build an avatar item binding. It
 * inflates the item layout and looks up four required child views in turn. If all four are found,
 * it wraps them with the root FrameLayout in a FrameImageTextBinding2. If any is absent, it throws
 * an exception naming the first missing ID.
 */
package app.jalvabex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.game.mail.R;

import app.binding2.FrameImageTextBinding2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FriendAvatarInflater extends FunctionReferenceImpl implements Function3 {
    public static final FriendAvatarInflater INSTANCE = new FriendAvatarInflater();

    public FriendAvatarInflater() {
        // Arity 3 and the name/signature strings describe the referenced inflate function for
        // Kotlin reflection and toString. They don't affect what invoke does.
        super(3, FrameImageTextBinding2.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemSybeTecFriendAvaterBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterObject, Object parentObject, Object attachObject) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        boolean attachToParent = (Boolean) attachObject;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Always inflates detached so the parent's layout params are applied without adding the
        // view. It is added by hand only when the caller's flag is true.
        View inflate = layoutInflater.inflate(R.layout.item_nie_fan_tuan_friend_avater, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Holds the ID being checked. When a lookup returns null, the exception below reports
        // exactly that view.
        int missingId = R.id.iv_avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_avatar);
        if (imageView != null) {
            missingId = R.id.iv_status;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_status);
            if (imageView2 != null) {
                missingId = R.id.tv_account;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_account);
                if (textView != null) {
                    missingId = R.id.tv_avatar_color;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_avatar_color);
                    if (textView2 != null) {
                        return new FrameImageTextBinding2((FrameLayout) inflate, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        // The resource name, not the raw integer, goes into the message so the failing view can be
        // identified.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
