package model;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

public final class ColorText {

    public final String text;
    public final int color;
    public final int flag;

    public final String toString() {
        StringBuilder builder = new StringBuilder("ColorText(text=");
        builder.append(this.text);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", flag=");
        return builder.append(this.flag).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorText)) {
            return false;
        }
        ColorText other = (ColorText) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (this.color != other.color) {
            return false;
        }
        return this.flag == other.flag;
    }

    public final int hashCode() {
        // A null text would throw here, but the constructor rejects it first.
        return ((this.text.hashCode() * 31) + this.color) * 31 + this.flag;
    }

    /** Kotlin's ColorText(text): the default colour and flag. */
    public ColorText(String text) {
        this(text, 0, 0, 6);
    }

    // Bits of mask select the default for color (2) and flag (4).
    public ColorText(String text, int color, int flag, int mask) {
        if ((mask & 2) != 0) {
            color = Color.parseColor("#222222");
        }
        Intrinsics.checkNotNullParameter(text, "text");
        if ((mask & 4) != 0) {
            flag = 0;
        }
        this.text = text;
        this.color = color;
        this.flag = flag;
    }
}
