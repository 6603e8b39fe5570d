/*
 * Builds, once at class initialisation, the shared Retrofit client for the mail API. Its OkHttp
 * client has 30-second connect, write and read timeouts, stores cookies through SharedPreferences,
 * and passes each request through an interceptor that adds sign, timestamp, App-Id and nonce
 * headers. The signature depends on the current account's secret and on AccountManager.timeOffset,
 * both read per request, so account changes take effect without rebuilding the client. The app
 * context must be available before the class is first used.
 */
package mail.api;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.game.mail.room.entity.MailAccountEntity;

import app.res.AccountManager;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.converter.gson.GsonConverterFactory;

import app.util.UtilsKt;

import retrofit2.Retrofit;

public final class MailApiClient2 {
    public static final Retrofit client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        builder.readTimeout(30L, unit);
        // Signs every request with an MD5 over url, time, salt and the account secret
        Interceptor signingInterceptor = new Interceptor() {
            @Override // uf.Interceptor
            public final Response intercept(Interceptor.Chain chain2) throws IOException {
                Request url = chain2.request();
                Request.Builder newBuilder = url.newBuilder();
                StringBuilder sb = new StringBuilder();
                long currentTimeMillis = System.currentTimeMillis();
                AccountManager c = AccountManager.INSTANCE;
                // The clock is corrected by AccountManager.timeOffset and cut to whole seconds:
                // 10,500 ms plus an offset of 1,000 gives 11, and that one value serves as both
                // nonce and timestamp.
                long timeInMillis = (currentTimeMillis + AccountManager.timeOffset) / 1000;
                // The signed text joins "POST&", the full request URL, the nonce and timestamp
                // pairs and the salt literal, then the secret appended below, with no separator
                // before the salt.
                StringBuilder signBase = sb.append("POST&").append(chain2.request().url()).append("&nonce=").append(timeInMillis)
                        .append("&timestamp=").append(timeInMillis).append("YOUR_SIGN_SALT");
                MailAccountEntity mailAccountEntity = c.getCurrentAccountView().getMailAccountEntity();
                String secret;
                // With no current account or no secret, an empty string is appended, so the
                // request is still signed and sent.
                if (mailAccountEntity == null || (secret = mailAccountEntity.getSecret()) == null) {
                    secret = "";
                }
                String sb2 = signBase.append(secret).toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
                String b = UtilsKt.md5(sb2);
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                // Locale.ROOT keeps the lowercasing of the digest the same under every device
                // locale.
                String lowerCase = b.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                // header() replaces any existing value of the same name rather than adding a
                // second one.
                newBuilder.header("sign", lowerCase);
                newBuilder.header("timestamp", String.valueOf(timeInMillis));
                newBuilder.header("App-Id", "YOUR_APP_ID");
                newBuilder.header("nonce", String.valueOf(timeInMillis));
                return chain2.proceed(newBuilder.build());
            }
        };
        builder.addInterceptor(signingInterceptor);
        builder.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(UtilsKt.getAppContext())));
        OkHttpClient httpClient = builder.build();
        // The base URL is a setting: the system property mail.api.base, e.g. http://127.0.0.1:8080/,
        // replaces the app's own server. It must end in "/", or Retrofit's builder throws.
        String baseUrl = System.getProperty("mail.api.base", "https://mail-api.example/");
        // The adapter factory goes first, so it is asked before Retrofit's defaults.
        client = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .build();
    }
}
