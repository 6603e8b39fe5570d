/*
 * Immutable value for an installation response: uri, fid, refresh token, a nested TokenResult auth
 * token and an int response code. Accessors expose the fields for InstallationResult. equals
 * compares field by field against any InstallationResult through its accessors, and hashCode folds
 * the same fields in the same order. toString prints the response code by name.
 */
package installation.result;

import androidx.annotation.Nullable;
import androidx.constraintlayout.core.InstallationResponseCodes;

import enums.UnboxedEnums;

public final class InstallationResponseValue extends InstallationResult {
    public final TokenResult authToken;
    public final String fid;
    public final String refreshToken;
    /**
     * A code of 0 is handled apart from other codes: it equals only another 0 and adds nothing to
     * the hash.
     */
    public final int responseCode;
    public final String uri;

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("InstallationResponse{uri=");
        b.append(this.uri);
        b.append(", fid=");
        b.append(this.fid);
        b.append(", refreshToken=");
        b.append(this.refreshToken);
        b.append(", authToken=");
        b.append(this.authToken);
        b.append(", responseCode=");
        // Converts the int code to its name, so the printout shows a name instead of a number.
        b.append(InstallationResponseCodes.nameOf(this.responseCode));
        b.append("}");
        return b.toString();
    }

    /**
     * Argument order is uri, fid, refreshToken, authToken, responseCode. Any of the object fields
     * may be null.
     */
    public InstallationResponseValue(String str, String str2, String str3, TokenResult tokenResult, int i) {
        this.uri = str;
        this.fid = str2;
        this.refreshToken = str3;
        this.authToken = tokenResult;
        this.responseCode = i;
    }

    @Override // installation.result.InstallationResult
    @Nullable
    public final TokenResult authToken() {
        return this.authToken;
    }

    @Override // installation.result.InstallationResult
    @Nullable
    public final String fid() {
        return this.fid;
    }

    @Override // installation.result.InstallationResult
    @Nullable
    public final String refreshToken() {
        return this.refreshToken;
    }

    @Override // installation.result.InstallationResult
    @Nullable
    public final int responseCode() {
        return this.responseCode;
    }

    @Override // installation.result.InstallationResult
    @Nullable
    public final String uri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any InstallationResult, not just this class, because comparison goes through the
        // accessors. Any other implementation reporting the same values is equal.
        if (obj instanceof InstallationResult) {
            InstallationResult installationResult = (InstallationResult) obj;
            String str = this.uri;
            // Each field check is null-safe: two nulls match, and a null never matches a non-null
            // value.
            if (str == null ? installationResult.uri() == null : str.equals(installationResult.uri())) {
                String str2 = this.fid;
                if (str2 == null ? installationResult.fid() == null : str2.equals(installationResult.fid())) {
                    String str3 = this.refreshToken;
                    if (str3 == null ? installationResult.refreshToken() == null : str3.equals(installationResult.refreshToken())) {
                        TokenResult tokenResult = this.authToken;
                        // Delegates to the auth token's own equals; for TokenResultValue that
                        // compares token, expiry and code.
                        if (tokenResult == null ? installationResult.authToken() == null : tokenResult.equals(installationResult.authToken())) {
                            int i = this.responseCode;
                            int responseCode = installationResult.responseCode();
                            // A nonzero code is compared with UnboxedEnums.areEqual. A zero code
                            // matches only when the other code is also zero.
                            if (i != 0) {
                                if (UnboxedEnums.areEqual(i, responseCode)) {
                                    return true;
                                }
                            } else if (responseCode == 0) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.uri;
        // Each field's hash is XORed in and then multiplied by 1000003, with int overflow
        // wrapping. For example, a null uri starts the chain at (0 ^ 1000003) * 1000003. A null
        // field contributes 0 before the multiply.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.fid;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.refreshToken;
        int hashCode3 = (hashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        TokenResult tokenResult = this.authToken;
        int hashCode4 = (hashCode3 ^ (tokenResult == null ? 0 : tokenResult.hashCode())) * 1000003;
        int i = this.responseCode;
        // The response code is XORed last without a further multiply; 0 leaves the hash unchanged.
        return hashCode4 ^ (i != 0 ? UnboxedEnums.hashOf(i) : 0);
    }
}
