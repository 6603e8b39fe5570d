package app.bindings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.click.AppDialogs;
import app.mail.account.NickNameCallback;
import app.notify.SelectableMailAdapter;
import app.ui.holder.BindingViewHolder;
import app.wallet.browser.BrowserHistoryAdapter;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.ActivityUserBinding;
import com.game.mail.models.user.UserActivity;
import com.leochuan.ScaleLayoutManager;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Click listener shared by several screens; {@link #kind} selects the action. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and how owner and target are cast. 0 is language toggle, 1 is
     * dialog callback, 2 is nickname edit, 3 is browser history, and any other value is
     * SelectableMailAdapter.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * Stores the adapter as target and the holder as owner, the reverse of argument order, which
     * is what branches 3 and default expect.
     */
    public ActionClickListener(RecyclerView.Adapter adapter, BindingViewHolder viewHolder, int i) {
        this.kind = i;
        this.target = adapter;
        this.owner = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                RecyclerView.ViewHolder viewHolder = (BindingViewHolder) this.owner;
                LanguageAdapter adapter = (LanguageAdapter) this.target;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The binding position is read at click time. NO_POSITION (-1) would make get()
                // throw.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                Pair<String, Boolean> language = adapter.languages.get(bindingAdapterPosition);
                // Stores a new entry with the same c() and negated d(), then redraws only that row
                // so its check icon follows.
                adapter.languages.set(bindingAdapterPosition, new Pair<>(language.getFirst(), !language.getSecond()));
                adapter.notifyItemChanged(bindingAdapterPosition);
                return;
            }
            case 1: {
                Function1 onCreate = (Function1) this.owner;
                AlertDialog dialog = (AlertDialog) this.target;
                Intrinsics.checkNotNullParameter(onCreate, "$onCreate");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Hands the dialog to the caller's callback.
                onCreate.invoke(dialog);
                return;
            }
            case 2: {
                UserActivity activity = (UserActivity) this.owner;
                ScaleLayoutManager manager = (ScaleLayoutManager) this.target;
                // reading this static field makes sure UserActivity is initialized
                int classInitTrigger = UserActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(manager, "$scaleLayoutManager");
                AppDialogs dialogs = AppDialogs.INSTANCE;
                LanguageStr value = activity.getAppViewModel().languageStr.getValue();
                String modifyNickNameStr;
                // Uses an empty title when the language strings are absent or lack this entry.
                if (value == null || (modifyNickNameStr = value.getModifyNickNameStr()) == null) {
                    modifyNickNameStr = "";
                }
                // The current nickname text is passed on together with a callback bound to this
                // activity and layout manager.
                dialogs.showEditTextDialog(activity, modifyNickNameStr,
                        ((ActivityUserBinding) activity.getBinding()).currentAccountName.getText().toString(), 20,
                        new NickNameCallback(activity, manager));
                return;
            }
            case 3: {
                BrowserHistoryAdapter adapter = (BrowserHistoryAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (BindingViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                // Uses the binding position, while the default branch uses the absolute position.
                // The two differ only when adapters are concatenated.
                adapter.onItemClick.invoke(adapter.getItems().get(viewHolder.getBindingAdapterPosition()));
                return;
            }
            default: {
                SelectableMailAdapter adapter = (SelectableMailAdapter) this.target;
                RecyclerView.ViewHolder viewHolder = (BindingViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                ((Function1) adapter.onItemClick).invoke(adapter.items.get(viewHolder.getAbsoluteAdapterPosition()));
                return;
            }
        }
    }

    /**
     * General form: arguments are stored in order as owner then target. The branches above define
     * the expected types.
     */
    public ActionClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }
}
