package push;

/**
 * The push token as posted on the "FCMTokenEvent" channel when it is issued or renewed;
 * TaskBottomActivity's observer uploads it for the current account.
 */
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
