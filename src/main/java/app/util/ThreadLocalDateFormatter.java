/*
 * Formats millisecond timestamps as text by pattern, reusing one SimpleDateFormat per pattern per
 * thread so no formatter instance is shared between threads.
 */
package app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalDateFormatter {
    public static final ThreadLocalDateFormatter INSTANCE = new ThreadLocalDateFormatter();


    // Per-thread cache of formatters keyed by pattern, since SimpleDateFormat is not thread-safe.
    public static final ThreadLocal<Map<String, DateFormat>> formatCache = new ThreadLocal() {
        @Override
        public final Map<String, DateFormat> initialValue() {
            return new LinkedHashMap();
        }
    };

    public final String formatMillis(long millis, String formatPattern) {
        Map cache = (Map) formatCache.get();
        // Cached values are SimpleDateFormat instances. On a miss, one is created for the pattern
        // in the default locale and time zone, e.g. "yyyy-MM-dd" is built once per thread and
        // reused afterward.
        DateFormat format = (SimpleDateFormat) cache.get(formatPattern);
        if (format == null) {
            // An invalid pattern throws here, before anything is cached.
            format = (DateFormat) (new SimpleDateFormat(formatPattern));
            cache.put(formatPattern, format);
        }

        String date = format.format(new Date(millis));
        Intrinsics.checkNotNullExpressionValue(date, "format.format(Date(millis))");
        return date;
    }
}
