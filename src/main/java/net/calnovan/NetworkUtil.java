/*
 * Static helpers for turning HTML mail bodies into plain text, masking and slicing strings,
 * parsing address-like text, sizing hash maps and checking connectivity. No method reads or writes
 * shared state, so they may be called in any order. The slicing helpers all go through
 * safeSubSequence, so its bounds rules decide what they return when a marker such as "<" or "@" is
 * absent: indexOf then gives -1, which yields "".
 */
package net.calnovan;

import java.util.Collections;
import java.util.Locale;
import kotlin.Pair;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public class NetworkUtil {

    public static final NetworkUtil defaultInstance = new NetworkUtil();

    public static final NetworkUtil altInstance = new NetworkUtil();

    /** True when the device has an active network that is connected (no reachability probe). */
    public static boolean isConnected() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                com.game.mail.App.getAppContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated the same as having no active network.
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static final String extractBodyText(String str) {
        // Flag 2 is Pattern.CASE_INSENSITIVE, and the greedy group runs to the last closing body
        // tag.
        Pattern compile = Pattern.compile("<body[^>]*>([\\s\\S]*)</body>", 2);
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Matcher matcher = compile.matcher(lowerCase);
        if (matcher.find()) {
            // group() is the whole match, so on a hit the text becomes the lowercased body element
            // with its tags, which later steps strip; with no body tag the original casing is
            // kept.
            str = matcher.group();
        }
        // Comments go first so markup inside them is not kept; line breaks become "\r" so tag
        // stripping cannot join adjacent lines, and they later turn into spaces.
        str = StringsKt.replace(StringsKt.replace(new Regex("<!-[\\s\\S]*?-->").replace(str, ""), "<br/>", "\r", true), "<br>", "\r", true);
        // Style and script blocks are removed with their content before the generic tag pass,
        // which would otherwise leave their CSS or code as text; these patterns are
        // case-sensitive.
        str = new Regex("<style[^>]*?>[\\s\\S]*?<\\/style>").replace(str, "");
        str = new Regex("<script[^>]*?>[\\s\\S]*?<\\/script>").replace(str, "");
        str = new Regex("<[^>]+>").replace(str, "");
        str = StringsKt.replace(str, "\n", " ", false);
        str = StringsKt.replace(str, "\r", " ", false);
        // Entities are decoded after tags are stripped, so "&lt;b&gt;" survives as the literal
        // "<b>".
        str = StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "&nbsp;", " ", true), "&lt;", "<", true), "&gt;", ">", true);
        // Runs of spaces collapse to one before trimming, so "a   b " becomes "a b".
        return StringsKt.trim(new Regex("[ ]+").replace(str, " ")).toString();
    }

    public static final String maskMiddle(String str) {
        int length = str.length();
        // Input already holding any "*" is returned as is, so masking twice changes nothing.
        if (StringsKt.contains(str, "*", false)) {
            return str;
        }
        if (length < 3) {
            return str;
        }
        // Eleven characters keep the first three and last four: "13812345678" becomes
        // "138****5678".
        if (length == 11) {
            return StringsKt.replaceRange(str, 3, 7, StringsKt.repeat("*", 4)).toString();
        }
        // Otherwise the kept prefix and suffix are each length/3 below eleven and 4 above it:
        // length 6 gives "ab**ef", and length 14 keeps 4 and 4 around 6 stars.
        int divM = length / 3;
        int i6 = 4;
        if (length < 11) {
            i6 = divM;
        }
        int maskPos = length - i6;
        return StringsKt.replaceRange(str, i6, maskPos, StringsKt.repeat("*", length - i6 * 2)).toString();
    }

    public static final boolean isUnsafeMethod(String str) {
        // Only exact "GET" and "HEAD" count as safe, so "get" is reported unsafe.
        return (Intrinsics.areEqual(str, "GET") || Intrinsics.areEqual(str, "HEAD")) ? false : true;
    }

    public static final String substringFrom(CharSequence charSequence, int i) {
        return safeSubSequence(charSequence, i, charSequence.length());
    }

    public static final String safeSubSequence(CharSequence charSequence, int i, int i2) {
        // This check runs before negative indices are rejected, so a span wider than the text
        // returns all of it even with a negative start, e.g. (-5, 10) on 12 characters.
        if (i2 - i > charSequence.length()) {
            return charSequence.toString();
        }
        if (i >= 0 && i2 >= 0) {
            if (i > charSequence.length()) {
                return "";
            }
            if (i > i2) {
                return "";
            }
            // An end past the text is clamped to its length; a -1 end from a failed indexOf has
            // already returned "".
            return charSequence.subSequence(i, i2 > charSequence.length() ? charSequence.length() : i2).toString();
        }
        return "";
    }

    public static final String extractTagName(String str) {
        // A bare address ("a@b.c", no display name) is the address itself.
        if (!str.contains("<")) return str.trim();
        return StringsKt.replace(safeSubSequence(str, StringsKt.indexOf(str, "<", 0, false), StringsKt.indexOf(str, ">", 0, false)), "<", "", false);
    }

    public static final String substringBeforeLt(String str) {
        return safeSubSequence(str, 0, StringsKt.indexOf(str, "<", 0, false));
    }

    public static final String substringBeforeAt(String str) {
        return safeSubSequence(str, 0, StringsKt.indexOf(str, "@", 0, false));
    }

    public static final java.util.Map firstEntryAsMap(Map map) {
        // An empty map throws NoSuchElementException here; for unordered maps the entry is
        // whichever the iterator yields first.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        // The result is an immutable one-entry map.
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    public static boolean isUtf8CharStart(byte b) {
        // Signed bytes -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation bytes; every other
        // byte starts a character.
        return b > -65;
    }

    public static final String wrapWithFontColor(CharSequence charSequence, String str) {
        // Both parts are inserted verbatim: ("hi", "#f00") gives "<font color='#f00'>hi</font>".
        return "<font color='" + str + "'>" + charSequence + "</font>";
    }

    public static String padLeftZero(String str) {
        // Pads to two characters with leading zeros: "7" becomes "07" and "" becomes "00"; longer
        // strings come back unchanged.
        int m = 2;
        if (str.length() < m) {
            StringBuilder sb = new StringBuilder();
            while ((str.length() + sb.length()) < m) {
                sb.append("0");
            }
            sb.append(str);
            return sb.toString();
        }
        return str;
    }

    /**
     * Sizes a hash table so count entries fit under a 0.75 load factor: 10 gives (int)(13.33 + 1)
     * = 14. Counts below 3 just add one, negatives pass through, and from 2^30 up the result is
     * Integer.MAX_VALUE.
     */
    public static final int mapCapacity(int count) {
        if (count >= 0) {
            if (count < 3) {
                count++;
            } else if (count < 1073741824) {
                count = (int) (count / 0.75f + 1.0f);
            } else {
                count = Integer.MAX_VALUE;
            }
        }
        return count;
    }

    public static final java.util.Map pairToMap(Pair pair) {
        java.util.Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }

    public static final boolean isValidPassword(String str) {
        // Six to twenty ASCII letters or digits, with lookaheads rejecting all-digit and
        // all-letter strings: "abc123" passes, "123456" and "abcdef" fail.
        return new Regex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$").matches(str);
    }

    public static String interleave(String str, String str2) {
        // str must be as long as str2 or one longer; characters alternate starting with str, so
        // ("ace", "bd") gives "abcde", and other lengths throw.
        if (str.length() - str2.length() >= 0 && str.length() - str2.length() <= 1) {
            StringBuilder sb = new StringBuilder(str.length() + str2.length());
            for (int i = 0; i < str.length(); i++) {
                sb.append(str.charAt(i));
                if (str2.length() > i) {
                    sb.append(str2.charAt(i));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }
}
