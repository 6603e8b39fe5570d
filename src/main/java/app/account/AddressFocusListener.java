/*
 * Keeps the address field's delete icon and top divider in step with focus on the login screen. On
 * each focus change it reads the address input through the owning fragment's binding. It shows the
 * clear icon only for focused, non-blank text. It recolors the divider from the focus state and
 * from whether the address error line is visible.
 */
package app.account;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import mail.media.ViewUtils;

public final class AddressFocusListener implements View.OnFocusChangeListener {
    @NonNull
    public final LoginFragment owner;

    public AddressFocusListener(@NonNull LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View it, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ImageView ivDeleteAddress = owner.getBinding().ivDeleteAddress;
        Intrinsics.checkNotNullExpressionValue(ivDeleteAddress, "binding.ivDeleteAddress");
        Editable text = owner.getBinding().inputAddress.getText();
        // Spaces are stripped before the length test, so an input of only spaces such as "   "
        // counts as empty and keeps the icon hidden even while focused.
        ViewUtils.setVisible(ivDeleteAddress, text != null && StringsKt.replace(text.toString(), " ", "", false).length() > 0 && hasFocus);
        View topDivider = owner.getBinding().topDivider;
        TextView tvAddressError = owner.getBinding().tvAddressError;
        Intrinsics.checkNotNullExpressionValue(tvAddressError, "binding.tvAddressError");
        topDivider.setBackgroundColor(UtilsKt.getStateColor(hasFocus, tvAddressError.getVisibility() == View.VISIBLE));
    }
}
