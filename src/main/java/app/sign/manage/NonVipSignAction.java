/*
 * Bound reference to the activity's nonVipClick that ignores the account and only shows the
 * signature-editor tip toast.
 */
package app.sign.manage;

import com.game.mail.models.sign.SignManagerActivity;

import app.res.AppStrings;
import app.util.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NonVipSignAction extends FunctionReferenceImpl implements Function2 {
    public NonVipSignAction(Object activity) {
        super(2, activity, SignManagerActivity.class, "nonVipClick", "nonVipClick(ILcom/game/mail/room/entity/AccountEntity;)V", 0);
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        UiUtils.showToast(AppStrings.PermissionStrings.getSignatureEditorTipStr());
        return Unit.INSTANCE;
    }
}
