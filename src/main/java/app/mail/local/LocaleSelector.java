/*
 * Supplies, through a shared singleton, a no-argument function that returns whether LanguageHelper
 * reports Chinese, boxed as a Boolean; CountryCodeAdapter uses it as its lazy initializer.
 */
package app.mail.local;

import app.res.LanguageHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocaleSelector extends Lambda implements Function0 {
    public static final LocaleSelector instance = new LocaleSelector();

    public LocaleSelector() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LanguageHelper.INSTANCE.isChinese();
    }
}
