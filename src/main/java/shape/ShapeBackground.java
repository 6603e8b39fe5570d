/*
 * apply is the entry point. It decides whether a single GradientDrawable is enough or a
 * StateListDrawable is needed. Every layer comes from build, so shape, stroke and corners match
 * across all states.
 */
package shape;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * Builds a view's background from its ShapeAttributes: a GradientDrawable with the shape, fill
 * (solid color, or a gradient when start and end colors are set), stroke and corners; when a
 * pressed, selected, checked, focused or disabled color is set, a StateListDrawable holding one such
 * drawable per state.
 */
public final class ShapeBackground {
    private ShapeBackground() {
    }

    /**
     * Indexed by colorOrientation minus one, so the range 1..8 maps onto these eight entries in
     * order.
     */
    private static final GradientDrawable.Orientation[] ORIENTATIONS = {
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.RIGHT_LEFT,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.BOTTOM_TOP,
            GradientDrawable.Orientation.TR_BL, GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.BL_TR, GradientDrawable.Orientation.TL_BR};

    public static void apply(View view, ShapeAttributes a) {
        GradientDrawable normal = build(a, a.solidColor, a.startColor, a.centerColor, a.endColor,
                a.strokeColor, a.strokeWidth);
        // A pressed gradient counts only when both its start and end are set, which matches how
        // build chooses between a gradient and a solid fill.
        boolean pressed = a.pressedSolidColor != 0 || (a.pressedStartColor != 0 && a.pressedEndColor != 0)
                || a.pressedStrokeColor != 0;
        if (!pressed && a.solidSelectedColor == 0 && a.solidCheckedColor == 0
                && a.solidFocusedColor == 0 && a.solidDisabledColor == 0) {
            view.setBackground(normal);
            return;
        }
        // StateListDrawable uses the first entry whose states match, so order matters: a disabled
        // view shows its disabled colour even while pressed or selected.
        StateListDrawable states = new StateListDrawable();
        if (a.solidDisabledColor != 0) {
            states.addState(new int[]{-android.R.attr.state_enabled}, solid(a, a.solidDisabledColor));
        }
        if (pressed) {
            // Each pressed value left at 0 falls back to its normal counterpart; for example,
            // pressedStrokeWidth 0 with strokeWidth 2 keeps a 2 px stroke.
            int stroke = a.pressedStrokeColor != 0 ? a.pressedStrokeColor : a.strokeColor;
            float width = a.pressedStrokeWidth != 0 ? a.pressedStrokeWidth : a.strokeWidth;
            int fill = a.pressedSolidColor != 0 ? a.pressedSolidColor : a.solidColor;
            states.addState(new int[]{android.R.attr.state_pressed},
                    build(a, fill, a.pressedStartColor, a.pressedCenterColor, a.pressedEndColor, stroke, width));
        }
        if (a.solidSelectedColor != 0) {
            states.addState(new int[]{android.R.attr.state_selected}, solid(a, a.solidSelectedColor));
        }
        if (a.solidCheckedColor != 0) {
            states.addState(new int[]{android.R.attr.state_checked}, solid(a, a.solidCheckedColor));
        }
        if (a.solidFocusedColor != 0) {
            states.addState(new int[]{android.R.attr.state_focused}, solid(a, a.solidFocusedColor));
        }
        // The empty state set matches every state, so it must come last or it would hide every
        // entry above it.
        states.addState(new int[]{}, normal);
        view.setBackground(states);
    }

    private static Drawable solid(ShapeAttributes a, int color) {
        // State colours are solid fills only; a start, center and end of 0 keep build off the
        // gradient path.
        return build(a, color, 0, 0, 0, a.strokeColor, a.strokeWidth);
    }

    private static GradientDrawable build(ShapeAttributes a, int solid, int start, int center, int end,
                                          int strokeColor, float strokeWidth) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(a.shape >= 0 && a.shape <= 3 ? a.shape : GradientDrawable.RECTANGLE);
        if (start != 0 && end != 0) {
            // For example, colorOrientation 3 selects ORIENTATIONS[2], which is TOP_BOTTOM; a
            // value of 0 or 9 falls back to 1, LEFT_RIGHT.
            int o = a.colorOrientation >= 1 && a.colorOrientation <= 8 ? a.colorOrientation : 1;
            d.setOrientation(ORIENTATIONS[o - 1]);
            // A center colour of 0 means none and gives a two-stop gradient.
            d.setColors(center != 0 ? new int[]{start, center, end} : new int[]{start, end});
        } else {
            d.setColor(solid);
        }
        if (strokeWidth > 0) {
            if (a.strokeStyle != 0) {
                // Dashes are three stroke widths long with gaps of two widths, so a 2 px stroke
                // gives 6 px dashes and 4 px gaps.
                d.setStroke((int) strokeWidth, strokeColor, strokeWidth * 3, strokeWidth * 2);
            } else {
                d.setStroke((int) strokeWidth, strokeColor);
            }
        }
        float tl = a.topLeftRadius, tr = a.topRightRadius, br = a.bottomRightRadius, bl = a.bottomLeftRadius;
        // Any per-corner radius overrides cornersRadius. The array holds an x and a y radius for
        // each corner, clockwise from the top left.
        if (tl != 0 || tr != 0 || br != 0 || bl != 0) {
            d.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else {
            d.setCornerRadius(a.cornersRadius);
        }
        return d;
    }
}
