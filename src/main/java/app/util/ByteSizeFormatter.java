/*
 * Formats a byte count with a unit from B to GB, stepping by 1024, to a caller-chosen number of
 * decimals.
 */
package app.util;

import android.annotation.SuppressLint;

/**
 * <pre>
 * byte size formatter
 * 字节大小格式化
 * <pre/>
 */
public final class ByteSizeFormatter {


    @SuppressLint({"DefaultLocale"})
    public static String formatByteSize(long byteSize, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException("precision shouldn't be less than zero!");
        } else if (byteSize < 0) {
            throw new IllegalArgumentException("byteSize shouldn't be less than zero!");
        } else {
            // Formatting uses the default locale, so the decimal separator may be a comma; e.g.
            // 1536 with precision 1 gives 1.5KB.
            return byteSize < 1024L ? String.format("%." + precision + "fB", (double) byteSize) : (byteSize < 1048576L ? String.format("%." + precision + "fKB", (double) byteSize / (double) 1024.0F) : (byteSize < 1073741824L ? String.format("%." + precision + "fMB", (double) byteSize / (double) 1048576.0F) : String.format("%." + precision + "fGB", (double) byteSize / (1024 * (double) 1048576.0F))));
        }
    }
}
