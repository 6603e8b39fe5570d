/*
 * Immutable token result holding a token string, a long expiration timestamp and an int response
 * code. equals and hashCode work against any TokenResult by value, and toString shows the code by
 * name. The nested builder collects the values and creates the object. Only the expiration
 * timestamp must be set, or build throws.
 */
package installation.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.motion.TokenResponseCodes;

import enums.UnboxedEnums;

public final class TokenResultValue extends TokenResult {
    public final int responseCode;
    public final String token;
    /**
     * Compared with == in equals, so both timestamps must match exactly.
     */
    public final long tokenExpirationTimestamp;

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("TokenResult{token=");
        b.append(this.token);
        b.append(", tokenExpirationTimestamp=");
        b.append(this.tokenExpirationTimestamp);
        b.append(", responseCode=");
        b.append(TokenResponseCodes.nameOf(this.responseCode));
        b.append("}");
        return b.toString();
    }

    public TokenResultValue(String str, long j, int i) {
        this.token = str;
        this.tokenExpirationTimestamp = j;
        this.responseCode = i;
    }

    @Override // installation.result.TokenResult
    @Nullable
    public final int responseCode() {
        return this.responseCode;
    }

    @Override // installation.result.TokenResult
    @Nullable
    public final String token() {
        return this.token;
    }

    @Override // installation.result.TokenResult
    @NonNull
    public final long tokenExpirationTimestamp() {
        return this.tokenExpirationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            String str = this.token;
            // The token is compared null-safely. It must match before the timestamp and code are
            // checked.
            if ((str == null ? tokenResult.token() == null : str.equals(tokenResult.token())) && this.tokenExpirationTimestamp == tokenResult.tokenExpirationTimestamp()) {
                int i = this.responseCode;
                int responseCode = tokenResult.responseCode();
                // Zero is treated as "no code": it equals only zero. Other codes go through
                // UnboxedEnums.areEqual.
                if (i != 0) {
                    if (UnboxedEnums.areEqual(i, responseCode)) {
                        return true;
                    }
                } else if (responseCode == 0) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        long j = this.tokenExpirationTimestamp;
        // The long is folded to an int by XORing its high and low halves, as Long.hashCode does.
        // For example, j = 1L << 32 gives 0x100000001, which casts to 1.
        int i = (((int) (j ^ (j >>> 32))) ^ hashCode) * 1000003;
        int i2 = this.responseCode;
        return i ^ (i2 != 0 ? UnboxedEnums.hashOf(i2) : 0);
    }

    /**
     * token and responseCode are read as they stand at build time. Unset, they give null and 0.
     */
    public static final class TokenResultBuilder extends TokenResult.Builder {
        public String token;
        public Long tokenExpirationTimestamp;
        public int responseCode;

        @Override // installation.result.TokenResult.Builder
        public final TokenResult build() {
            // Accumulates the names of unset required properties, each with a leading space.
            String str = "";
            if (this.tokenExpirationTimestamp == null) {
                str = str + " tokenExpirationTimestamp";
            }
            // Only the timestamp is checked. If it is unset, build throws "Missing required
            // properties: tokenExpirationTimestamp".
            if (str.isEmpty()) {
                return new TokenResultValue(this.token, this.tokenExpirationTimestamp.longValue(), this.responseCode);
            }
            throw new IllegalStateException("Missing required properties:" + str);
        }

        @Override // installation.result.TokenResult.Builder
        public final TokenResult.Builder setTokenExpirationTimestamp(long j) {
            // Stored boxed, so null can mean "not set" separately from a real timestamp of 0.
            this.tokenExpirationTimestamp = Long.valueOf(j);
            return this;
        }
    }
}
