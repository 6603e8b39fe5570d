/*
 * Updates the free-registration screen each time the watched text has been edited. It hides the
 * error line, then uses one non-empty check to set the name input's bold typeface, the delete icon
 * and whether the next-step button is enabled.
 */
package app.account;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import mail.media.ViewUtils;

public final class AddressTextWatcher implements TextWatcher {
    public final RegisterAccountFreeFragment fragment;

    public AddressTextWatcher(RegisterAccountFreeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextView errorView = fragment.getBinding().tvError;
        Intrinsics.checkNotNullExpressionValue(errorView, "binding.tvError");
        ViewUtils.setVisible(errorView, false);
        // True only for non-null text with at least one character: clearing the field to "" gives
        // false, which hides the delete icon and disables next step.
        boolean z = s != null && s.length() > 0;
        fragment.getBinding().nameInput.setTypeface((z ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT));
        ImageView deleteView = fragment.getBinding().ivDeleteAddress;
        Intrinsics.checkNotNullExpressionValue(deleteView, "binding.ivDeleteAddress");
        ViewUtils.setVisible(deleteView, z);
        fragment.getBinding().nextStepText.setEnabled(z);
        // The footer gets the same accent colour on every edit, whether or not the text is empty.
        fragment.getBinding().footerView.setBackgroundColor(Color.parseColor("#4E4DFF"));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
