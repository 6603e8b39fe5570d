package mail.api;

import retrofit.kotlin.BuiltInConverters;
import com.google.gson.Gson;
import retrofit.kotlin.CompletableFutureCallAdapterFactory;
import retrofit.kotlin.DefaultCallAdapterFactory;
import retrofit.kotlin.OptionalConverterFactory;
import retrofit.kotlin.Platform;
import kotlin.jvm.internal.Intrinsics;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.game.mail.room.entity.MailAccountEntity;

import app.res.AccountManager;

import e9.ApiCallAdapterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import w4.GsonConverterFactory;
import retrofit2.CallAdapter;

import app.util.UtilsKt;

import retrofit2.Retrofit;

/**
 * Every request is signed before it is sent, and cookies are persisted through SharedPreferences,
 * so sessions survive app restarts.
 */
public final class MailApiClient2 {
    public static final Retrofit client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(30L);
        builder.c(30L);
        builder.b(30L);
        // Signs every request with an MD5 over url, time, salt and the account secret
        Interceptor signingInterceptor = new Interceptor() {
            @Override // uf.Interceptor
            public final Response intercept(Interceptor.Chain chain) {
                RealInterceptorChain chain2 = (RealInterceptorChain) chain;
                Request url = chain2.request;
                Request.Builder newBuilder = new Request.Builder(url);
                StringBuilder sb = new StringBuilder();
                long currentTimeMillis = System.currentTimeMillis();
                AccountManager c = AccountManager.INSTANCE;
                // Server-adjusted time in whole seconds; e.g. a clock of 5,000 ms plus an offset
                // of 2,000 ms gives 7.
                long timeInMillis = (currentTimeMillis + AccountManager.timeOffset) / 1000;
                StringBuilder signBase = sb.append("POST&").append(chain2.request.url).append("&nonce=").append(timeInMillis)
                        .append("&timestamp=").append(timeInMillis).append("YOUR_SIGN_SALT");
                MailAccountEntity mailAccountEntity = c.getAccountStore().getMailAccountEntity();
                String secret;
                // With no account or no secret, the signature still computes, over url, time and
                // salt alone.
                if (mailAccountEntity == null || (secret = mailAccountEntity.getSecret()) == null) {
                    secret = "";
                }
                String sb2 = signBase.append(secret).toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
                String b = UtilsKt.md5(sb2);
                // Locale.ROOT keeps the hex digest's case mapping independent of the device
                // language.
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerCase = b.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                newBuilder.b("sign", lowerCase);
                // Timestamp and nonce sent here must be the very value hashed above, or the
                // signature will not match.
                newBuilder.b("timestamp", String.valueOf(timeInMillis));
                newBuilder.b("App-Id", "YOUR_APP_ID");
                newBuilder.b("nonce", String.valueOf(timeInMillis));
                return chain2.proceed(newBuilder.build());
            }
        };
        builder.interceptors.add(signingInterceptor);
        builder.cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(UtilsKt.getAppContext()));
        OkHttpClient httpClient = new OkHttpClient(builder);
        Platform platform = Platform.PLATFORM;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Gson gson = new Gson();
        converterFactories.add(new GsonConverterFactory(gson));
        callAdapterFactories.add(new ApiCallAdapterFactory());
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse(null, "https://mail-api.example/");
        HttpUrl baseUrl = urlBuilder.build();
        List<String> pathSegments = baseUrl.pathSegments;
        // Retrofit resolves endpoint paths against this URL; without the trailing slash its last
        // segment would be dropped.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // Factory lists assembled in the same order Retrofit's builder uses
        Executor executor = platform.defaultCallbackExecutor();
        // The custom adapter factory goes first, so it is asked before the platform defaults;
        // Retrofit uses the first factory that accepts a type.
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(executor);
        allCallAdapterFactories.addAll(platform.hasJava8Types ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        // Built-in converters precede Gson, and Optional support is added only when the platform
        // has Java 8 types.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        client = new Retrofit(httpClient, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), executor);
    }
}
