/*
 * Opens one of two fragments inside EmptyFragmentActivity, depending on the upgrade flag. The
 * fragment is chosen by a tag extra, and its arguments go in a Bundle under "INTENT_KEY_ARGUMENT".
 * Both branches also set "BUNDLE_KEY_SINGLE" in that Bundle before the activity starts.
 */
package app.miniprogram;

import android.content.Intent;
import android.os.Bundle;

import app.pay.MailPayFragment;
import app.res.AccountManager;
import com.game.mail.models.empty.EmptyFragmentActivity;
import com.game.mail.models.miniprogram.MiniProgramActivity;

public final class OpenVipPageTask implements Runnable {
    public final boolean upgrade;
    public final MiniProgramActivity activity;

    public OpenVipPageTask(boolean upgrade, MiniProgramActivity miniProgramActivity) {
        this.upgrade = upgrade;
        this.activity = miniProgramActivity;
    }

    @Override
    public final void run() {
        boolean upgrade = this.upgrade;
        MiniProgramActivity activity = this.activity;
        Intent intent;
        Bundle extras;
        if (upgrade) {
            extras = new Bundle();
            extras.putBoolean("isUpgrade", true);
            intent = new Intent(activity, EmptyFragmentActivity.class);
            intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "RegisterVipAccountFragment");
        } else {
            // Pay arguments are built for the current account with an empty string, 4 and 0. This
            // branch needs AccountManager to return a current account view.
            extras = MailPayFragment.FACTORY.build(AccountManager.getCurrentAccountView().getAccountEntity().getAccount(), "", 4, 0);
            intent = new Intent(activity, EmptyFragmentActivity.class);
            intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "MailPayFragment");
        }
        // Set after either branch, so it is added to the upgrade Bundle and to the factory-built
        // Bundle alike.
        extras.putBoolean("BUNDLE_KEY_SINGLE", true);
        intent.putExtra("INTENT_KEY_ARGUMENT", extras);
        activity.startActivity(intent);
    }
}
