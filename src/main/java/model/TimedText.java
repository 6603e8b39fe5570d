package model;

/**
 * Only checked can change, and it starts false.
 */
public final class TimedText {
    public final long timestamp;

    public final String text;
    public boolean checked;

    public TimedText(String text, long timestamp) {
        pc.j_2.q(text, "text");
        this.text = text;
        this.timestamp = timestamp;
        this.checked = false;
    }
}
