/*
 * Value object pairing an int result code with a data map. Its equals, hashCode and toString use
 * only code and data.
 */
package app.login;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResult {
    public final int code;

    public final Map<String,Object> data;

    /** The same map as data, under the name the login page's observer reads. */
    public final Map<String,Object> extras;

    public LoginResult(final int code, final Map<String,Object> data) {
        // A null map throws NullPointerException. The map is kept by reference, not copied, so
        // later changes to it show through both fields.
        Intrinsics.checkNotNullParameter(data, "data");
        this.code = code;
        this.data = data;
        this.extras = data;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof LoginResult)) {
            return false;
        }
        else {
            LoginResult that = (LoginResult) other;
            if (this.code != that.code) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, that.data);
            }
        }
    }

    @Override
    public int hashCode() {
        // For code 1 and an empty map this gives 1 * 31 + 0 = 31.
        int result = this.code;
        return result * 31 + this.data.hashCode();
    }

    @Override
    public String toString() {
        String text = "LoginResult(code=" + this.code + ", data=" + this.data + ')';
        return text;
    }
}
