/*
 * Runs one of two small jobs chosen by kind, with its two inputs held as untyped objects. Kind 0
 * starts deleting an account on a UserActivity, and kind 1 runs a JavaScript string in a WebView.
 * The caller must pass objects of the types that kind casts to, or run throws ClassCastException.
 */
package app.mail.account;

import android.webkit.WebView;

import com.game.mail.models.user.UserActivity;
import com.game.mail.room.entity.AccountEntity;

import app.mail.detail.ActionObserver;
import app.wallet.browser.EmptyValueCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    // kind selects which task runs on first and second.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    UserActivity activity = (UserActivity) first;
                    AccountEntity accountEntity = (AccountEntity) second;
                    int initialPosition = UserActivity.initialPosition;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(accountEntity, "$accountEntity");
                    // The delete-status observer is registered, bound to the activity as owner,
                    // before the delete is requested, so it is already listening when the status
                    // changes.
                    activity.getViewModel().getDeleteStatus().observe(activity, new ActionObserver(accountEntity, activity, 2));
                    activity.getViewModel().deleteAccountByAccountEntity(accountEntity);
                    return;
                }
            case 1:
                {
                    WebView view = (WebView) first;
                    String script = (String) second;
                    Intrinsics.checkNotNullParameter(view, "$this_sendError");
                    Intrinsics.checkNotNullParameter(script, "$script");
                    // WebView methods must be called on its UI thread; the script's result goes to
                    // EmptyValueCallback.INSTANCE.
                    view.evaluateJavascript(script, EmptyValueCallback.INSTANCE);
                    return;
                }
            // Any kind other than 0 or 1 fails here with an IllegalArgumentException that names
            // the kind.
            default:
                // The merged class's third lambda was Firebase's LazySet.add, split off into
                // BackgroundTaskLibraryParts; nothing here builds that kind.
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    public BackgroundTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
