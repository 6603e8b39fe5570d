/*
 * Resolves the app's interface language. A code saved in KeyValueStore under "language" takes
 * priority, and when it is empty the first system locale is used instead. The other helpers start
 * from getSavedLanguage or getLanguageCode and reduce the code to a prefix test, a tag or one of
 * six supported codes. getLanguageFile maps a key to a path under the app's files directory.
 */
package app.res;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import app.util.KeyValueStore;
import app.util.UiUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LanguageHelper {
    public static final LanguageHelper INSTANCE;
    /**
     * Built by LanguageOptionsFactory only on the first access of its value, then reused for every
     * later call.
     */
    public static final Lazy languageOptions;

    public static final class LanguageOptionsFactory extends Lambda implements Function0 {
        public static final LanguageOptionsFactory INSTANCE = new LanguageOptionsFactory();

        public LanguageOptionsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Each pair is a display label followed by its code, and the six codes are exactly the
            // outputs of normalizeLanguage, so a choice taken from this list passes through
            // normalization unchanged.
            return CollectionsKt.listOf(new Pair[]{new Pair<>("简体中文", "zh"), new Pair<>("English", "en"), new Pair<>("Tiếng Việt", "vi"), new Pair<>("Filipino", "fil"), new Pair<>("Indonesia", "id"), new Pair<>("हिन्दी", "hi")});
        }
    }

    static {
        LanguageHelper languageHelper = new LanguageHelper();
        INSTANCE = languageHelper;
        languageOptions = (Lazy) LazyKt.lazy(LanguageOptionsFactory.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public static Lazy<java.util.List<Pair<String, String>>> getLanguageOptions() {
        return languageOptions;
    }

    /**
     * Builds <filesDir>/language/<key>, so key "vi" gives .../files/language/vi, and creates the
     * language directory when it is missing; the file itself is not created. Throws when
     * UiUtils.appContext has not been set.
     */
    public static File getLanguageFile(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        StringBuilder builder = new StringBuilder();
        Context context = UiUtils.appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseAppContent");
            throw null;
        }
        builder.append(context.getFilesDir().getAbsolutePath());
        String separator = File.separator;
        File file = new File(builder.append(separator).append("language").append(separator).append(key).toString());
        File parentFile = file.getParentFile();
        boolean parentExists = false;
        if (parentFile != null && parentFile.exists()) {
            parentExists = true;
        }
        if (!parentExists && (parentFile = file.getParentFile()) != null) {
            parentFile.mkdirs();
        }
        return file;
    }

    /**
     * An empty saved value means follow the system. The first locale of the system configuration
     * is read, through the locale list on API 24 and later. Resources.getSystem() reflects the
     * device setting, not an app-level override. The code is returned raw, so a saved "zh-TW"
     * stays "zh-TW".
     */
    public static String getLanguageCode() {
        Locale defaultLocale;
        String savedLanguage = getSavedLanguage();
        if (savedLanguage.length() == 0) {
            if (Build.VERSION.SDK_INT >= 24) {
                defaultLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
            } else {
                defaultLocale = Resources.getSystem().getConfiguration().locale;
            }
            return defaultLocale.getLanguage();
        }
        return savedLanguage;
    }

    // Returns the Chinese value for Chinese, otherwise the format filled with the language code
    public static String formatByLanguage(String chineseValue, String format) {
        String languageCode = getLanguageCode();
        // Case-insensitive prefix test, so "zh", "ZH" and "zh-TW" all keep chineseValue; for "vi"
        // with format "help_%s" the result is "help_vi".
        if (!StringsKt.startsWith(languageCode, "zh", true)) {
            chineseValue = String.format(format, Arrays.copyOf(new Object[]{languageCode}, 1));
        }
        return chineseValue;
    }

    /**
     * Chinese variants collapse to "zh-CN" and English ones to "en-US"; any other code passes
     * through, so "vi" stays "vi".
     */
    public static String getLanguageTag() {
        String languageCode = getLanguageCode();
        if (StringsKt.startsWith(languageCode, "zh", true)) {
            return "zh-CN";
        }
        if (StringsKt.startsWith(languageCode, "en", true)) {
            return "en-US";
        }
        return languageCode;
    }

    /**
     * A missing or null stored value becomes "", which the callers here treat as no explicit
     * choice.
     */
    public static String getSavedLanguage() {
        String stringWithDefault = KeyValueStore.instance.getString("language", "");
        if (stringWithDefault == null) {
            return "";
        }
        return stringWithDefault;
    }

    /**
     * Unlike getLanguageCode, the system language is normalized to a supported code. Java's Locale
     * reports Indonesian with the legacy code "in", which is rewritten to "id" first; otherwise it
     * would fall through to "en". A saved value is returned unchanged.
     */
    public static String getSystemLanguageOrSaved() {
        String savedLanguage = getSavedLanguage();
        if (savedLanguage.length() == 0) {
            String language = (Build.VERSION.SDK_INT >= 24 ? Resources.getSystem().getConfiguration().getLocales().get(0) : Resources.getSystem().getConfiguration().locale).getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "locale.language");
            return normalizeLanguage("in".equals(language) ? "id" : language);
        }
        return savedLanguage;
    }

    public static boolean isChinese() {
        Locale defaultLocale;
        String savedLanguage = getSavedLanguage();
        // With nothing saved, the system language must equal "zh" exactly; a saved value only
        // needs to start with "zh", ignoring case.
        if (savedLanguage.length() == 0) {
            if (Build.VERSION.SDK_INT >= 24) {
                defaultLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
            } else {
                defaultLocale = Resources.getSystem().getConfiguration().locale;
            }
            return Intrinsics.areEqual(defaultLocale.getLanguage(), "zh");
        }
        return StringsKt.startsWith(savedLanguage, "zh", true);
    }

    public static boolean isEnglish() {
        Locale defaultLocale;
        String savedLanguage = getSavedLanguage();
        // Same split as isChinese: an exact "en" for the system locale, and a case-insensitive
        // prefix for a saved value.
        if (savedLanguage.length() == 0) {
            if (Build.VERSION.SDK_INT >= 24) {
                defaultLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
            } else {
                defaultLocale = Resources.getSystem().getConfiguration().locale;
            }
            return Intrinsics.areEqual(defaultLocale.getLanguage(), "en");
        }
        return StringsKt.startsWith(savedLanguage, "en", true);
    }

    public static String normalizeLanguage(String languageKey) {
        Intrinsics.checkNotNullParameter(languageKey, "languageKey");
        // Prefixes are tested case-insensitively in this order, and the first hit wins. Anything
        // unmatched, such as "fr" or "in", falls back to "en", while "hi-IN" gives "hi".
        return StringsKt.startsWith(languageKey, "zh", true) ? "zh" : StringsKt.startsWith(languageKey, "vi", true) ? "vi" : StringsKt.startsWith(languageKey, "fil", true) ? "fil" : StringsKt.startsWith(languageKey, "id", true) ? "id" : StringsKt.startsWith(languageKey, "hi", true) ? "hi" : "en";
    }
}
