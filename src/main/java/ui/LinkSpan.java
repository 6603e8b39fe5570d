package ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.game.mail.R;

import net.calnovan.q_2;

import java.lang.ref.WeakReference;

import oc.p_2;

import pc.j_2;

/**
 * Link-colored span that holds its context weakly, so a span kept alive by text does not keep an
 * activity alive.
 */
public final class LinkSpan extends ClickableSpan {

    public final p_2<View, Context, q_2> callback;

    public final WeakReference<Context> contextRef;

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        j_2.q(view, "widget");
        Context context = this.contextRef.get();
        // Once the context is collected, clicks are ignored.
        if (context != null) {
            this.callback.invoke(view, context);
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        j_2.q(textPaint, "ds");
        Context context = this.contextRef.get();
        // Without a context the paint is left unchanged, so no link color is applied and no
        // underline is removed.
        if (context != null) {
            textPaint.setColor(ContextCompat.getColor(context, R.color.colorBlue));
            textPaint.setUnderlineText(false);
        }
    }

    public LinkSpan(Context context, p_2<? super View, ? super Context, q_2> function2) {
        j_2.q(context, "context");
        this.callback = (p_2<View, Context, q_2>) function2;
        this.contextRef = new WeakReference<>(context);
    }
}
