/*
 * Each a() call returns a k_2.b_2 around a new SHA-256 MessageDigest and rethrows a missing
 * algorithm unchecked.
 */
package u;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class k_2$a implements o0.a_2.b_2 {
    @Override
    public final Object a() {
        try {
            return new k_2.b_2(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
