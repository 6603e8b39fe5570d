// Stand-in for the ShadowLayout library (com.lihang.ShadowLayout); the library is not served by
// any registry reachable here. The app only uses it as a FrameLayout type (bindings,
// ViewBindings.findChildViewById, setOnClickListener), so this is a FrameLayout that draws a
// rounded white card with a soft shadow behind its children.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout drawn as a rounded card with a shadow; children sit inside the shadow margin. */
public class ShadowLayout extends FrameLayout {
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float cornerRadius;
    private final float shadowRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        cornerRadius = 8 * density;
        shadowRadius = 5 * density;
        cardPaint.setStyle(Paint.Style.FILL);
        cardPaint.setColor(0xFFFFFFFF);
        cardPaint.setShadowLayer(shadowRadius, 0, density, 0x2A000000);
        setWillNotDraw(false);
        int pad = Math.round(shadowRadius);
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad,
                getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, cardPaint);
        super.onDraw(canvas);
    }
}
