/*
 * Click listener for two MailListFragment buttons, chosen by kind. Kind 0 starts PosterActivity
 * with an intent built by its factory. Any other kind runs RealDeleteTrashAction in the view
 * model's scope, then hides the bottom bar and shows the cleared message.
 */
package app.mail.ops;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.mail.callbacks.MailViewModel;
import app.mail.callbacks.RealDeleteTrashAction;
import app.res.AppStrings;
import app.util.UiUtils;

import com.game.mail.models.poster.PosterActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PosterClickListener implements View.OnClickListener {
    public final int kind;
    public final MailListFragment fragment;

    public PosterClickListener(MailListFragment mailListFragment, int i) {
        this.kind = i;
        this.fragment = mailListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment this$0 = (Fragment) this.fragment;
                int i = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PosterActivity.IntentFactory intentFactory = PosterActivity.intentFactory;
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                this$0.startActivity(intentFactory.createIntent(requireContext, false, true, false, false, null));
                return;
            default:
                MailListFragment this$02 = this.fragment;
                int i2 = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                MailViewModel mailViewModel = this$02.getViewModel();
                // The null check applies only to the view model reference, before the coroutine
                // captures it.
                Objects.requireNonNull(mailViewModel);
                // The action runs on the IO dispatcher in the view model's scope, so it is
                // cancelled along with that scope. Launch returns at once, so the bar is hidden
                // and the toast is shown before the deletion has finished, and a failure in it
                // does not stop the toast.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> { new RealDeleteTrashAction(mailViewModel).execute(); return kotlin.Unit.INSTANCE; });
                this$02.hideBottomBar();
                AppStrings appStrings = AppStrings.INSTANCE;
                UiUtils.showToast(AppStrings.PermissionStrings.getClearedStr());
                return;
        }
    }
}
