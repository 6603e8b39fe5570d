/*
 * Click listener for two MailListFragment buttons, chosen by kind: kind 0 opens SearchActivity
 * through navigateTo, and any other kind runs RealDeleteJunkAction in the background, then hides
 * the bottom bar and shows the cleared message.
 */
package app.mail.ops;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.binding.LoadingFragment;
import app.mail.callbacks.MailViewModel;
import app.mail.callbacks.RealDeleteJunkAction;
import app.res.AppStrings;
import app.util.UiUtils;

import com.game.mail.models.search.SearchActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final MailListFragment fragment;

    public SearchClickListener(MailListFragment mailListFragment, int i) {
        this.kind = i;
        this.fragment = mailListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The MailListFragment is used here as a LoadingFragment, whose navigateTo takes
                // the Kotlin class of SearchActivity.
                LoadingFragment this$0 = this.fragment;
                int i = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateTo(Reflection.getOrCreateKotlinClass(SearchActivity.class));
                return;
            default:
                MailListFragment this$02 = this.fragment;
                int i2 = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                MailViewModel mailViewModel = this$02.getViewModel();
                Objects.requireNonNull(mailViewModel);
                // The junk action is launched on the IO dispatcher in the view model's scope and
                // is not waited for. The bottom bar therefore hides and the toast appears at once,
                // before the deletion ends and whether or not it succeeds.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> { new RealDeleteJunkAction(mailViewModel).execute(); return kotlin.Unit.INSTANCE; });
                this$02.hideBottomBar();
                AppStrings appStrings = AppStrings.INSTANCE;
                UiUtils.showToast(AppStrings.PermissionStrings.getClearedStr());
                return;
        }
    }
}
