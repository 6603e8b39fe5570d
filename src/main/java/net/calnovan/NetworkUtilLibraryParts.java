package net.calnovan;

// The library half of NetworkUtil, split off as it stood: Huawei GRS's HTTPS helper, two
// elliptic-curve fields from a crypto library, Kotlin's lazy factory and two coroutine internals.
// They need those libraries' private classes (symbols, session, provider, math, collect,
// operators, security, app.annotation.CalendarUtil), so this file stays out of the build
// (build-excluded.txt, README). The app's string helpers stay in NetworkUtil.

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import symbols.Marker;

import session.SessionHolder;

import provider.TypeKey;
import provider.TypeKeys;
import provider.ValueProvider;

import math.ViewState;

import app.annotation.CalendarUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import security.ResourceUtils;
import kotlin.text.StringsKt;
import operators.Combiner;
import collect.Tags;

public class NetworkUtilLibraryParts implements ValueProvider, Combiner {

    /**
     * The modulus as eight 32-bit words, least significant first; −1 is 0xffffffff.
     */
    public static final int[] pLimbs = {-1, -1, -1, 0, 0, 0, 1, -1};

    public static final int[] orderLimbs = {1, 0, 0, -2, -1, -1, -2, 1, -2, 1, -2, 1, 1, -2, 2, -2};

    public static final Marker nullMarker = new Marker("NULL");

    public static final long[] curveConstants = {878416384462358536L,3513665537849438403L,-9076969306111048948L,585610922974906400L,34087042L};

    /**
     * Returns null for an empty URL or a connection that is not HTTPS. Both timeouts are 10 s,
     * output is enabled for a request body, and caches are off.
     */
    public static HttpsURLConnection createHttpsConnection(String str, Context context, String str2) throws IOException {
        HttpsURLConnection httpsUrlConnection;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        URLConnection urlConnection = new URL(str).openConnection();
        if (urlConnection instanceof HttpsURLConnection) {
            httpsUrlConnection = (HttpsURLConnection) urlConnection;
            try {
                httpsUrlConnection.setSSLSocketFactory(ResourceUtils.createSocketFactory(context));
                httpsUrlConnection.setHostnameVerifier(ResourceUtils.HOSTNAME_VERIFIER);
            } catch (IllegalArgumentException unused) {
                Logger.w("URLConnectionHelper", "init https ssl socket failed.");
            }
            httpsUrlConnection.setConnectTimeout(10000);
            httpsUrlConnection.setReadTimeout(10000);
            httpsUrlConnection.setDoOutput(true);
            httpsUrlConnection.setUseCaches(false);
            String str3;
            if (context == null) {
                str3 = String.format(Locale.ROOT, "NetworkKit-grs/%s", "5.0.10.302");
            } else {
                Context appContext;
                // The application context from ContextHolder is used in preference to the given
                // one whenever it is set.
                String packageName = ((appContext = ContextHolder.getAppContext()) == null ? context : appContext).getPackageName();
                PackageManager packageManager = ((appContext = ContextHolder.getAppContext()) == null ? context : appContext).getPackageManager();
                String string = "";
                try {
                    // If the package is not found, the version part of the User-Agent stays empty.
                    string = packageManager.getPackageInfo(((appContext = ContextHolder.getAppContext()) == null ? context : appContext).getPackageName(), 16384).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.w("AgentUtil", "", e);
                }
                String release = Build.VERSION.RELEASE;
                String model = Build.MODEL;
                if (TextUtils.isEmpty(str2)) {
                    str2 = "no_service_name";
                }
                str3 = String.format(Locale.ROOT, "%s/%s (Linux; Android %s; %s) NetworkKit-grs/%s %s", packageName, string, release, model, "5.0.10.302", str2);
            }
            Logger.d("URLConnectionHelper", "request to grs server with a User-Agent header is:" + str3);
            httpsUrlConnection.setRequestProperty("User-Agent", str3);
        } else {
            Logger.w("URLConnectionHelper", "urlConnection is not an instance of HttpsURLConnection");
            return null;
        }
        return httpsUrlConnection;
    }

    @Override
    public Object currentValue() {
        // Reading the key makes sure its holder class is initialized.
        TypeKey<Long> typeKey = TypeKeys.LONG;
        return SessionHolder.INSTANCE.session().value();
    }

    /**
     * reduce9 reads only words 0–8. For inputs of at most 283 bits the product has at most 565
     * bits, so word 9 is zero.
     */
    public static void mulWide10(long[] jArr, long[] jArr2, long[] jArr3) {
        long[] jArr4 = new long[10];
        mulLong5(jArr, jArr2, jArr4);
        reduce9(jArr4, jArr3);
    }

    public static void mulWide8(long[] jArr, long[] jArr2, long[] jArr3) {
        long[] jArr4 = new long[8];
        mulLong4(jArr, jArr2, jArr4);
        reduce8(jArr4, jArr3);
    }

    /**
     * XORs the unreduced product into the 9-word accumulator jArr3 for a later reduction. Word 9
     * is not added; it is zero for such inputs.
     */
    public static void mulXor10(long[] jArr, long[] jArr2, long[] jArr3) {
        long[] jArr4 = new long[10];
        mulLong5(jArr, jArr2, jArr4);
        xorInto9(jArr3, jArr4, jArr3);
    }

    public static void mulXor8(long[] jArr, long[] jArr2, long[] jArr3) {
        long[] jArr4 = new long[8];
        mulLong4(jArr, jArr2, jArr4);
        xorInto8(jArr3, jArr4, jArr3);
    }

    // Reduces a 16-word product to 8 words modulo the prime in pLimbs.
    public static void reduceWide(int[] iArr, int[] out) {
        long j = iArr[8] & 4294967295L;
        long j2 = iArr[9] & 4294967295L;
        long j4 = iArr[10] & 4294967295L;
        long j5 = iArr[11] & 4294967295L;
        long j6 = iArr[12] & 4294967295L;
        long j7 = iArr[13] & 4294967295L;
        long j8 = iArr[14] & 4294967295L;
        long j9 = iArr[15] & 4294967295L;
        // The −6 here shifts the value by −6·(2^256 − p) across words 0, 3, 6 and 7. The +6 passed
        // to addSmall below restores it.
        long j10 = j - 6;
        long j11 = j2 + j4;
        long j12 = (j4 + j5) - j9;
        long j13 = j5 + j6;
        long j14 = j6 + j7;
        long j15 = j7 + j8;
        long j16 = j8 + j9;
        long j17 = j15 - (j10 + j2);
        // Each word is built from signed sums. The arithmetic >> 32 keeps the sign, so borrows as
        // well as carries flow into the next word.
        long j18 = (iArr[0] & 4294967295L) - j13 - j17;
        out[0] = (int) j18;
        long j19 = (iArr[1] & 4294967295L) + j11 - j14 - j16 + (j18 >> 32);
        out[1] = (int) j19;
        long j20 = (iArr[2] & 4294967295L) + j12 - j15 + (j19 >> 32);
        out[2] = (int) j20;
        long j21 = (iArr[3] & 4294967295L) + (j13 << 1) + j17 - j16 + (j20 >> 32);
        out[3] = (int) j21;
        long j22 = (iArr[4] & 4294967295L) + (j14 << 1) + j8 - j11 + (j21 >> 32);
        out[4] = (int) j22;
        long j23 = (iArr[5] & 4294967295L) + (j15 << 1) - j12 + (j22 >> 32);
        out[5] = (int) j23;
        long j24 = (iArr[6] & 4294967295L) + (j16 << 1) + j17 + (j23 >> 32);
        out[6] = (int) j24;
        long j25 = (iArr[7] & 4294967295L) + (j9 << 1) + j10 - j12 - j14 + (j24 >> 32);
        out[7] = (int) j25;
        // The top carry plus 6 counts the multiples of 2^256 still to fold. addSmall adds each one
        // back as 2^256 − p.
        addSmall((int) ((j25 >> 32) + 6), out);
    }

    /**
     * Reduces a 9-word product to 5 words, with word 4 kept to 27 bits (at most 283 bits). Bits
     * from 283 up are folded down at offsets 0, 5, 7 and 12 below their position.
     */
    public static void reduce9(long[] jArr, long[] jArr3) {
        long j = jArr[0];
        long j2 = jArr[1];
        long j4 = jArr[2];
        long j5 = jArr[3];
        long j6 = jArr[4];
        long j7 = jArr[5];
        long j8 = jArr[6];
        long j9 = jArr[7];
        long j10 = jArr[8];
        // Word 8 must be folded into word 4 before j12 is taken, since that fold can push word 4
        // past bit 27 again.
        long j11 = j6 ^ ((j10 >>> 27) ^ (j10 >>> 22) ^ (j10 >>> 20) ^ (j10 >>> 15));
        // Bits of word 4 above bit 27 form a second overflow, folded into word 0 with the same
        // offsets.
        long j12 = j11 >>> 27;
        jArr3[0] = j ^ ((j7 << 37) ^ (j7 << 42) ^ (j7 << 44) ^ (j7 << 49)) ^ j12 ^ (j12 << 5) ^ (j12 << 7) ^ (j12 << 12);
        jArr3[1] = j2 ^ ((j8 << 37) ^ (j8 << 42) ^ (j8 << 44) ^ (j8 << 49)) ^ ((j7 >>> 27) ^ (j7 >>> 22) ^ (j7 >>> 20) ^ (j7 >>> 15));
        jArr3[2] = j4 ^ ((j9 << 37) ^ (j9 << 42) ^ (j9 << 44) ^ (j9 << 49)) ^ ((j8 >>> 27) ^ (j8 >>> 22) ^ (j8 >>> 20) ^ (j8 >>> 15));
        jArr3[3] = j5 ^ ((j10 << 37) ^ (j10 << 42) ^ (j10 << 44) ^ (j10 << 49)) ^ ((j9 >>> 27) ^ (j9 >>> 22) ^ (j9 >>> 20) ^ (j9 >>> 15));
        jArr3[4] = j11 & 134217727;
    }

    /**
     * Reduces an 8-word product to 4 words, with word 3 kept to 41 bits (at most 233 bits). Words
     * 7, 6 and 5 are folded in that order, so each overflow lands in a word not yet folded.
     */
    public static void reduce8(long[] jArr, long[] jArr3) {
        long j = jArr[0];
        long j2 = jArr[1];
        long j3 = jArr[2];
        long j4 = jArr[3];
        long j5 = jArr[4];
        long j6 = jArr[5];
        long j7 = jArr[6];
        long j8 = jArr[7];
        long j9 = j6 ^ (j8 >>> 31);
        long j10 = j5 ^ ((j8 >>> 41) ^ (j8 << 33)) ^ (j7 >>> 31);
        long j11 = j4 ^ (j8 << 23) ^ ((j7 >>> 41) ^ (j7 << 33)) ^ (j9 >>> 31);
        // Bits of word 3 above bit 41 are folded into words 0 and 1 last.
        long j12 = j11 >>> 41;
        jArr3[0] = j ^ (j10 << 23) ^ j12;
        jArr3[1] = (j12 << 10) ^ (j2 ^ (j9 << 23) ^ ((j10 >>> 41) ^ (j10 << 33)));
        jArr3[2] = j3 ^ (j7 << 23) ^ ((j9 >>> 41) ^ (j9 << 33)) ^ (j10 >>> 31);
        jArr3[3] = 0x1ffffffffffL & j11;
    }

    /**
     * Adds i times 2^256 reduced by the modulus in pLimbs: +i at word 0, −i at words 3 and 6, +i
     * at word 7. With p = 2^256 − 2^224 + 2^192 + 2^96 − 1 from pLimbs, this pattern is 2^224 −
     * 2^192 − 2^96 + 1, which equals 2^256 − p. i is read as unsigned 32-bit.
     */
    public static void addSmall(int i, int[] iArr) {
        long l;
        if (i != 0) {
            long j2 = i & 4294967295L;
            long j3 = 0 + (4294967295L & iArr[0]) + j2;
            iArr[0] = (int) j3;
            long j4 = j3 >> 32;
            if (j4 != 0) {
                long j5 = j4 + (iArr[1] & 4294967295L);
                iArr[1] = (int) j5;
                j4 = (j5 >> 32) + (iArr[2] & 4294967295L);
                iArr[2] = (int) j4;
                j4 >>= 32;
            }
            long j6 = ((j4 + (iArr[3] & 4294967295L)) - j2);
            iArr[3] = (int) j6;
            j6 >>= 32;
            if (j6 != 0) {
                long j7 = j6 + (iArr[4] & 4294967295L);
                iArr[4] = (int) j7;
                long j8 = (j7 >> 32) + (iArr[5] & 4294967295L);
                iArr[5] = (int) j8;
                j6 = j8 >> 32;
            }
            long j9 = ((j6 + (iArr[6] & 4294967295L)) - j2);
            iArr[6] = (int) j9;
            long j10 = ((iArr[7] & 4294967295L) + j2) + (j9 >> 32);
            iArr[7] = (int) j10;
            l = j10 >> 32;
        } else {
            l = 0L;
        }
        // A carry past word 7, or a value at least pLimbs, is brought back below the modulus by
        // addOne. The iArr[7] == -1 test skips the full comparison, because every value at or
        // above pLimbs has an all-ones top word.
        if (l != 0 || (iArr[7] == -1 && ViewState.greaterOrEqual(iArr, pLimbs))) {
            addOne(iArr);
        }
    }

    public static void square16(int[] iArr, int[] out) {
        int[] wide = new int[16];
        ViewState.square(iArr, wide);
        reduceWide(wide, out);
    }

    /**
     * Squares count times in a row. A count of 0 or less still squares once, because the loop is
     * do-while.
     */
    public static void powSquare16(int[] iArr, int count, int[] out) {
        int[] jArr = new int[16];
        ViewState.square(iArr, jArr);
        do {
            reduceWide(jArr, out);
            count--;
            if (count > 0) {
                ViewState.square(out, jArr);
            } else {
                return;
            }
        } while (true);
    }

    public static void square9(long[] jArr, long[] out) {
        long[] jArr2 = new long[9];
        expandTo9(jArr, jArr2);
        reduce9(jArr2, out);
    }

    public static void square8(long[] jArr, long[] out) {
        long[] jArr2 = new long[8];
        expandTo8(jArr, jArr2);
        reduce8(jArr2, out);
    }

    public static void powSquare9(long[] jArr, int count, long[] out) {
        long[] jArr2 = new long[9];
        expandTo9(jArr, jArr2);
        do {
            reduce9(jArr2, out);
            count--;
            if (count > 0) {
                expandTo9(out, jArr2);
            } else {
                return;
            }
        } while (true);
    }

    public static void powSquare8(long[] jArr, int count, long[] out) {
        long[] jArr2 = new long[8];
        expandTo8(jArr, jArr2);
        do {
            reduce8(jArr2, out);
            count--;
            if (count > 0) {
                expandTo8(out, jArr2);
            } else {
                return;
            }
        } while (true);
    }

    /**
     * Modular subtraction. When ViewState.subtract returns nonzero, this adds the inverse pattern
     * (−1 at word 0, +1 at words 3 and 6, −1 at word 7), which adds pLimbs back modulo 2^256.
     */
    public static void conditionalSubP(int[] iArr, int[] iArr2, int[] iArr3) {
        if (ViewState.subtract(iArr, iArr2, iArr3) != 0) {
            long j = ((iArr3[0] & 4294967295L) - 1) + 0;
            iArr3[0] = (int) j;
            long j2 = j >> 32;
            if (j2 != 0) {
                long j3 = j2 + (iArr3[1] & 4294967295L);
                iArr3[1] = (int) j3;
                j2 = (j3 >> 32) + (iArr3[2] & 4294967295L);
                iArr3[2] = (int) j2;
                j2 >>= 32;
            }
            long j4 = ((j2 + (iArr3[3] & 4294967295L)) + 1);
            iArr3[3] = (int) j4;
            j4 >>= 32;
            if (j4 != 0) {
                long j5 = j4 + (iArr3[4] & 4294967295L);
                iArr3[4] = (int) j5;
                long j6 = (j5 >> 32) + (iArr3[5] & 4294967295L);
                iArr3[5] = (int) j6;
                j4 = j6 >> 32;
            }
            long j7 = ((j4 + (iArr3[6] & 4294967295L)) + 1);
            iArr3[6] = (int) j7;
            iArr3[7] = (int) ((((iArr3[7] & 4294967295L) - 1) + (j7 >> 32)));
        }
    }

    public static void sendHttpBody(HttpsURLConnection httpsConnection, String str) throws IOException {
        OutputStream outputStream = null;
        // A null body opens no output stream.
        if (str == null) {
            Logger.i("URLConnectionHelper", "sendHttpBody: The Body Data is Null");
            return;
        }
        try {
            outputStream = httpsConnection.getOutputStream();
            outputStream.write(str.getBytes("UTF-8"));
            outputStream.flush();
        } finally {
            // The stream is closed even when write or flush throws.
            IoUtils.closeSecure(outputStream);
        }
    }

    /**
     * Modular addition with the same final check as addSmall, so inputs below pLimbs give a result
     * below pLimbs.
     */
    public static void addModP(int[] iArr, int[] iArr2, int[] iArr3) {
        if (ViewState.add(iArr, iArr2, iArr3) != 0 || (iArr3[7] == -1 && ViewState.greaterOrEqual(iArr3, pLimbs))) {
            addOne(iArr3);
        }
    }

    public static void xorInto9(long[] jArr, long[] jArr2, long[] out) {
        out[0] = jArr[0] ^ jArr2[0];
        out[1] = jArr[1] ^ jArr2[1];
        out[2] = jArr[2] ^ jArr2[2];
        out[3] = jArr[3] ^ jArr2[3];
        out[4] = jArr[4] ^ jArr2[4];
        out[5] = jArr[5] ^ jArr2[5];
        out[6] = jArr[6] ^ jArr2[6];
        out[7] = jArr[7] ^ jArr2[7];
        out[8] = jArr[8] ^ jArr2[8];
    }

    public static void xorInto8(long[] jArr, long[] jArr2, long[] out) {
        out[0] = jArr[0] ^ jArr2[0];
        out[1] = jArr[1] ^ jArr2[1];
        out[2] = jArr[2] ^ jArr2[2];
        out[3] = jArr[3] ^ jArr2[3];
        out[4] = jArr[4] ^ jArr2[4];
        out[5] = jArr[5] ^ jArr2[5];
        out[6] = jArr[6] ^ jArr2[6];
        out[7] = jArr[7] ^ jArr2[7];
    }

    /**
     * Adds the addSmall pattern with i = 1 and drops the carry out of word 7, which subtracts
     * pLimbs modulo 2^256. Callers invoke it only after an overflow or when the value is at least
     * pLimbs.
     */
    public static void addOne(int[] iArr) {
        long j = ((iArr[0] & 4294967295L) + 1) + 0;
        iArr[0] = (int) j;
        long j2 = j >> 32;
        // Words 1–2 and 4–5 are touched only while a carry or borrow is pending. The signed >>
        // lets a negative sum pass a borrow upward.
        if (j2 != 0) {
            long j3 = j2 + (iArr[1] & 4294967295L);
            iArr[1] = (int) j3;
            j2 = (j3 >> 32) + (iArr[2] & 4294967295L);
            iArr[2] = (int) j2;
            j2 >>= 32;
        }
        long j4 = ((j2 + (iArr[3] & 4294967295L)) - 1);
        iArr[3] = (int) j4;
        j4 >>= 32;
        if (j4 != 0) {
            long j5 = j4 + (iArr[4] & 4294967295L);
            iArr[4] = (int) j5;
            long j6 = (j5 >> 32) + (iArr[5] & 4294967295L);
            iArr[5] = (int) j6;
            j4 = j6 >> 32;
        }
        long j7 = ((j4 + (iArr[6] & 4294967295L)) - 1);
        iArr[6] = (int) j7;
        iArr[7] = (int) ((((iArr[7] & 4294967295L) + 1) + (j7 >> 32)));
    }

    /**
     * Splits five words into 57-bit limbs, limb k from bit 57k (limb 1 = bits 57–113). The top
     * limb is unmasked; for inputs of at most 283 bits it holds 55 bits.
     */
    public static void unpack5(long[] jArr, long[] jArr2) {
        long j = jArr[0];
        long j2 = jArr[1];
        long j4 = jArr[2];
        long j5 = jArr[3];
        long j6 = jArr[4];
        jArr2[0] = j & 144115188075855871L;
        jArr2[1] = ((j >>> 57) ^ (j2 << 7)) & 144115188075855871L;
        jArr2[2] = ((j2 >>> 50) ^ (j4 << 14)) & 144115188075855871L;
        jArr2[3] = ((j4 >>> 43) ^ (j5 << 21)) & 144115188075855871L;
        jArr2[4] = (j5 >>> 36) ^ (j6 << 28);
    }

    /**
     * Same split with 59-bit limbs. For inputs of at most 233 bits the unmasked top limb, starting
     * at bit 177, holds 56 bits.
     */
    public static void unpack4(long[] jArr, long[] jArr2) {
        long j = jArr[0];
        long j2 = jArr[1];
        long j4 = jArr[2];
        long j5 = jArr[3];
        jArr2[0] = j & 0x7ffffffffffffffL;
        jArr2[1] = ((j >>> 59) ^ (j2 << 5)) & 0x7ffffffffffffffL;
        jArr2[2] = ((j2 >>> 54) ^ (j4 << 10)) & 0x7ffffffffffffffL;
        jArr2[3] = (j4 >>> 49) ^ (j5 << 15);
    }

    public static void mulLong5(long[] jArr, long[] jArr2, long[] jArr3) {
        long[] jArr4 = new long[5];
        long[] jArr5 = new long[5];
        unpack5(jArr, jArr4);
        unpack5(jArr2, jArr5);
        // Thirteen two-word products fill the scratch: offsets 0–8 for the limb pairs i·i, 10–24
        // for the XOR combinations.
        long[] jArr6 = new long[26];
        mulStep(jArr4[0], jArr5[0], jArr6, 0);
        mulStep(jArr4[1], jArr5[1], jArr6, 2);
        mulStep(jArr4[2], jArr5[2], jArr6, 4);
        mulStep(jArr4[3], jArr5[3], jArr6, 6);
        mulStep(jArr4[4], jArr5[4], jArr6, 8);
        long j = jArr4[0] ^ jArr4[1];
        long j2 = jArr5[0] ^ jArr5[1];
        long j4 = jArr4[0] ^ jArr4[2];
        long j5 = jArr5[0] ^ jArr5[2];
        long j6 = jArr4[2] ^ jArr4[4];
        long j7 = jArr5[2] ^ jArr5[4];
        long j8 = jArr4[3] ^ jArr4[4];
        long j9 = jArr5[3] ^ jArr5[4];
        mulStep(jArr4[3] ^ j4, jArr5[3] ^ j5, jArr6, 18);
        mulStep(jArr4[1] ^ j6, jArr5[1] ^ j7, jArr6, 20);
        long j10 = j ^ j8;
        long j11 = j2 ^ j9;
        mulStep(j10, j11, jArr6, 22);
        mulStep(j10 ^ jArr4[2], jArr5[2] ^ j11, jArr6, 24);
        mulStep(j, j2, jArr6, 10);
        mulStep(j4, j5, jArr6, 12);
        mulStep(j6, j7, jArr6, 14);
        mulStep(j8, j9, jArr6, 16);
        jArr3[0] = jArr6[0];
        jArr3[9] = jArr6[9];
        long j12 = jArr6[0] ^ jArr6[1];
        long j13 = jArr6[2] ^ j12;
        long j14 = jArr6[10] ^ j13;
        jArr3[1] = j14;
        long j15 = jArr6[3] ^ jArr6[4];
        long j16 = j13 ^ (j15 ^ (jArr6[11] ^ jArr6[12]));
        jArr3[2] = j16;
        long j17 = jArr6[5] ^ jArr6[6];
        long j18 = j12 ^ j15 ^ j17 ^ jArr6[8];
        long j19 = jArr6[13] ^ jArr6[14];
        jArr3[3] = j18 ^ j19 ^ (jArr6[18] ^ jArr6[22] ^ jArr6[24]);
        long j20 = jArr6[7] ^ jArr6[8] ^ jArr6[9];
        long j21 = j20 ^ jArr6[17];
        jArr3[8] = j21;
        long j22 = j20 ^ j17 ^ (jArr6[15] ^ jArr6[16]);
        jArr3[7] = j22;
        long j23 = j14 ^ j22;
        long j24 = jArr6[19] ^ jArr6[20];
        long j25 = jArr6[25] ^ jArr6[24];
        long j26 = jArr6[18] ^ jArr6[23];
        long j27 = j24 ^ j25;
        jArr3[4] = j27 ^ j26 ^ j23;
        jArr3[5] = j16 ^ j21 ^ j27 ^ (jArr6[21] ^ jArr6[22]);
        jArr3[6] = j18 ^ jArr6[0] ^ jArr6[9] ^ j19 ^ jArr6[21] ^ jArr6[23] ^ jArr6[25];
        long j33 = jArr3[0];
        long j34 = jArr3[1];
        long j35 = jArr3[2];
        long j36 = jArr3[3];
        long j37 = jArr3[4];
        long j38 = jArr3[5];
        long j39 = jArr3[6];
        long j40 = jArr3[7];
        long j41 = jArr3[8];
        long j42 = jArr3[9];
        // Repacks 57-bit limbs; limb k starts at bit 57k, and word 9 takes only the top bit of
        // limb 9.
        jArr3[0] = (j34 << 57) ^ j33;
        jArr3[1] = (j34 >>> 7) ^ (j35 << 50);
        jArr3[2] = (j35 >>> 14) ^ (j36 << 43);
        jArr3[3] = (j36 >>> 21) ^ (j37 << 36);
        jArr3[4] = (j37 >>> 28) ^ (j38 << 29);
        jArr3[5] = (j38 >>> 35) ^ (j39 << 22);
        jArr3[6] = (j39 >>> 42) ^ (j40 << 15);
        jArr3[7] = (j40 >>> 49) ^ (j41 << 8);
        jArr3[8] = (j41 >>> 56) ^ (j42 << 1);
        jArr3[9] = j42 >>> 63;
    }

    public static void mulLong4(long[] jArr, long[] jArr2, long[] jArr3) {
        long[] jArr4 = new long[4];
        long[] jArr5 = new long[4];
        unpack4(jArr, jArr4);
        unpack4(jArr2, jArr5);
        // mulLong4 relies on jArr3 being zero on entry, because every product is XORed in;
        // mulWide8 and mulXor8 pass a freshly allocated array.
        mulStepAccum(jArr4[0], jArr5[0], jArr3, 0);
        mulStepAccum(jArr4[1], jArr5[1], jArr3, 1);
        mulStepAccum(jArr4[2], jArr5[2], jArr3, 2);
        mulStepAccum(jArr4[3], jArr5[3], jArr3, 3);
        // Running i downward makes each step read jArr3[i − 1] before that word is updated.
        for (int i = 5; i > 0; i--) {
            jArr3[i] = jArr3[i] ^ jArr3[i - 1];
        }
        mulStepAccum(jArr4[0] ^ jArr4[1], jArr5[0] ^ jArr5[1], jArr3, 1);
        mulStepAccum(jArr4[2] ^ jArr4[3], jArr5[2] ^ jArr5[3], jArr3, 3);
        for (int i = 7; i > 1; i--) {
            jArr3[i] = jArr3[i] ^ jArr3[i - 2];
        }
        long j = jArr4[0] ^ jArr4[2];
        long j2 = jArr4[1] ^ jArr4[3];
        long j4 = jArr5[0] ^ jArr5[2];
        long j5 = jArr5[1] ^ jArr5[3];
        mulStepAccum(j ^ j2, j4 ^ j5, jArr3, 3);
        long[] jArr6 = new long[3];
        mulStepAccum(j, j4, jArr6, 0);
        mulStepAccum(j2, j5, jArr6, 1);
        long j6 = jArr6[0];
        long j7 = jArr6[1];
        long j8 = jArr6[2];
        jArr3[2] = jArr3[2] ^ j6;
        jArr3[3] = (jArr3[3] ^ j6) ^ j7;
        jArr3[4] = (jArr3[4] ^ j7) ^ j8;
        jArr3[5] = jArr3[5] ^ j8;
        long j9 = jArr3[0];
        long j10 = jArr3[1];
        long j11 = jArr3[2];
        long j12 = jArr3[3];
        long j13 = jArr3[4];
        long j14 = jArr3[5];
        long j15 = jArr3[6];
        long j16 = jArr3[7];
        // Repacks 59-bit limbs into 64-bit words; limb k starts at bit 59k, e.g. limb 1 fills bits
        // 59–117.
        jArr3[0] = j9 ^ (j10 << 59);
        jArr3[1] = (j10 >>> 5) ^ (j11 << 54);
        jArr3[2] = (j11 >>> 10) ^ (j12 << 49);
        jArr3[3] = (j12 >>> 15) ^ (j13 << 44);
        jArr3[4] = (j13 >>> 20) ^ (j14 << 39);
        jArr3[5] = (j14 >>> 25) ^ (j15 << 34);
        jArr3[6] = (j15 >>> 30) ^ (j16 << 29);
        jArr3[7] = j16 >>> 35;
    }

    // Carry-less multiplication of two 57-bit words, stored at jArr3[i] and jArr3[i + 1].
    public static void mulStep(long x, long j2, long[] jArr3, int i) {
        // Precondition: x and j2 hold at most 57 bits, as unpack5 leaves them. The table holds j2
        // carry-less multiplied by each 3-bit value.
        int i2 = 8;
        long[] jArr4 = new long[i2];
        jArr4[1] = j2;
        jArr4[2] = jArr4[1] << 1;
        jArr4[3] = jArr4[2] ^ j2;
        jArr4[4] = jArr4[2] << 1;
        jArr4[5] = jArr4[4] ^ j2;
        jArr4[6] = jArr4[3] << 1;
        jArr4[7] = j2 ^ jArr4[6];
        long j3 = jArr4[((int) (x & 7))];
        // Bits 0–2 of x come from the lookup above. The loop then takes 9 bits per step at shifts
        // 48, 39, 30, 21, 12 and 3, covering bits 3–56.
        int i3 = 48;
        long j4 = 0;
        while (true) {
            int i4 = (int) (x >>> i3);
            long j5 = jArr4[i4 & 7] ^ (jArr4[(i4 >>> 3) & 7] << 3);
            long j6 = j5 ^ (jArr4[(i4 >>> 6) & 7] << 6);
            j3 ^= j6 << i3;
            // For these shifts >>> (-i3) equals >>> (64 − i3), so this collects the bits that j6
            // << i3 pushes past bit 63.
            j4 ^= j6 >>> (-i3);
            int i5 = i3 - 9;
            if (i5 > 0) {
                i3 = i5;
            } else {
                jArr3[i] = 144115188075855871L & j3;
                // The correction term applies only when bit 56 of j2 is set, since (j2 << 7) >> 63
                // is then all ones and otherwise zero.
                jArr3[i + 1] = ((((x & 0x100804020100800L & ((j2 << 7) >> 63)) >>> 8) ^ j4) << 7) ^ (j3 >>> 57);
                return;
            }
        }
    }

    // Carry-less multiplication of two 59-bit words, XORed into jArr3[i] and jArr3[i + 1].
    public static void mulStepAccum(long x, long j2, long[] jArr3, int i) {
        // Unlike mulStep, this XORs into jArr3, so the target words must already hold what is
        // accumulated onto. Inputs hold at most 59 bits.
        long[] jArr4 = new long[8];
        jArr4[1] = j2;
        jArr4[2] = jArr4[1] << 1;
        jArr4[3] = jArr4[2] ^ j2;
        jArr4[4] = jArr4[2] << 1;
        jArr4[5] = jArr4[4] ^ j2;
        jArr4[6] = jArr4[3] << 1;
        jArr4[7] = j2 ^ jArr4[6];
        // Bits 0–5 of x come from the two lookups here. The loop takes 6 bits per step at shifts
        // 54, 48, …, 6.
        int i3 = 54;
        long j3 = jArr4[((int) x & 7)] ^ (jArr4[((int) (x >>> 3)) & 7] << 3);
        long j4 = 0;
        while (true) {
            int i4 = (int) (x >>> i3);
            long j5 = jArr4[i4 & 7];
            long j6 = j5 ^ (jArr4[(i4 >>> 3) & 7] << 3);
            j3 ^= j6 << i3;
            j4 ^= j6 >>> (-i3);
            int i5 = i3 - 6;
            if (i5 > 0) {
                i3 = i5;
            } else {
                jArr3[i] = jArr3[i] ^ (0x7ffffffffffffffL & j3);
                jArr3[i + 1] = jArr3[i + 1] ^ ((j3 >>> 59) ^ (j4 << 5));
                return;
            }
        }
    }

    public static void expandTo9(long[] jArr, long[] jArr2) {
        for (int i = 0; i < 4; i++) {
            int i2 = i << 1;
            CalendarUtil.expand64To128(jArr[i], jArr2, i2);
        }
        // Word 4 holds at most 27 bits, so its low 32 bits yield a single output word.
        long j = jArr[4];
        jArr2[8] = CalendarUtil.expand32To64((int) j);
    }

    public static void expandTo8(long[] jArr, long[] jArr2) {
        CalendarUtil.expand64To128(jArr[0], jArr2, 0);
        CalendarUtil.expand64To128(jArr[1], jArr2, 2);
        CalendarUtil.expand64To128(jArr[2], jArr2, 4);
        long j = jArr[3];
        long a = CalendarUtil.expand32To64((int) j);
        // Word 3 holds at most 41 bits: the low 32 go to word 6 and bits 32–47 to word 7.
        long j3 = jArr[3] >>> 32;
        long d = CalendarUtil.expand16To32((int) j3) & 0xffffffffL;
        jArr2[6] = a;
        jArr2[7] = d;
    }

    public static final Lazy createLazyByMode(int mode, Function0 initializer) {
        Lazy synchronizedLazyImpl;
        androidx.appcompat.widget.c_2.g(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // mode is 1-based: 1, 2 and 3 select Lazy2, SynchronizedLazy and UnsafeLazy. 0 throws
        // NullPointerException via throw null; other values throw UnknownLazyModeException.
        if (mode == 0) {
            throw null;
        }
        int ordinal = mode - 1;
        if (ordinal == 0) {
            synchronizedLazyImpl = new Lazy2(initializer);
        } else if (ordinal == 1) {
            synchronizedLazyImpl = new SynchronizedLazy(initializer);
        } else if (ordinal == 2) {
            synchronizedLazyImpl = new UnsafeLazy(initializer);
        } else {
            throw new UnknownLazyModeException();
        }
        return synchronizedLazyImpl;
    }

    public static final Lazy createLazy(Function0 initializer) {
        return new Lazy2(initializer);
    }

    public static void mulModP(int[] x, int[] y, int[] out) {
        int[] wide = new int[16];
        ViewState.multiply(x, y, wide);
        reduceWide(wide, out);
    }

    @Override
    public Object apply(Object obj, Object other) {
        // Reading the set makes sure its holder class is initialized.
        Set kinds = Tags.KINDS;
        // Appends other to obj and returns obj itself, so the first argument is modified. Both
        // arguments must be StringBuilder.
        return ((StringBuilder) obj).append((StringBuilder) other);
    }
}
