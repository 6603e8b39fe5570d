/*
 * Handles the response to a poke request for one friend row. It dismisses the fragment's loading
 * state, then on a success code decrements the header's poke counter and refreshes header row 0
 * plus the friend row at the captured position. Any other code shows the matching error message as
 * a toast.
 */
package sybetec.friend;

import androidx.lifecycle.Observer;

import com.game.mail.net.response.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class InviteRemoveObserver implements Observer {
   public final SybeTecFriendFragment owner;

   public final int position;

   public InviteRemoveObserver(SybeTecFriendFragment owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   @Override
   public final void onChanged(Object response) {
      SybeTecFriendFragment fragment = this.owner;
      int position = this.position;
      BaseResponse result = (BaseResponse) response;
      fragment.dismissLoading();
      BaseResponse.Companion companion = BaseResponse.Companion;
      if (Intrinsics.areEqual(result.getError_code(), companion.getCODE_SUCCESS())) {
         // One poke used up: refresh the header counter and the poked row
         InviteHeaderAdapter adapter = fragment.getHeaderAdapter();
         adapter.chuoCount -= 1;
         adapter.notifyItemChanged(0);
         // The non-empty payload makes SybeTecFriendAdapter mark that item poked and redraw only
         // its button.
         fragment.getFriendAdapter().notifyItemChanged(position, Boolean.TRUE);
      } else {
         app.util.UiUtils.showToast(companion.getErrorCodeMessage(result.getError_code()));
      }

   }
}
