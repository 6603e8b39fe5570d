/*
 * Bound reference to the activity's onEditClick. Given a row position and its account, it opens a
 * text-edit dialog titled with the localized modify-signature string and prefilled with the
 * account's current sign, and leaves the save step to SignEditDialogAction.
 */
package app.sign.manage;

import com.game.mail.core.LanguageStr;
import com.game.mail.models.sign.SignManagerActivity;
import com.game.mail.room.entity.AccountEntity;

import app.click.AppDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EditSignAction extends FunctionReferenceImpl implements Function2 {
    public EditSignAction(Object activity) {
        super(2, activity, SignManagerActivity.class, "onEditClick", "onEditClick(ILcom/game/mail/room/entity/AccountEntity;)V", 0);
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int position = ((Number) obj).intValue();
        AccountEntity accountEntity = (AccountEntity) obj2;
        SignManagerActivity activity = (SignManagerActivity) this.receiver;
        String sign = accountEntity.getSign();
        AppDialogs dialogs = AppDialogs.INSTANCE;
        LanguageStr value = activity.getAppViewModel().languageStr.getValue();
        String modifySignatureStr;
        // If the language data has not loaded yet, or it lacks this string, the title falls back
        // to an empty string.
        if (value == null || (modifySignatureStr = value.getModifySignatureStr()) == null) {
            modifySignatureStr = "";
        }
        // The position is carried along so that a successful save can refresh only that row.
        dialogs.showEditTextDialog(activity, modifySignatureStr, sign, 50, new SignEditDialogAction(activity, accountEntity, position));
        return Unit.INSTANCE;
    }
}
