package app.mail.local;

import app.res.LanguageHelper;

import pc.l_2;

/**
 * Shared no-argument function that asks LanguageHelper for Chinese on each call.
 */
public final class LocaleSelector extends l_2 implements oc.a_2 {
    public static final LocaleSelector instance = new LocaleSelector();

    public LocaleSelector() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LanguageHelper.INSTANCE.isChinese();
    }
}
