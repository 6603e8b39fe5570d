/*
 * Produces, when invoked, the four search tab titles from the given language strings. They come in
 * the order sent, inbox, them and all, and that order decides which tab index each title gets.
 */
package app.mail.search;

import com.game.mail.core.LanguageStr;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchTitlesLambda extends Lambda implements Function0 {
    public final LanguageStr languageStr;

    public SearchTitlesLambda(LanguageStr languageStr) {
        super(0);
        this.languageStr = languageStr;
    }

    @Override
    public final Object invoke() {
        return kotlin.collections.CollectionsKt.listOf(new String[]{this.languageStr.getSendSearchStr(), this.languageStr.getInboxSearchStr(), this.languageStr.getThemStr(), this.languageStr.getAllSearchStr()});
    }
}
