/*
 * Handles clicks for rows in six different adapters. Wherever a branch reads the holder's
 * position, it does so at click time and drops the click if the value is negative, which is what
 * RecyclerView reports for a holder that is no longer bound. Whether target or extra is the holder
 * depends on the kind, so swapping them fails with a ClassCastException on the first click.
 */
package app.mail.items;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mail.local.CountryCodeAdapter;
import app.mail.ops.MailListAdapter;
import app.notify.WalletListAdapter;
import app.res.AppStrings;
import app.sign.manage.SignAccountAdapter;
import app.ui.holder.BindingViewHolder;
import app.util.UiUtils;
import app.util.UtilsKt;
import com.game.mail.models.wallet.db.entity.WalletContractView;
import com.game.mail.models.wallet.db.entity.WalletView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import model.ExpandableGroup;
import wallet.WalletContractAdapter;

// One click listener shared by several adapters; kind selects which one it serves.
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 each pick one branch, and any other value falls through to the wallet contract
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * The constructor takes target and extra first and kind last.
     */
    public ItemClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 takes the conversation holder as target and its adapter as extra, and
                    // forwards the view, the position and the list item at that position.
                    RecyclerView.ViewHolder holder = (ConversationAdapter.ConversationHolder) target;
                    ConversationAdapter adapter = (ConversationAdapter) extra;
                    int position = holder.getAbsoluteAdapterPosition();
                    if (position < 0) return;
                    Function3 onItemClick = adapter.getOnItemClick();
                    onItemClick.invoke(view, position, adapter.getList().get(position));
                    break;
                }
            case 1:
                {
                    // Kind 1 reverses the order: the adapter is target, the holder is extra, and
                    // the callback gets only the item.
                    CountryCodeAdapter adapter = (CountryCodeAdapter) target;
                    RecyclerView.ViewHolder holder = (BindingViewHolder) extra;
                    if (holder.getAbsoluteAdapterPosition() < 0) return;
                    ((Function1) adapter.onItemClick).invoke(adapter.items.get(holder.getAbsoluteAdapterPosition()));
                    break;
                }
            case 2:
                {
                    MailListAdapter adapter = (MailListAdapter) target;
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) extra;
                    // While clickLocked is set, the click is dropped before the position is read.
                    if (!adapter.clickLocked) {
                        int position = holder.getAbsoluteAdapterPosition();
                        if (position < 0) return;
                        // The flat position is split into a group index and a child index inside
                        // that group, and the child object from that group is passed on with both
                        // indices.
                        int groupIndex = adapter.getSectionIndex(position);
                        int childIndex = adapter.getItemPosition(groupIndex, position);
                        Function4 onChildClick = adapter.onItemClick;
                        onChildClick.invoke(view, groupIndex, childIndex, ((ExpandableGroup) adapter.getGroups().get(groupIndex)).children.get(childIndex));
                    }
                    break;
                }
            case 3:
                {
                    // Kind 3 is set up by SignAccountAdapter with the holder first and the adapter
                    // second, and onSignClick gets the position and that row's AccountEntity.
                    RecyclerView.ViewHolder holder = (BindingViewHolder) target;
                    SignAccountAdapter adapter = (SignAccountAdapter) extra;
                    int position = holder.getAbsoluteAdapterPosition();
                    if (position < 0) return;
                    adapter.onSignClick.invoke(position, adapter.accounts.get(position).getAccountEntity());
                    break;
                }
            case 4:
                {
                    WalletListAdapter adapter = (WalletListAdapter) target;
                    RecyclerView.ViewHolder holder = (BindingViewHolder) extra;
                    if (holder.getAbsoluteAdapterPosition() < 0) return;
                    // Kind 4 copies the clicked wallet's address to the clipboard and shows a
                    // success or failure toast based on what copyToClipboard returned, and an
                    // empty wallet list makes the click do nothing.
                    if (!adapter.wallets.isEmpty()) {
                        WalletView walletView = (WalletView) adapter.wallets.get(holder.getAbsoluteAdapterPosition());
                        Context context = view.getContext();
                        String message;
                        if (UtilsKt.copyToClipboard(context, walletView.getWalletEntity().getAddress())) {
                            message = AppStrings.PermissionStrings.getCopySuccessStr();
                        } else {
                            message = AppStrings.PermissionStrings.getCopyFailureStr();
                        }
                        UiUtils.showToast(message);
                    }
                    break;
                }
            default:
                {
                    // In the default branch, clicking the contract whose balance id already equals
                    // selectedContractId does not call onItemClick.
                    RecyclerView.ViewHolder holder = (BindingViewHolder) target;
                    WalletContractAdapter adapter = (WalletContractAdapter) extra;
                    int position = holder.getAbsoluteAdapterPosition();
                    if (position < 0) return;
                    WalletContractView contractView = adapter.contracts.get(position);
                    if (contractView.getContractBalanceEntity().getContractBalanceId() != adapter.selectedContractId) {
                        adapter.onItemClick.invoke(contractView);
                    }
                    break;
                }
        }
    }
}
