/*
 * Click handler on the prepare screen that opens the avatar picker. When it is invoked with the
 * clicked view, it builds an AvatarActivity intent from the current account and the nickname typed
 * so far. It starts that intent through the activity's avatarLauncher, so the picked result comes
 * back to that launcher's callback.
 */
package app.prepare;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.game.mail.databinding.ActivityPrepareBinding;
import com.game.mail.models.avatar.AvatarActivity;
import com.game.mail.models.prepare.PrepareActivity;

import app.res.AccountManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarPickClickHandler extends Lambda implements Function1 {

    public final PrepareActivity this$0;

    @Override
    public final Object invoke(Object view) {
        // The view is only checked for null. Nothing else here uses it.
        Intrinsics.checkNotNullParameter((View) view, "it");
        PrepareActivity activity = this$0;
        ActivityResultLauncher<Intent> launcher = activity.avatarLauncher;
        AvatarActivity.Companion companion = AvatarActivity.Companion;
        // The nickname is read at click time, so the picker gets the current text rather than the
        // text present when this handler was created. The two nulls and the two flags are passed
        // as they stand.
        launcher.launch(AvatarActivity.Companion.newIntent(activity, AccountManager.getCurrentAccountView().getAccountEntity().getAccount(),
                ((ActivityPrepareBinding) this$0.getBinding()).etNickname.getText().toString(),
                null, null, false, true));
        // Returns Unit because the class implements Kotlin's Function1, so the return value
        // carries no data.
        return Unit.INSTANCE;
    }

    public AvatarPickClickHandler(PrepareActivity prepareActivity) {
        // super(1) gives Kotlin's Lambda base class an arity of one argument.
        super(1);
        this.this$0 = prepareActivity;
    }
}
