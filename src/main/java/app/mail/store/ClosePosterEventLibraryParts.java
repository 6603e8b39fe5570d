package app.mail.store;

// The library half of ClosePosterEvent, split off as it stood: two binary-curve fields from a
// crypto library, Firebase Analytics' event-name tables, kotlin-reflect's class mapper, a kotlinx
// symbol and Gson's object constructor. They need those libraries' private classes, so this file
// stays out of the build (build-excluded.txt, README). The app's event stays in ClosePosterEvent.

import android.content.ComponentName;

import com.google.android.gms.gcm.Task;

import java.util.LinkedHashMap;

import jf.t_2;

import o6.p8_2;
import o6.q8_2;
import o6.z9_2;

import u6.b2_2;
import u6.c2_2;
import u6.d2_2;

import w8.y_2;

/**
 * Static helpers for hex digits, arithmetic modulo the 160-bit prime in fieldModulus, a 571-bit
 * binary field, event names and collection class mapping.
 */
public final class ClosePosterEventLibraryParts implements g6.j_2, b2_2, y7.j_2 {
    public static final char[] HEX_UPPER_DIGITS;
    public static final char[] HEX_LOWER_DIGITS;
    public static final ClosePosterEvent INSTANCE = new ClosePosterEvent();
    public static final t_2 NO_DECISION = new t_2("NO_DECISION");
    public static final p8_2 ELEMENT_POOL = new p8_2();
    public static final q8_2 NULL_POOL = new q8_2();
    // Modulus of the 5-limb prime field, least significant limb first
    public static final int[] fieldModulus = {Integer.MAX_VALUE, -1, -1, -1, -1};
    public static final int[] reductionConstants = {1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1};
    public static final int[] reductionConstantsAlt = {-1, -1073741826, -1, -1, -1, 1, 1};
    public static final long[] curveConstants = {3161836309350906777L, -7642453882179322845L, -3821226941089661423L,
            7312758566309945096L, -556661012383879292L, 8945041530681231562L, -4750851271514160027L,
            6847946401097695794L, 541669439031730457L};
    public static final ClosePosterEvent defaultInstance = new ClosePosterEvent();
    public static final String[] EVENT_NAMES = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward",
            "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
            "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update",
            "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view",
            "ga_extra_parameter", "firebase_campaign"};
    public static final String[] AD_IMPRESSION_EVENTS = {"ad_impression"};
    // Short forms, index for index with EVENT_NAMES
    public static final String[] SHORT_EVENT_NAMES = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui",
            "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert",
            "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no",
            "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_cmp"};
    public static final String[] ECOMMERCE_EVENTS = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
            "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart",
            "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund",
            "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};

    static {
        // The index equals the nibble value, so 10 maps to 'A' here and to 'a' in the lower-case
        // table.
        char[] cArr = new char[16];
        int i = 0;
        for (char c : new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'}) {
            cArr[i] = c;
            i++;
        }
        int i2 = 10;
        for (char c2 : new char[]{'A', 'B', 'C', 'D', 'E', 'F'}) {
            cArr[i2] = c2;
            i2++;
        }
        HEX_UPPER_DIGITS = cArr;
        char[] cArr2 = new char[16];
        int i3 = 0;
        for (char c3 : new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'}) {
            cArr2[i3] = c3;
            i3++;
        }
        int i4 = 10;
        for (char c4 : new char[]{'a', 'b', 'c', 'd', 'e', 'f'}) {
            cArr2[i4] = c4;
            i4++;
        }
        HEX_LOWER_DIGITS = cArr2;
    }

    /**
     * Binary-field values are 9 limbs, least significant first, holding 571 bits. The 18-limb
     * product is reduced back to 9 limbs.
     */
    public static void multiply(long[] x, long[] y, long[] z) {
        long[] tt = new long[18];
        multiplyByTable(x, precomputeTable(y), tt);
        reduceLimbs(tt, z);
    }

    /**
     * The product is left unreduced and xored into the 18-limb zz, so several products can be
     * summed before a single reduction.
     */
    public static void multiplyAddToExt(long[] x, long[] y, long[] zz) {
        long[] tt = new long[18];
        multiplyByTable(x, precomputeTable(y), tt);
        xorWide(zz, tt, zz);
    }

    public static void negate(int[] x, int[] z) {
        if (y_2.e1(x)) {
            z[0] = 0;
            z[1] = 0;
            z[2] = 0;
            z[3] = 0;
            z[4] = 0;
        } else {
            y_2.U1(fieldModulus, x, z);
        }
    }

    // Builds the 288-limb lookup table used by multiplyByTable
    public static long[] precomputeTable(long[] x) {
        long[] table = new long[288];
        // Entry k of the first 16 holds x times the 4-bit polynomial k. Entry 1 is x itself and
        // entry 0 stays zero.
        System.arraycopy(x, 0, table, 9, 9);
        int remaining = 7;
        int pos = 0;
        long prev;
        while (true) {
            // prev is reset on each pass, so it is also zero when the loop ends and the shift
            // below starts clean.
            prev = 0L;
            if (remaining <= 0) {
                break;
            }
            // Entry 2m is entry m shifted left by one bit and reduced, and entry 2m+1 adds entry
            // 1. Seven passes fill entries 2 to 15.
            pos += 18;
            int half = pos >>> 1;
            int j = 0;
            while (j < 9) {
                long next = table[half + j];
                table[pos + j] = prev >>> 63 | next << 1;
                j++;
                prev = next;
            }
            reduceTop(table, pos);
            int sumPos = pos + 9;
            for (int k = 0; k < 9; k++) {
                table[sumPos + k] = table[9 + k] ^ table[pos + k];
            }
            remaining--;
        }
        int j = 0;
        while (j < 144) {
            long next = table[0 + j];
            // prev >>> -4 is prev >>> 60. Entries 16-31 are entries 0-15 shifted left by 4,
            // unreduced but within 575 bits. Reduced top limbs keep bits 59-63 clear, so nothing
            // carries across entries.
            table[144 + j] = prev >>> -4 | next << 4;
            j++;
            prev = next;
        }
        return table;
    }

    public static void reduceCarry(int carry, int[] z) {
        if (carry != 0) {
            // -2147483647 read as unsigned is 0x80000001 = 2^31 + 1 = 2^160 - p, so carry times
            // 2^160 folds back as carry times 0x80000001.
            long c0 = (carry & 0xffffffffL) * (-2147483647 & 0xffffffffL) + (z[0] & 0xffffffffL) + 0L;
            z[0] = (int) c0;
            long c1 = (c0 >>> 32) + (0xffffffffL & z[1]);
            z[1] = (int) c1;
            if ((c1 >>> 32 != 0L ? y_2.N0(5, z, 2) : 0) != 0) {
                y_2.H(5, -2147483647, z);
                return;
            }
        }
        // A value at or above p must have a top limb of 0xFFFFFFFF, so this cheap test runs before
        // the full comparison.
        if (z[4] != -1 || !y_2.D0(z, fieldModulus)) {
            return;
        }
        y_2.H(5, -2147483647, z);
    }

    public ed.e_2 convertReadOnlyToMutable(ed.e_2 readOnly) {
        ce.d_2 name = fe.f_2.g(readOnly);
        ce.c_2 mutableName = dd.c_2.l.get(name);
        // Throws when the class has no mutable counterpart.
        if (mutableName == null) {
            throw new IllegalArgumentException("Given class " + readOnly + " is not a read-only collection");
        }
        return je.a_2.e(readOnly).j(mutableName);
    }

    @Override
    public Object o() {
        c2_2<Long> flag = d2_2.b;
        return (int) z9_2.U.o().s();
    }

    public static final void square(long[] a, long[] z) {
        long[] t = new long[18];
        spreadBits(a, t);
        reduceLimbs(t, z);
    }

    public static final void squareAndXor(long[] a, long[] z) {
        long[] t = new long[18];
        spreadBits(a, t);
        xorWide(z, t, z);
    }

    /**
     * A count of zero or less still squares once, because count is only checked after the first
     * pass.
     */
    public static final void squareRepeated(int[] a, int count, int[] z) {
        int[] t = new int[10];
        y_2.L1(a, t);
        while (true) {
            reduceWide(t, z);
            if (--count <= 0) {
                return;
            }
            y_2.L1(z, t);
        }
    }

    public static final void squareRepeated(long[] x, int count, long[] z) {
        long[] t = new long[18];
        long[] t2 = t;
        spreadBits(x, t2);

        long[] long1 = z;
        while (true) {
            reduceLimbs(t2, long1);
            count--;
            if (count > 0) {
                long[] long2 = z;
                spreadBits(long2, t2);
            } else {
                return;
            }
        }
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        if (y_2.U1(x, y, z) != 0) {
            // Taking 0x80000001 off, with the wrap at 2^160, is the same as adding p, because
            // 2^160 - p = 2^31 + 1.
            long c = (z[0] & 0xffffffffL) - (0xffffffffL & -2147483647);
            z[0] = (int) c;
            if (c >> 32 != 0L) {
                y_2.Z(5, z, 1);
            }
        }
    }

    /**
     * Zero is rejected as well. The value is returned so it can be used inline.
     */
    public static int requirePositive(int i, String name) {
        if (i <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + i);
        }
        return i;
    }

    public static String adImpressionEventName() {
        return da.b_2.R("_ai", SHORT_EVENT_NAMES, EVENT_NAMES);
    }

    /**
     * Names map by index, so an added name goes into both arrays at the same position. ga_campaign
     * and firebase_campaign both shorten to "_cmp", so the short form cannot tell them apart.
     */
    public static String toShortEventName(String name) {
        return da.b_2.R(name, EVENT_NAMES, SHORT_EVENT_NAMES);
    }

    public static void add(int[] x, int[] y, int[] z) {
        if (y_2.o(x, y, z) != 0 || z[4] == -1 && y_2.D0(z, fieldModulus)) {
            y_2.H(5, -2147483647, z);
        }
    }

    /**
     * Addition in a binary field is xor, so no reduction is needed.
     */
    public static void add(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 9; i++) {
            z[i] = x[i] ^ y[i];
        }
    }

    public static void addBothTo(long[] x, int xOff, long[] y, int yOff, long[] z, int zOff) {
        for (int i = 0; i < 9; i++) {
            z[zOff + i] ^= x[xOff + i] ^ y[yOff + i];
        }
    }

    public static void addBothTo(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 9; i++) {
            z[i] ^= x[i] ^ y[i];
        }
    }

    public static void xorWide(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 18; i++) {
            z[i] = x[i] ^ y[i];
        }
    }

    public static void addOne(long[] x, long[] z) {
        z[0] = x[0] ^ 1L;
        for (int i = 1; i < 9; i++) {
            z[i] = x[i];
        }
    }

    // Multiplies x by a table from precomputeTable into the 18-limb result zz
    public static void multiplyByTable(long[] x, long[] table, long[] zz) {
        int shift = 56;
        // Each byte of x picks two entries: its low nibble from 0-15 and its high nibble from the
        // pre-shifted 16-31. Odd limbs land one limb lower than even ones.
        for (int k = 56; k >= 0; k -= 8) {
            for (int j = 1; j < 9; j += 2) {
                int bits = (int) (x[j] >>> k);
                addBothTo(table, (bits & 0xf) * 9, table, ((bits >>> 4 & 0xf) + 16) * 9, zz, j - 1);
            }
            y_2.J1(16, zz);
        }
        for (; shift >= 0; shift -= 8) {
            for (int j = 0; j < 9; j += 2) {
                int bits = (int) (x[j] >>> shift);
                addBothTo(table, (bits & 0xf) * 9, table, ((bits >>> 4 & 0xf) + 16) * 9, zz, j);
            }
            if (shift > 0) {
                y_2.J1(18, zz);
            }
        }
    }

    public static void spreadBits(long[] x, long[] zz) {
        for (int i = 0; i < 9; i++) {
            g1.j_2.F(x[i], zz, i << 1);
        }
    }

    public static ed.e_2 mapToBuiltIn(ClosePosterEvent mapper, ce.c_2 name, bd.f_2 builtIns) {
        ce.b_2 classId = dd.c_2.a.g(name);
        return classId != null ? builtIns.j(classId.b()) : null;
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = new int[10];
        y_2.q1(x, y, tt);
        reduceWide(tt, z);
    }

    public static void multiplyPrecomputed(long[] x, long[] table, long[] z) {
        long[] tt = new long[18];
        multiplyByTable(x, table, tt);
        reduceLimbs(tt, z);
    }

    public static void reduceWide(int[] xx, int[] z) {
        long xx5 = xx[5] & 0xffffffffL;
        long xx6 = xx[6] & 0xffffffffL;
        long xx7 = xx[7] & 0xffffffffL;
        long xx8 = xx[8] & 0xffffffffL;
        long xx9 = xx[9] & 0xffffffffL;
        // Each high limb is added both as is and shifted left by 31, since 2^160 ≡ 2^31 + 1 mod p.
        // For example, xx[5] = 1 adds 0x80000001 to z[0].
        long c0 = (xx[0] & 0xffffffffL) + xx5 + (xx5 << 31) + 0L;
        z[0] = (int) c0;
        long c1 = (xx[1] & 0xffffffffL) + xx6 + (xx6 << 31) + (c0 >>> 32);
        z[1] = (int) c1;
        long c2 = (xx[2] & 0xffffffffL) + xx7 + (xx7 << 31) + (c1 >>> 32);
        z[2] = (int) c2;
        long c3 = (xx[3] & 0xffffffffL) + xx8 + (xx8 << 31) + (c2 >>> 32);
        z[3] = (int) c3;
        long c4 = (0xffffffffL & xx[4]) + xx9 + (xx9 << 31) + (c3 >>> 32);
        z[4] = (int) c4;
        reduceCarry((int) (c4 >>> 32), z);
    }

    private static void reduceLimbs(long[] a, long[] z) {
        long a9 = a[9];
        long a17 = a[17];
        // Limb a[i] for i ≥ 9 starts at bit 64i = 571 + 5 + 64(i - 9). Since x^576 ≡ x^15 + x^10 +
        // x^7 + x^5, the shifts are 5, 7, 10 and 15, and 59, 57, 54 and 49 across limbs.
        long t0 = a9 ^ a17 >>> 59 ^ a17 >>> 57 ^ a17 >>> 54 ^ a17 >>> 49;
        long t1 = a17 << 15 ^ (a[8] ^ a17 << 5 ^ a17 << 7 ^ a17 << 10);
        for (int i = 16; i >= 10; i--) {
            long ai = a[i];
            z[i - 8] = t1 ^ ai >>> 59 ^ ai >>> 57 ^ ai >>> 54 ^ ai >>> 49;
            t1 = a[i - 9] ^ ai << 5 ^ ai << 7 ^ ai << 10 ^ ai << 15;
        }
        z[1] = t1 ^ t0 >>> 59 ^ t0 >>> 57 ^ t0 >>> 54 ^ t0 >>> 49;
        long low = t0 << 15 ^ (a[0] ^ t0 << 5 ^ t0 << 7 ^ t0 << 10);
        // Folding can leave bits 571-575 in z[8]. They fold once more into z[0] through x^571 ≡
        // x^10 + x^5 + x^2 + 1.
        long top = z[8];
        long overflow = top >>> 59;
        z[0] = low ^ overflow ^ overflow << 2 ^ overflow << 5 ^ overflow << 10;
        z[8] = 0x7ffffffffffffffL & top;
    }

    // Folds the bits above bit 59 of the ninth limb back into the first limb
    public static void reduceTop(long[] z, int zOff) {
        int topIndex = zOff + 8;
        long top = z[topIndex];
        long overflow = top >>> 59;
        // Each overflow bit lands at offsets 0, 2, 5 and 10 of the first limb, because x^571 ≡
        // x^10 + x^5 + x^2 + 1.
        z[zOff] = overflow << 10 ^ (overflow << 2 ^ overflow ^ overflow << 5) ^ z[zOff];
        z[topIndex] = top & 0x7ffffffffffffffL;
    }

    public static final void square(int[] a, int[] z) {
        int[] t = new int[10];
        y_2.L1(a, t);
        reduceWide(t, z);
    }

    @Override
    public boolean a(ComponentName componentName, String str) {
        return false;
    }

    @Override
    public boolean b(Task task) {
        return false;
    }

    @Override
    public Object d() {
        return new LinkedHashMap<>();
    }

    public final boolean isMutableCollection(ed.e_2 mutable) {
        ce.d_2 name = fe.f_2.g(mutable);
        return dd.c_2.k.containsKey(name);
    }
}
