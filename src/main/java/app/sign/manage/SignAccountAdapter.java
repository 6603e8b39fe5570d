/*
 * Shows one switch row per account for the signature manager, each inflated by SignItemInflater
 * into a SwitchRowBinding. Binding a row copies the account's name, sign and signOpen flag into
 * the views and attaches new listeners tied to that holder. Toggling goes through
 * SignSwitchListener to onSwitchChanged, a click on dividerTop goes through ItemClickListener kind
 * 3 to onSignClick, and a caption click goes to ClickHandler kind 5. readOnly decides whether the
 * dividerTop click area is shown.
 */
package app.sign.manage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.SwitchRowBinding;
import app.bindings.ClickHandler;
import app.mail.items.ItemClickListener;
import app.ui.holder.BindingViewHolder;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.AccountView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import mail.media.ViewUtils;

import java.util.List;

public final class SignAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<AccountView> accounts;
    /**
     * When true, each row hides dividerTop, so its onSignClick listener cannot be reached, and the
     * toggle gets setEnableEffect(true).
     */
    public final boolean readOnly;

    public final Function3<Integer, Boolean, AccountEntity, Unit> onSwitchChanged;

    public final Function2<Integer, AccountEntity, Unit> onSignEdit;

    public final Function2<Integer, AccountEntity, Unit> onSignClick;


    public SignAccountAdapter(List<AccountView> accounts, boolean readOnly, Function3<? super Integer, ? super Boolean, ? super AccountEntity, Unit> onSwitchChanged, Function2<? super Integer, ? super AccountEntity, Unit> onSignEdit, Function2<? super Integer, ? super AccountEntity, Unit> onSignClick) {
        this.accounts = accounts;
        this.readOnly = readOnly;
        this.onSwitchChanged = (Function3<Integer, Boolean, AccountEntity, Unit>) onSwitchChanged;
        this.onSignEdit = (Function2<Integer, AccountEntity, Unit>) onSignEdit;
        this.onSignClick = (Function2<Integer, AccountEntity, Unit>) onSignClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.accounts.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and binding.
        return new BindingViewHolder<>(parent, SignItemInflater.INSTANCE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        // The entity is read from accounts again on every bind, so a recycled holder always shows
        // the account now at that position.
        AccountEntity accountEntity = this.accounts.get(position).getAccountEntity();

        ((SwitchRowBinding) bindingViewHolder.dataBinding).label.setText(accountEntity.getAccount());
        ((SwitchRowBinding) bindingViewHolder.dataBinding).toggle.setChecked(accountEntity.getSignOpen());
        TextView textView = ((SwitchRowBinding) bindingViewHolder.dataBinding).caption;
        // The caption and dividerBottom are visible only while signOpen is true, and
        // SignSwitchListener keeps them in step when the toggle changes.
        ViewUtils.setVisible(textView, accountEntity.getSignOpen());
        View view = ((SwitchRowBinding) bindingViewHolder.dataBinding).dividerBottom;
        ViewUtils.setVisible(view, accountEntity.getSignOpen());
        ((SwitchRowBinding) bindingViewHolder.dataBinding).caption.setText(accountEntity.getSign());
        ((SwitchRowBinding) bindingViewHolder.dataBinding).dividerTop.setOnClickListener(new ItemClickListener(bindingViewHolder, this, 3));
        if (this.readOnly) {
            ((SwitchRowBinding) bindingViewHolder.dataBinding).toggle.setEnableEffect(true);
            View view2 = ((SwitchRowBinding) bindingViewHolder.dataBinding).dividerTop;
            ViewUtils.setVisible(view2, false);
        } else {
            ((SwitchRowBinding) bindingViewHolder.dataBinding).toggle.setEnableEffect(false);
            View view3 = ((SwitchRowBinding) bindingViewHolder.dataBinding).dividerTop;
            ViewUtils.setVisible(view3, true);
        }
        ((SwitchRowBinding) bindingViewHolder.dataBinding).toggle.setOnCheckedChangeListener(new SignSwitchListener(accountEntity, bindingViewHolder, this));
        ((SwitchRowBinding) bindingViewHolder.dataBinding).caption.setOnClickListener(new ClickHandler(bindingViewHolder, this, 5));
    }

}
