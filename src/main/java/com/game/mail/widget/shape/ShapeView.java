/*
 * A plain View whose background shape, colours, gradient, stroke and corner radii come from XML
 * attributes. The constructor copies the attributes into a ShapeAttributes object and passes it to
 * ShapeBackground.apply. The setters write into that same object, which stays in the attrs field.
 */
package com.game.mail.widget.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import shape.ShapeAttributes;
import shape.ShapeBackground;

import com.game.mail.R;

public class ShapeView extends View {
    /**
     * The same ShapeAttributes instance passed to ShapeBackground.apply in the constructor.
     */
    public ShapeAttributes attrs;

    public ShapeView(Context context, AttributeSet attrs) {
        // Uses the text view style as the default style attribute, so theme values for that style
        // apply when the XML sets nothing.
        super(context, attrs, android.R.attr.textViewStyle);
        ShapeAttributes shapeAttrs = new ShapeAttributes();
        // Values are read by position within ShapeViewAttrs. Colours and dimensions default to 0
        // and colorOrientation defaults to 1, so any attribute left out of the XML stays at these
        // values.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeViewAttrs);
        shapeAttrs.solidColor = a.getColor(22, 0);
        shapeAttrs.solidCheckedColor = a.getColor(16, 0);
        shapeAttrs.pressedSolidColor = a.getColor(10, 0);
        shapeAttrs.startColor = a.getColor(23, 0);
        shapeAttrs.centerColor = a.getColor(3, 0);
        shapeAttrs.endColor = a.getColor(7, 0);
        shapeAttrs.solidDisabledColor = a.getColor(17, 0);
        shapeAttrs.solidFocusedColor = a.getColor(13, 0);
        shapeAttrs.solidSelectedColor = a.getColor(15, 0);
        shapeAttrs.pressedStartColor = a.getColor(11, 0);
        shapeAttrs.pressedCenterColor = a.getColor(8, 0);
        shapeAttrs.pressedEndColor = a.getColor(9, 0);
        shapeAttrs.colorOrientation = a.getInt(4, 1);
        shapeAttrs.strokeColor = a.getColor(24, 0);
        shapeAttrs.pressedStrokeColor = a.getColor(18, 0);
        shapeAttrs.strokeWidth = a.getDimension(27, 0);
        shapeAttrs.pressedStrokeWidth = a.getDimension(19, 0);
        shapeAttrs.strokeStyle = a.getInt(25, 0);
        shapeAttrs.cornersRadius = a.getDimension(5, 0);
        shapeAttrs.topLeftRadius = a.getDimension(29, 0);
        shapeAttrs.topRightRadius = a.getDimension(30, 0);
        shapeAttrs.bottomLeftRadius = a.getDimension(1, 0);
        shapeAttrs.bottomRightRadius = a.getDimension(2, 0);
        shapeAttrs.shape = a.getInt(21, 0);
        a.getInt(12, 0);
        a.getDimension(26, 0);
        a.getDrawable(31);
        a.getDrawable(14);
        a.getInt(6, 0);
        a.getBoolean(0, false);
        a.getBoolean(28, false);
        a.getBoolean(20, true);
        // The TypedArray must be recycled after the last read and must not be used afterwards.
        a.recycle();
        this.attrs = shapeAttrs;
        // Runs only after every field has been filled, so the background is built from the
        // complete attribute set.
        ShapeBackground.apply(this, shapeAttrs);
    }

    /**
     * Maps a GradientDrawable orientation to the integer stored in colorOrientation. For example,
     * TOP_BOTTOM becomes 3 and TL_BR becomes 8. Null, or any orientation not listed here, such as
     * BOTTOM_TOP's mirror TR_BL's partner, keeps the starting value 1, the same as LEFT_RIGHT.
     */
    public void setColorOrientation(GradientDrawable.Orientation o) {
        int orientation = 1;
        if (o == GradientDrawable.Orientation.LEFT_RIGHT) {
            orientation = 1;
        } else if (o == GradientDrawable.Orientation.RIGHT_LEFT) {
            orientation = 2;
        } else if (o == GradientDrawable.Orientation.TOP_BOTTOM) {
            orientation = 3;
        } else if (o == GradientDrawable.Orientation.BOTTOM_TOP) {
            orientation = 4;
        } else if (o == GradientDrawable.Orientation.TR_BL) {
            orientation = 5;
        } else if (o == GradientDrawable.Orientation.BR_TL) {
            orientation = 6;
        } else if (o == GradientDrawable.Orientation.BL_TR) {
            orientation = 7;
        } else if (o == GradientDrawable.Orientation.TL_BR) {
            orientation = 8;
        }
        attrs.colorOrientation = orientation;
    }

    /**
     * Like every setter below, this only changes the stored value in attrs and calls nothing else.
     */
    public void setBottomLeftRadius(float bottomLeftRadius) {
        attrs.bottomLeftRadius = bottomLeftRadius;
    }

    public void setBottomRightRadius(float bottomRightRadius) {
        attrs.bottomRightRadius = bottomRightRadius;
    }

    public void setCenterColor(int centerColor) {
        attrs.centerColor = centerColor;
    }

    public void setCornersRadius(float radius) {
        attrs.cornersRadius = radius;
    }

    public void setEndColor(int endColor) {
        attrs.endColor = endColor;
    }

    public void setPressedSolidColor(int pressedSolidColor) {
        attrs.pressedSolidColor = pressedSolidColor;
    }

    public void setShape(int shape) {
        attrs.shape = shape;
    }

    public void setSolidColor(int solidColor) {
        attrs.solidColor = solidColor;
    }

    public void setStartColor(int startColor) {
        attrs.startColor = startColor;
    }

    public void setStrokeColor(int strokeColor) {
        attrs.strokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        attrs.strokeWidth = strokeWidth;
    }

    public void setTopLeftRadius(float topLeftRadius) {
        attrs.topLeftRadius = topLeftRadius;
    }

    public void setTopRightRadius(float topRightRadius) {
        attrs.topRightRadius = topRightRadius;
    }
}
