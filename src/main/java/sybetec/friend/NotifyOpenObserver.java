/*
 * Handles the response to a notification-setting request. It dismisses loading; on a success code
 * it stores the captured int under NIE_FAN_TUAN_NOTIFY_STATE and, unless skipSettingsPrompt is
 * set, calls UtilsKt.openNotificationSettings. A failure code shows the error message as a toast.
 */
package sybetec.friend;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.game.mail.net.response.BaseResponse;

import app.util.KeyValueStore;
import app.util.UiUtils;
import app.util.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyOpenObserver implements Observer {
   public final SybeTecFriendFragment owner;

   public final int position;

   public final boolean skipSettingsPrompt;

   public NotifyOpenObserver(SybeTecFriendFragment owner, int position, boolean skipSettingsPrompt) {
      this.owner = owner;
      this.position = position;
      this.skipSettingsPrompt = skipSettingsPrompt;
   }

   @Override
   public final void onChanged(Object response) {
      SybeTecFriendFragment fragment = this.owner;
      int position = this.position;
      boolean skipSettingsPrompt = this.skipSettingsPrompt;
      BaseResponse result = (BaseResponse) response;
      fragment.dismissLoading();
      BaseResponse.Companion companion = BaseResponse.Companion;
      if (Intrinsics.areEqual(result.getError_code(), companion.getCODE_SUCCESS())) {
         // SybeTecNoticeAdapter.refreshSwitch treats only a stored 1 as on, so storing 0 leaves
         // the switch off after the refresh below.
         KeyValueStore.instance.putInt("NIE_FAN_TUAN_NOTIFY_STATE", position);
         if (!skipSettingsPrompt) {
            Context context = fragment.requireContext();
            UtilsKt.openNotificationSettings(context);
         }
      } else {
         UiUtils.showToast(companion.getErrorCodeMessage(result.getError_code()));
      }

      // Re-sync the switch with the stored state in either case
      ((SybeTecNoticeAdapter) fragment.concatAdapterDelegate.getValue()).notifyItemChanged(0, Boolean.TRUE);
   }
}
