/*
 * Each instance is fixed at construction to a mode and two untyped objects, which onClick casts to
 * the types that mode expects before running one action. The actions are driving dialog callbacks,
 * forwarding row clicks from several list adapters, toggling a mail's star, copying a wallet
 * mnemonic to the clipboard, or picking mnemonic words. Mode 8 keeps its fragment in first and its
 * dialog in second. Every mode above 9 reaches the last branch, and a mismatched pair fails only
 * with a ClassCastException at click time.
 */
package app.click;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.game.mail.models.account.detail.AccountDetailActivity;
import com.game.mail.models.wallet.db.entity.WalletEntity;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.MailEntity;

import app.account.coroutines.AccountListAdapter;
import app.mail.detail2.MailDetailFragment;
import app.wallet.export.WalletExportMnemonicFragment;
import app.ui.holder.BindingViewHolder;
import app.ui.holder.LayoutViewHolder;
import app.mail.detail.MailDetailAdapter;
import app.wallet.mnemonic.OriginalMnemonicsAdapter;
import app.res.AppStrings;
import app.mail.search.SearchHistoryAdapter;
import app.util.UiUtils;
import app.util.UtilsKt;
import app.wallet.ui.WalletCollectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Click listener whose behaviour is selected by {@code mode}; the general constructor stores
 * its first argument in {@code first} and its second in {@code second}.
 */
public final class ViewActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object second;
    public final Object first;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    Function1 callback = (Function1) first;
                    AlertDialog dialog = (AlertDialog) second;
                    // A null callback is accepted here; the click then does nothing and the dialog
                    // is left as it is.
                    if (callback != null) {
                        callback.invoke(dialog);
                    }
                    return;
                }
            case 1:
                {
                    Function2 callBack = (Function2) first;
                    AlertDialog dialog = (AlertDialog) second;
                    // Passes the dialog together with false and does not dismiss it in this
                    // branch.
                    callBack.invoke(dialog, Boolean.FALSE);
                    return;
                }
            case 2:
                {
                    AccountListAdapter adapter = (AccountListAdapter) first;
                    LayoutViewHolder holder = (LayoutViewHolder) second;
                    // Example: with 4 items, a click at position 3 passes true and a click at
                    // position 1 passes false. A holder no longer in the adapter reports
                    // NO_POSITION (-1), which also passes false.
                    Function1 onItemClick = adapter.onSelectionChange;
                    if (onItemClick != null) {
                        // Tells the callback whether the last item was clicked
                        onItemClick.invoke(holder.getAbsoluteAdapterPosition() == adapter.getItemCount() - 1);
                    }
                    return;
                }
            case 3:
                {
                    AccountDetailActivity activity = (AccountDetailActivity) first;
                    AccountEntity accountEntity = (AccountEntity) second;
                    new app.ui.click.ActionClickListener(activity, 1).onClick(view); // the signature row opens the signature editor
                    return;
                }
            case 4:
                {
                    LayoutViewHolder holder = (LayoutViewHolder) first;
                    MailDetailAdapter adapter = (MailDetailAdapter) second;
                    // Calls the adapter's callback with the view first, then the position, then
                    // the item, an order unlike that of the language and search adapters.
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    Function3 onItemClick = adapter.onItemClick;
                    Integer position = absoluteAdapterPosition;
                    Object item = adapter.getItem(absoluteAdapterPosition);
                    onItemClick.invoke(view, position, item);
                    return;
                }
            case 5:
                {
                    MailDetailFragment fragment = (MailDetailFragment) first;
                    MailEntity mailEntity = (MailEntity) second;
                    // Reads the current starred state from the fragment and writes its negation,
                    // so each click flips the star.
                    boolean marked = fragment.isMarked(mailEntity);
                    fragment.getMailDetailFragmentViewModel().setMailStarred(mailEntity, !marked);
                    return;
                }
            case 6:
                {
                    BindingViewHolder holder = (BindingViewHolder) first;
                    SearchHistoryAdapter adapter = (SearchHistoryAdapter) second;
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // The position is read at click time, and false is passed as the fourth
                    // argument on every click from this listener.
                    Function4 onItemClick = adapter.onItemClick;
                    onItemClick.invoke(view, bindingAdapterPosition, adapter.items.get(bindingAdapterPosition), Boolean.FALSE);
                    return;
                }
            case 7:
                {
                    LayoutViewHolder holder = (LayoutViewHolder) first;
                    app.mail.account.AccountListAdapter adapter = (app.mail.account.AccountListAdapter) second;
                    // This listener must only be attached to rows at position 1 or later; for
                    // example, position 1 passes 1 with items.get(0), while position 0 would read
                    // index -1.
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // The first row is a header, so items are offset by one
                    adapter.onItemClick.invoke(bindingAdapterPosition, adapter.items.get(bindingAdapterPosition - 1));
                    return;
                }
            case 8:
                {
                    AlertDialog moreDialog = (AlertDialog) second;
                    WalletCollectionFragment fragment = (WalletCollectionFragment) first;
                    // The dialog is dismissed first, so it is already closing when captureAndSave
                    // runs.
                    moreDialog.dismiss();
                    fragment.captureAndSave(true);
                    return;
                }
            case 9:
                {
                    WalletEntity walletEntity = (WalletEntity) first;
                    WalletExportMnemonicFragment fragment = (WalletExportMnemonicFragment) second;
                    String dMnemonic = walletEntity.getDMnemonic();
                    String message;
                    // An empty mnemonic skips the clipboard and shows the failure text; a
                    // non-empty one shows success or failure according to what copyToClipboard
                    // returns. getDMnemonic must not return null, because length() is called on it
                    // directly.
                    if (dMnemonic.length() > 0) {
                        Context context = fragment.requireContext();
                        if (UtilsKt.copyToClipboard(context, dMnemonic)) {
                            message = AppStrings.PermissionStrings.getCopySuccessStr();
                        } else {
                            message = AppStrings.PermissionStrings.getCopyFailureStr();
                        }
                    } else {
                        message = AppStrings.PermissionStrings.getCopyFailureStr();
                    }
                    UiUtils.showToast(message);
                    return;
                }
            default:
                {
                    OriginalMnemonicsAdapter adapter = (OriginalMnemonicsAdapter) first;
                    BindingViewHolder holder = (BindingViewHolder) second;
                    // The lock is re-read on each click, so unlocking takes effect without
                    // rebinding. The row is refreshed before the optional word callback runs, and
                    // that callback receives the same position and word.
                    if (!adapter.isSelectionLocked.invoke().booleanValue()) {
                        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                        String word = adapter.words.get(absoluteAdapterPosition);
                        adapter.getSelectedWords().add(word);
                        adapter.notifyItemChanged(absoluteAdapterPosition);
                        Function2<Integer, String, Unit> onWordClick = adapter.onWordClick;
                        if (onWordClick != null) {
                            onWordClick.invoke(absoluteAdapterPosition, word);
                        }
                    }
                    return;
                }
        }
    }

    public ViewActionClickListener(Object obj, Object obj2, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes mode 8 and stores the fragment as first and the dialog as second, the reverse of the
     * argument order.
     */
    public ViewActionClickListener(AlertDialog dialog, WalletCollectionFragment fragment) {
        this.mode = 8;
        this.second = dialog;
        this.first = fragment;
    }
}
