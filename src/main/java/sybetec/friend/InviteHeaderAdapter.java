/*
 * Single-row RecyclerView adapter that renders invite, active and poke counters from its public
 * fields into the header binding. Other code writes the fields directly and must then call
 * notifyItemChanged(0) for the row to redraw, as InviteRemoveObserver does after decrementing
 * chuoCount. The poke text view gets its click listener once per holder in onCreateViewHolder, not
 * on each bind.
 */
package sybetec.friend;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import app.databinding.ItemSybeTecFriendHeadBinding;
import app.res.AppStrings;
import app.ui.holder.BindingViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


public final class InviteHeaderAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemSybeTecFriendHeadBinding>> {
    public int activeCount;
    public int chuoCount;
    public int inviteCount;
    public final Function0<Unit> onInviteClick;

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemSybeTecFriendHeadBinding> holder, int position) {
        holder.dataBinding.text1.setText(AppStrings.PermissionStrings.getInviteCountTipStr());
        holder.dataBinding.text2.setText(AppStrings.PermissionStrings.getActiveCountTipStr());
        holder.dataBinding.text3.setText(String.valueOf(this.inviteCount));
        holder.dataBinding.text5.setText(String.valueOf(this.activeCount));
        // Example: chuoCount 3 gives the title followed by "(3)"; chuoCount 0 gives "(0)" and a
        // disabled view.
        holder.dataBinding.text6.setText(AppStrings.PermissionStrings.getChuoBtnTitleStr() + "(" + this.chuoCount + ")");
        // The poke button is only usable while pokes are left
        holder.dataBinding.text6.setEnabled(this.chuoCount > 0);
        // inviteCount feeds both text3 and this label, so one field change shows in both on the
        // next bind.
        holder.dataBinding.text4.setText(AppStrings.PermissionStrings.getJiaZuStr() + "(" + this.inviteCount + ")");
    }

    @Override
    public BindingViewHolder<ItemSybeTecFriendHeadBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<ItemSybeTecFriendHeadBinding> holder = new BindingViewHolder<>(parent, HeadInflater.INSTANCE);
        holder.dataBinding.text6.setOnClickListener(new ClickDispatcher(this, 11));
        return holder;
    }

    public InviteHeaderAdapter(Function0<Unit> onInviteClick) {
        this.onInviteClick = onInviteClick;
    }

}
