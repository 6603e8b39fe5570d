package app.mail.search;

import com.game.mail.core.LanguageStr;

public final class SearchTitlesLambda extends pc.l_2 implements oc.a_2 {
    public final LanguageStr languageStr;

    public SearchTitlesLambda(LanguageStr languageStr) {
        super(0);
        this.languageStr = languageStr;
    }

    @Override
    public final Object invoke() {
        // This order fixes tab and page positions: send, inbox, Them, all.
        return pc.j_2.O(new String[]{this.languageStr.getSendSearchStr(), this.languageStr.getInboxSearchStr(), this.languageStr.getThemStr(), this.languageStr.getAllSearchStr()});
    }
}
