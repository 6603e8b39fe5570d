/*
 * Clickable text span that draws its text blue without underline and passes clicks to a callback
 * together with the context. The context is held weakly so the span does not keep it alive; once
 * it has been collected, clicks are ignored and the paint is left unchanged.
 */
package ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.game.mail.R;

import kotlin.Unit;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {

    public final Function2<View, Context, Unit> callback;

    public final WeakReference<Context> contextRef;

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Context context = this.contextRef.get();
        if (context != null) {
            // The callback receives the live context from the reference, not one captured at click
            // time.
            this.callback.invoke(view, context);
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        Context context = this.contextRef.get();
        if (context != null) {
            // Runs on every draw, so the color comes from the current resources while the context
            // lives.
            textPaint.setColor(ContextCompat.getColor(context, R.color.colorBlue));
            textPaint.setUnderlineText(false);
        }
    }

    public LinkSpan(Context context, Function2<? super View, ? super Context, Unit> function2) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.callback = (Function2<View, Context, Unit>) function2;
        // Only the weak reference is kept; the strong reference to the context ends with the
        // constructor.
        this.contextRef = new WeakReference<>(context);
    }
}
