/*
 * Text with a timestamp, as used for an ExpandableGroup header, plus a checked flag that starts
 * false.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class TimedText {
    public final long timestamp;

    public final String text;
    public boolean checked;

    public TimedText(String text, long timestamp) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.timestamp = timestamp;
        this.checked = false;
    }
}
