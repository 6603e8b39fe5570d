package mail.media;

import java.util.Locale;

/** Formats a media duration for the video tiles of the attachment lists. */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on; negative values count as 0. For
     * example 65_000 gives "01:05" and 3_725_000 gives "1:02:05".
     */
    public static String format(long millis) {
        long totalSeconds = Math.max(0L, millis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
