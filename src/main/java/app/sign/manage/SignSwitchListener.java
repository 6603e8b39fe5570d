/*
 * Toggle listener attached to each sign row at bind time. It writes the new state into the
 * captured entity, shows or hides the caption and dividerBottom to match, and then reports the
 * change through the adapter's onSwitchChanged.
 */
package app.sign.manage;

import android.view.View;
import android.widget.TextView;

import app.binding2.SwitchRowBinding;
import app.ui.holder.BindingViewHolder;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.widget.SwitchButton;
import mail.media.ViewUtils;

public final class SignSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final AccountEntity accountEntity;
    public final BindingViewHolder holder;
    public final SignAccountAdapter owner;

    public SignSwitchListener(AccountEntity accountEntity, BindingViewHolder bindingViewHolder, SignAccountAdapter signAccountAdapter) {
        this.accountEntity = accountEntity;
        this.holder = bindingViewHolder;
        this.owner = signAccountAdapter;
    }

    @Override // com.game.mail.widget.SwitchButton.OnCheckedChangeListener
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        this.accountEntity.setSignOpen(z);
        TextView textView = ((SwitchRowBinding) this.holder.dataBinding).caption;
        ViewUtils.setVisible(textView, z);
        View view = ((SwitchRowBinding) this.holder.dataBinding).dividerBottom;
        ViewUtils.setVisible(view, z);
        // The position is read when the toggle fires rather than at bind time, and the entity
        // passed on is looked up again from the adapter's list at that position.
        int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
        this.owner.onSwitchChanged.invoke(bindingAdapterPosition, z, this.owner.accounts.get(bindingAdapterPosition).getAccountEntity());
    }
}
