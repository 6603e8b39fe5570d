/*
 * Moves the mini-program web view back one page, then calls updateBackIcon(false). If the
 * activity's dataBinding was never set, it throws Kotlin's uninitialized-property exception
 * instead.
 */
package app.miniprogram;

import app.binding2.WebPageBinding;

import com.game.mail.models.miniprogram.MiniProgramActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GoBackTask implements Runnable {

     public final MiniProgramActivity activity;

     public GoBackTask(MiniProgramActivity activity) {
          this.activity = activity;
     }

     @Override
     public final void run() {
          MiniProgramActivity activity = this.activity;
          WebPageBinding binding = activity.dataBinding;
          if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
               throw null;
          } else {
               binding.webView.goBack();
               activity.updateBackIcon(false);
          }
     }
}
