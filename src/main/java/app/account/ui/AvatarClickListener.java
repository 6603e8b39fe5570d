/*
 * Opens the avatar editor for the account shown on the detail screen, passing the account,
 * nickname, avatar color and image captured when AccountObserverDispatcher built this listener.
 * The intent goes through the activity's resultLauncher, so the result comes back to that
 * launcher's callback.
 */
package app.account.ui;

import android.content.Context;
import android.view.View;

import com.game.mail.models.account.detail.AccountDetailActivity;
import com.game.mail.models.avatar.AvatarActivity;
import com.game.mail.room.entity.AccountEntity;

public final class AvatarClickListener implements View.OnClickListener {
    public final AccountDetailActivity activity;
    public final AccountEntity accountEntity;
    public final String nickname;

    public AvatarClickListener(AccountDetailActivity accountDetailActivity, AccountEntity entity, String nickname) {
        this.activity = accountDetailActivity;
        this.accountEntity = entity;
        this.nickname = nickname;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        // Uses the values captured at construction, which stay current because the dispatcher sets
        // a new listener on each account change.
        this.activity.resultLauncher.launch(AvatarActivity.Companion.newIntent(context, this.accountEntity.getAccount(),
                this.nickname, Integer.valueOf(this.accountEntity.getAvatarColor()), this.accountEntity.getAvatarImage(),
                false, false));
    }
}
