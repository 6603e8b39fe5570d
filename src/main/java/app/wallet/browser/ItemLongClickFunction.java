/*
 * Function-reference object for the history list's long-click action. It is bound to a
 * DappSearchFragment and forwards one BrowserHistoryEntity to the fragment's static
 * onItemLongClick handler.
 */
package app.wallet.browser;

import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity;

public final class ItemLongClickFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ItemLongClickFunction(Object receiver) {
        super(1, receiver, DappSearchFragment.class, "onItemLongClick", "onItemLongClick(Lcom/game/mail/models/wallet/db/entity/BrowserHistoryEntity;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        BrowserHistoryEntity p0 = (BrowserHistoryEntity) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        // The handler is static, so the bound receiver is passed explicitly as its first argument.
        DappSearchFragment.onItemLongClick((DappSearchFragment) this.receiver, p0);
        return kotlin.Unit.INSTANCE;
    }
}
