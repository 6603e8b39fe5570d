package shape;

/**
 * The shape attributes a ShapeView reads from XML (colors are ARGB ints, sizes pixels). 0 means
 * "not set" for every color; the setters of ShapeView change these fields, ShapeBackground.apply
 * turns them into the view's background.
 */
public class ShapeAttributes {
    /** 0 rectangle, 1 oval, 2 line, 3 ring (GradientDrawable's shape constants). */
    public int shape;
    public int solidColor;
    public int solidCheckedColor;
    public int solidDisabledColor;
    public int solidFocusedColor;
    public int solidSelectedColor;
    public int pressedSolidColor;
    public int startColor;
    public int centerColor;
    public int endColor;
    public int pressedStartColor;
    public int pressedCenterColor;
    public int pressedEndColor;
    /** 1..8 = LEFT_RIGHT, RIGHT_LEFT, TOP_BOTTOM, BOTTOM_TOP, TR_BL, BR_TL, BL_TR, TL_BR. */
    public int colorOrientation = 1;
    public int strokeColor;
    public int pressedStrokeColor;
    public float strokeWidth;
    public float pressedStrokeWidth;
    /** 0 solid, anything else dashed. */
    public int strokeStyle;
    public float cornersRadius;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
}
