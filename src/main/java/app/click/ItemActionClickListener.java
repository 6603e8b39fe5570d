/*
 * A shared click listener whose mode picks one of three actions. It stores two untyped objects and
 * casts them per branch: closing a dialog and reporting false to a callback, opening an edit-text
 * dialog for an account's nickname, or selecting a row in a language list. Each mode must be
 * paired with objects of the expected types, because a mismatch only fails as a ClassCastException
 * when the view is clicked.
 */
package app.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.ActivityAccountDetailBinding;
import com.game.mail.models.account.detail.AccountDetailActivity;
import com.game.mail.room.entity.AccountEntity;

import app.account.ui.NicknameInputHandler;
import app.ui.holder.BindingViewHolder;
import language.LanguageAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    AlertDialog dialog = (AlertDialog) first;
                    Function1 callBack = (Function1) second;
                    // The dialog is dismissed before the callback is invoked, so the callback runs
                    // with the dialog already closed.
                    dialog.dismiss();
                    callBack.invoke(Boolean.FALSE);
                    return;
                }
            case 1:
                {
                    AccountDetailActivity activity = (AccountDetailActivity) first;
                    AccountEntity accountEntity = (AccountEntity) second;
                    String nickName = ((ActivityAccountDetailBinding) activity.getBinding()).tvNickName.getText().toString();
                    LanguageStr value = activity.getAppViewModel().languageStr.getValue();
                    String modifyNickNameStr;
                    // Falls back to an empty title when the LiveData holds no value or that string
                    // is null; the assignment inside the condition keeps the non-null string
                    // otherwise.
                    if (value == null || (modifyNickNameStr = value.getModifyNickNameStr()) == null) {
                        modifyNickNameStr = "";
                    }
                    AppDialogs.INSTANCE.showEditTextDialog(activity, modifyNickNameStr, nickName, 20, new NicknameInputHandler(activity, accountEntity));
                    return;
                }
            default:
                {
                    BindingViewHolder holder = (BindingViewHolder) first;
                    LanguageAdapter adapter = (LanguageAdapter) second;
                    // The position is read at click time, so it reflects where the row currently
                    // sits in the adapter.
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    Function3 onItemClick = adapter.onItemClick;
                    onItemClick.invoke(bindingAdapterPosition, view, adapter.items.get(bindingAdapterPosition));
                    // Example: with the selection at 2, a click on 5 sets 5 and refreshes rows 2
                    // and 5. Clicking 5 again refreshes nothing, but onItemClick still fires.
                    int previousPosition = adapter.selectedPosition;
                    if (previousPosition != bindingAdapterPosition) {
                        adapter.selectedPosition = bindingAdapterPosition;
                        adapter.notifyItemChanged(previousPosition);
                        adapter.notifyItemChanged(adapter.selectedPosition);
                    }
                    return;
                }
        }
    }

    public ItemActionClickListener(Object obj, Object obj2, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }
}
