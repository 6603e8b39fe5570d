/*
 * Function-reference object for the history list's click action. It is bound to a
 * DappSearchFragment and, when invoked with one BrowserHistoryEntity, opens that entry through
 * openHistoryEntry.
 */
package app.wallet.browser;

import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity;

public final class ItemClickFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ItemClickFunction(Object receiver) {
        // Arity 1 and the bound receiver are what invoke relies on. The name and signature strings
        // only describe the reference.
        super(1, receiver, DappSearchFragment.class, "onItemClick", "onItemClick(Lcom/game/mail/models/wallet/db/entity/BrowserHistoryEntity;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        BrowserHistoryEntity p0 = (BrowserHistoryEntity) obj;
        // A null entry is rejected before the fragment is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        DappSearchFragment receiver = (DappSearchFragment) this.receiver;
        receiver.openHistoryEntry(p0);
        return kotlin.Unit.INSTANCE;
    }
}
