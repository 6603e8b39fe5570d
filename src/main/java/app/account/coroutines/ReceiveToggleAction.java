/*
 * Handles a tap on an account's receive-mail switch. Invoked with the AccountEntity, the new
 * receive flag, the position and the view, it starts OpenReceiveMailCoroutine on the account view
 * model's scope with the IO dispatcher, so the work runs off the main thread and is cancelled with
 * the view model. The call returns at once without waiting for that work.
 */
package app.account.coroutines;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.game.mail.models.account.AccountManagerActivity;
import com.game.mail.room.entity.AccountEntity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ReceiveToggleAction extends Lambda
  implements Function4 {
  public final AccountManagerActivity activity;

  public ReceiveToggleAction(AccountManagerActivity activity) {
    super(4);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object accountArg, Object receiveArg, Object positionArg, Object viewArg) {
    AccountEntity account = (AccountEntity) accountArg;
    boolean receive = ((Boolean) receiveArg).booleanValue();
    ((Number) positionArg).intValue();
    View view = (View) viewArg;
    Intrinsics.checkNotNullParameter(account, "accountEntity");
    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 3>");
    AccountManagerActivity managerActivity = this.activity;
    AccountViewModel viewModel = managerActivity.getViewModel();
    // Fails with a NullPointerException when the activity has no view model, before any coroutine
    // is launched.
    Objects.requireNonNull(viewModel);
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(viewModel),
        Dispatchers.getIO(),
        CoroutineStart.DEFAULT,
        new OpenReceiveMailCoroutine(viewModel, account, receive, null)
    );
    return Unit.INSTANCE;
  }
}
