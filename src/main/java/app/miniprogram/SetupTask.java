/*
 * Runnable with two actions chosen by kind. Kind 0 prepares step counting for a
 * MiniProgramActivity. Any other kind shuts down the ScheduledExecutorService passed as target.
 */
package app.miniprogram;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import app.account.ui.ChangeDispatcher;
import viewmodel.ConfigViewModel;
import app.util.CoroutineLaunchers;

import com.game.mail.models.miniprogram.MiniProgramActivity;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import viewmodel.StepCounterKt;
import kotlinx.coroutines.Dispatchers;

public final class SetupTask implements Runnable {

     public final int kind;
     public final Object target;

     @Override
     public final void run() {
          switch (kind) {
               case 0: {
                    MiniProgramActivity activity = (MiniProgramActivity) target;
                    // pendingCount is observed with the activity as lifecycle owner, so the
                    // ChangeDispatcher stops receiving updates once the activity is destroyed.
                    activity.getAppViewModel().pendingCount.observe(activity, new ChangeDispatcher(activity, 6));
                    // From API 29, ACTIVITY_RECOGNITION is a runtime permission and has to be
                    // requested through the launcher. Below 29, counting starts directly here.
                    if (Build.VERSION.SDK_INT >= 29) {
                         activity.permissionLauncher.launch("android.permission.ACTIVITY_RECOGNITION");
                    } else {
                         ConfigViewModel viewModel = activity.getAppViewModel();
                         Context applicationContext = activity.getApplicationContext();
                         StepCounterKt.startGetStepCount(viewModel, applicationContext);
                         ConfigViewModel stepViewModel = activity.getAppViewModel();
                         Objects.requireNonNull(stepViewModel);
                         CoroutineLaunchers.launchStepCount(stepViewModel);
                    }
                    return;
               }
               default:
                    ((ScheduledExecutorService) target).shutdown();
                    return;
          }
     }

     public SetupTask(Object target, int kind) {
          this.kind = kind;
          this.target = target;
     }
}
