/*
 * Keeps one long timestamp, fixed at construction.
 */
package app.mail.data;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
