/*
 * Swipe callback for the conversation list. Only SwipeViewHolder rows report movement flags, and a
 * finished swipe ends the gesture before the fragment is asked to remove that row.
 */
package app.mail.items;

import androidx.recyclerview.widget.RecyclerView;

import swipe.SwipeHelper;
import swipe.SwipeDirection;
import swipe.SwipeViewHolder;

public final class ImListSwipeCallback implements SwipeHelper.SwipeCallback {

    public final ImListFragment fragment;

    public ImListSwipeCallback(ImListFragment imListFragment) {
        super();
        this.fragment = imListFragment;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Every other holder type gets 0, so it reports no movement flags.
        return viewHolder instanceof SwipeViewHolder ? 1 : 0;
    }

    @Override
    public final void onSwiped(SwipeHelper swipeAction, RecyclerView.ViewHolder selected, SwipeDirection direction) {
        swipeAction.finishSwipe();
        // The removal runs 250 ms later on the row view's message queue, after finishSwipe has
        // returned.
        selected.itemView.postDelayed(() -> this.fragment.removeConversation(selected), 250L);
    }

    @Override
    public final void clearView(RecyclerView.ViewHolder viewHolder) {
    }
}
