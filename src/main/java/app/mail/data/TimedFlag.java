/*
 * Pairs a boolean flag with the long timestamp given at construction.
 */
package app.mail.data;

public final class TimedFlag {
    public final boolean enabled;
    public final long timestamp;

    public TimedFlag(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
