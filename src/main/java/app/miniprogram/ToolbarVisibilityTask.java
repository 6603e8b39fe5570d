/*
 * Shows or hides the flContainer frame of a MiniProgramActivity. hidden true makes it invisible
 * and false makes it visible.
 */
package app.miniprogram;

import android.widget.FrameLayout;

import app.binding2.WebPageBinding;

import com.game.mail.models.miniprogram.MiniProgramActivity;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarVisibilityTask implements Runnable {

     public final MiniProgramActivity activity;
     public final boolean hidden;

     public ToolbarVisibilityTask(MiniProgramActivity activity, boolean hidden) {
          this.activity = activity;
          this.hidden = hidden;
     }

     @Override
     public final void run() {
          MiniProgramActivity activity = this.activity;
          boolean hidden = this.hidden;
          // The binding is read when the task runs, not when it is created, so posting this before
          // dataBinding is set throws the uninitialized-property exception.
          WebPageBinding binding = activity.dataBinding;
          if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
               throw null;
          } else {
               FrameLayout toolbar = binding.flContainer;
               boolean visible;
               // Visibility is the inverse of the flag: a task built with hidden false shows the
               // frame.
               if (!hidden) {
                    visible = true;
               } else {
                    visible = false;
               }

               ViewUtils.setVisible(toolbar, visible);
          }
     }
}
