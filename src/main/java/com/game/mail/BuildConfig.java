package com.game.mail;

/**
 * What Gradle would generate for this build (Maven writes none). The legal pages are fixed hosts:
 * the System properties mail.url.userAgreement and mail.url.privacyAgreement point them elsewhere
 * (e.g. at this machine); the app's own addresses stay the default.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.game.mail";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 117;
    public static final String VERSION_NAME = "1.1.7";
    public static final String URL_USER_AGREEMENT =
            System.getProperty("mail.url.userAgreement", "https://vip.mail.example/termofservice.html");
    public static final String URL_PRIVACY_AGREEMENT =
            System.getProperty("mail.url.privacyAgreement", "https://vip.mail.example/privacy.html");

    private BuildConfig() {
    }
}
