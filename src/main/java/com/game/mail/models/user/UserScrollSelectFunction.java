/*
 * Handles a selection in UserActivity's account carousel, given a position and an account view.
 * Position 0 sends a null account to onAccountClicked. Every other position stands for an account
 * one slot earlier in the activity's account list. When the list uses a ScaleLayoutManager,
 * tapping the centered item opens AvatarActivity for that account and finishes UserActivity.
 * Tapping any other item smooth-scrolls the list to it.
 */
package com.game.mail.models.user;

import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.databinding.ActivityUserBinding;
import com.game.mail.models.avatar.AvatarActivity;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.AccountView;
import com.leochuan.ScaleLayoutManager;

import net.calnovan.NetworkUtil;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class UserScrollSelectFunction extends Lambda<Unit> implements Function2<Integer, AccountView, Unit> {
    public final UserActivity userActivity;

    public UserScrollSelectFunction(UserActivity userActivity2) {
        super(2);
        this.userActivity = userActivity2;
    }

    @Override
    public final Unit invoke(Integer obj, AccountView obj2) {
        int i = ((Number) obj).intValue();
        AccountView accountView = (AccountView) obj2;
        ScaleLayoutManager scaleLayoutManager = null;
        // Position 0 is handled before the layout manager is read, so it works whatever layout
        // manager the list has.
        if (i == 0) {
            this.userActivity.onAccountClicked((AccountView) null);
            return Unit.INSTANCE;
        }
        RecyclerView.LayoutManager layoutManager = ((ActivityUserBinding) this.userActivity.getBinding()).accountList.getLayoutManager();
        if (layoutManager instanceof ScaleLayoutManager) {
            scaleLayoutManager = (ScaleLayoutManager) layoutManager;
        }
        // For any layout manager other than ScaleLayoutManager, a non-zero position does nothing.
        if (scaleLayoutManager != null) {
            // Tapping the item at scaleLayoutManager.getCurrentPosition() opens its avatar screen and closes this
            // one; any other item is scrolled to instead.
            if (scaleLayoutManager.getCurrentPosition() == i) {
                // Position i maps to account index i - 1 because position 0 is not an account. For
                // example, position 3 reads getAccountViews().get(2).
                AccountEntity accountEntity = this.userActivity.getAccountViews().get(i - 1).getAccountEntity();
                // An empty nickname falls back to NetworkUtil.substringBeforeAt applied to the
                // account string.
                String str = accountEntity.getNickname().length() == 0 ? NetworkUtil.substringBeforeAt(accountEntity.getAccount()) : accountEntity.getNickname();
                UserActivity userActivity2 = this.userActivity;
                AvatarActivity.Companion companion = AvatarActivity.Companion;
                userActivity2.startActivity(AvatarActivity.Companion.newIntent(this.userActivity, accountEntity.getAccount(), str, Integer.valueOf(accountEntity.getAvatarColor()), accountEntity.getAvatarImage(), false, false));
                this.userActivity.finish();
                return Unit.INSTANCE;
            }
            ((ActivityUserBinding) this.userActivity.getBinding()).accountList.smoothScrollToPosition(i);
        }
        return Unit.INSTANCE;
    }
}
