/*
 * Turns a q.f_2 key into a string by feeding the key to a SHA-256 digest and writing each digest
 * byte as two characters from n0.k_2.a_5. Results are looked up with a.a and stored with a.e.
 * Digest holders are taken from b and released after use. The shared output buffer n0.k_2.b is
 * locked while it is filled and copied, so concurrent callers do not mix their output.
 */
package u;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class k_2
{
    /**
     * Built with 1000L; it is read and written only under a lock on itself.
     */
    public final n0.g_2<q.f_2, String> a = new n0.g_2<>(1000L);

    /**
     * Built by o0.a_2.a from 10 and the k_2$a factory; a(key) takes holders from it with acquire
     * and returns them with release.
     */
    public final o0.a_2.c_2 b = (o0.a_2.c_2) o0.a_2.a(10, new k_2$a());

    public final String a(q.f_2 key) {
        String safeKey;
        synchronized (this.a) {
            safeKey = this.a.a(key);
        }
        // Only a miss computes the digest; a found value goes straight to the store below.
        if (safeKey == null) {
            Object pooled = this.b.acquire();
            // A null from acquire fails here with this message.
            Objects.requireNonNull(pooled, "Argument must not be null");
            b_2 sha256 = (b_2) pooled;
            try {
                // key.a writes the key into the digest; digest() returns the hash and resets the
                // MessageDigest, leaving the holder ready for its next use.
                key.a(sha256.T);
                byte[] hash = sha256.T.digest();
                // hex-encode the digest into the shared buffer
                char[] hexBuffer = n0.k_2.b;
                synchronized (hexBuffer) {
                    for (int i = 0; i < hash.length; i++) {
                        // Masking with 0xff turns the signed byte into 0..255, so the shifts give
                        // table indexes 0..15. Byte -85 gives 171, a high index of 10 and a low
                        // index of 11, written at 2i and 2i+1.
                        int value = hash[i] & 0xff;
                        int index = i * 2;
                        char[] hexChars = n0.k_2.a_5;
                        hexBuffer[index] = hexChars[value >>> 4];
                        hexBuffer[index + 1] = hexChars[value & 0xf];
                    }
                    // The String is built while the lock is held because it copies the shared
                    // buffer that the next caller overwrites.
                    safeKey = new String(hexBuffer);
                }
            } finally {
                // Releasing in finally returns the holder even when hashing throws.
                this.b.release(sha256);
            }
        }
        // The value is stored again even on a hit, under the same lock as the read.
        synchronized (this.a) {
            this.a.e(key, safeKey);
            return safeKey;
        }
    }

    /**
     * Holder pairing the MessageDigest T with an o0.d_2.a_2 that b() returns.
     */
    public static final class b_2 implements o0.a_2.d_2 {
        public final o0.d_2.a_2 U;
        public final MessageDigest T;

        public b_2(MessageDigest digest) {
            super();
            this.U = new o0.d_2.a_2();
            this.T = digest;
        }

        @Override
        @NonNull
        public final o0.d_2 b() {
            return this.U;
        }
    }
}
