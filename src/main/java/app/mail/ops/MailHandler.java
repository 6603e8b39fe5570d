/*
 * Serves two unrelated callbacks through one Object target. onToggled treats the target as a
 * PosterActivity and drives its rich editor, while onLoadMore treats it as a MailListFragment and
 * starts fetching more mails. Each callback casts target, so an instance must only get the
 * callback that matches the type it was built with; otherwise a ClassCastException follows.
 */
package app.mail.ops;

import androidx.lifecycle.ViewModelKt;

import app.mail.callbacks.MailViewModel;
import app.mail.callbacks.MoreMailsCoroutineKt;

import com.game.mail.databinding.ActivityPosterBinding;
import com.game.mail.models.poster.PosterActivity;

import listener.ChangeListener;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class MailHandler implements OnLoadMoreListener, ChangeListener {
    public final Object target;

    public MailHandler(Object obj) {
        this.target = obj;
    }

    @Override // listener.ChangeListener
    public final void onToggled(boolean p0) {
        PosterActivity this$0 = (PosterActivity) this.target;
        PosterActivity.IntentFactory intentFactory = PosterActivity.intentFactory;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Switching this option on first unchecks imageToggleNine. Whether the switch went on or
        // off, the editor then runs its setStrikeThrough script.
        if (p0) {
            ((ActivityPosterBinding) this$0.getBinding()).imageToggleNine.setChecked(false);
        }
        ((ActivityPosterBinding) this$0.getBinding()).richEditor.exec("javascript:RE.setStrikeThrough();");
    }

    public final void onLoadMore(RefreshLayout it) {
        MailListFragment this$0 = (MailListFragment) this.target;
        int i = MailListFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        MailViewModel mailViewModel = this$0.getViewModel();
        // Pending jobs are cancelled before the new one starts. The new coroutine runs on the IO
        // dispatcher inside the view model's scope, and its Job is stored in moveJob.
        mailViewModel.cancelAllJobs();
        mailViewModel.moveJob = (Job) BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> MoreMailsCoroutineKt.getMoreMailsCoroutine(scope, mailViewModel, cont));
    }
}
