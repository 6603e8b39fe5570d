/*
 * Clickable text span that paints its text in a fixed color and forwards taps to an optional click
 * listener.
 */
package app.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class ColoredClickableSpan extends ClickableSpan {
    public final int color;
    public final boolean underlined;
    public final View.OnClickListener listener;

    public ColoredClickableSpan(int color, View.OnClickListener listener) {
        this.color = color;
        // Always false here, so updateDrawState turns any underline off.
        this.underlined = false;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // A null listener makes the tap do nothing.
        if (this.listener != null) {
            this.listener.onClick(widget);
        }

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(this.color);
        ds.setUnderlineText(this.underlined);
    }
}
