/*
 * Builds the four localized tab titles, in the order document, image, video and mail, from the
 * LanguageStr it was created with, each time it is invoked.
 */
package mail.list;

import com.game.mail.core.LanguageStr;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class DocumentTypeLambda extends Lambda implements Function0 {
    public final LanguageStr $languageStr;

    public DocumentTypeLambda(LanguageStr languageStr) {
        super(0);
        this.$languageStr = languageStr;
    }

    @Override
    public final Object invoke() {
        return CollectionsKt.listOf(new String[]{this.$languageStr.getDocumentStr(), this.$languageStr.getImageStr(), this.$languageStr.getVideoStr(), this.$languageStr.getMailStr()});
    }
}
