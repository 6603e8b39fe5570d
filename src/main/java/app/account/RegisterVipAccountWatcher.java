/*
 * Reacts to edits in the VIP registration nickname input. It hides the error line, and it enables
 * descriptionText and toggles the hint depending on whether a nickname is present. It then steps
 * the text size down on the fragment's shared title paint until the measured nickname fits the
 * input's width. It applies a gradient shader sized to that width and sets the chosen size on the
 * input. Only afterTextChanged does any work.
 */
package app.account;

import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import mail.media.ViewUtils;

public final class RegisterVipAccountWatcher implements TextWatcher {
    @NonNull
    public final RegisterAccountVipFragment fragment;

    public RegisterVipAccountWatcher(@NonNull RegisterAccountVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        TextView descriptionText = fragment.getBinding().tvError;
        Intrinsics.checkNotNullExpressionValue(descriptionText, "binding.tvError");
        ViewUtils.setVisible(descriptionText, false);

        Editable text = fragment.getBinding().nicknameInput.getText();
        String nickname = text != null ? text.toString() : "";
        fragment.getBinding().descriptionText.setEnabled(!TextUtils.isEmpty(nickname));
        TextView tvHint = fragment.getBinding().tvHint;
        Intrinsics.checkNotNullExpressionValue(tvHint, "binding.tvHint");
        ViewUtils.setVisible(tvHint, nickname.isEmpty());

        // Available width is the view width minus the start and end padding; for example, 300 px
        // wide with 16 px of padding on each side leaves 268 px.
        float maxWidth = fragment.getBinding().nicknameInput.getWidth()
                - fragment.getBinding().nicknameInput.getPaddingStart()
                - fragment.getBinding().nicknameInput.getPaddingEnd();

        // Shrink the text size until the nickname fits into the input width
        float textWidth = Float.MAX_VALUE;
        // The loop decrements before measuring, so 48 is the largest size tried; an empty nickname
        // measures 0 and stops at 48.
        float textSize = 49f;
        while (textWidth > maxWidth) {
            textSize--;
            ((TextPaint) fragment.titlePaint.getValue())
                    .setTextSize(UtilsKt.dipToPx(textSize, fragment.requireContext()));
            textWidth = ((TextPaint) fragment.titlePaint.getValue())
                    .measureText(nickname);
        }

        fragment.getBinding().nicknameInput.getPaint().setShader(
                UtilsKt.createGradientShader(textWidth, fragment.getBinding().nicknameInput.getHeight()));

        float inputTextSize = fragment.getBinding().nicknameInput.getTextSize();
        // The size is set only when it differs from what getTextSize reports.
        if (inputTextSize != textSize) {
            fragment.getBinding().nicknameInput.setTextSize(textSize);
        }
    }
}
