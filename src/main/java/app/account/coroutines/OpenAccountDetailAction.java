/*
 * Handles a tap on an account row by opening the account detail screen. Invoked with the row's
 * AccountView, its position and the tapped view, it builds an Intent for AccountDetailActivity
 * from the view's context and starts it through the manager activity's result launcher, so the
 * detail screen's result returns to that activity.
 */
package app.account.coroutines;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.game.mail.models.account.AccountManagerActivity;
import com.game.mail.models.account.detail.AccountDetailActivity;
import com.game.mail.room.entity.AccountView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAccountDetailAction extends Lambda
  implements Function3 {
  public final AccountManagerActivity activity;

  public OpenAccountDetailAction(AccountManagerActivity activity) {
    super(3);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object accountArg, Object positionArg, Object viewArg) {
    AccountView account = (AccountView) accountArg;
    ((Number) positionArg).intValue();
    View view = (View) viewArg;
    Intrinsics.checkNotNullParameter(account, "accountEntity");
    Intrinsics.checkNotNullParameter(view, "view");
    ActivityResultLauncher<Intent> launcher = this.activity.resultLauncher;
    AccountDetailActivity.Companion companion = AccountDetailActivity.companion;
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "view.context");
    // The long id from the wrapped AccountEntity, under the key accountId, is the only extra put
    // on the Intent.
    long accountId = account.getAccountEntity().getAccountId();
    Intent intent = (new Intent(
        context, AccountDetailActivity.class
    )).putExtra(
        "accountId", accountId
    );
    Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, AccountD\u2026  accountId\n            )");
    launcher.launch(intent);
    return Unit.INSTANCE;
  }
}
