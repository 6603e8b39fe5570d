/*
 * Row model pairing a type code, such as the ITEM_TYPE constants, with a text. Both fields are
 * marked @Ignore for Room and are read only through the getters.
 */
package model;

import androidx.room.Ignore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ListItem {

    public static final Companion Companion = new Companion();

    public static final int ITEM_TYPE_BOTTOM_FOOTER = 2;

    public static final int ITEM_TYPE_DATA = 0;

    public static final int ITEM_TYPE_HEAD = 3;

    public static final int ITEM_TYPE_TOP_HEAD = 1;

    @Ignore
    private final String text;
    @Ignore
    private final int type;

    public static final class Companion {
    }

    public ListItem() {
        // Mask 3 defaults both fields, giving type 0, which is ITEM_TYPE_DATA, and empty text.
        this(0, null, 3, null);
    }

    public ListItem(int type, String text) {
        // Text must be non-null here; the masked constructor substitutes its default before
        // reaching this check when bit 2 is set.
        Intrinsics.checkNotNullParameter(text, "text");
        this.type = type;
        this.text = text;
    }

    // Bits of mask select the default for type (1) and text (2).
    public ListItem(int type, String text, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? "" : text);
    }

    public final String getText() {
        return this.text;
    }

    public final int getType() {
        return this.type;
    }
}
