package app.mail.items;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.SwipeAction;
import app.swipe.SwipeDirection;
import app.swipe.SwipeViewHolder;

public final class ImListSwipeCallback extends SwipeAction.Callback {

    public final ImListFragment fragment;

    public ImListSwipeCallback(ImListFragment imListFragment) {
        super();
        this.fragment = imListFragment;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only SwipeViewHolder rows get a nonzero flag; every other row returns 0.
        return viewHolder instanceof SwipeViewHolder ? 1 : 0;
    }

    @Override
    public final void onSwiped(SwipeAction swipeAction, RecyclerView.ViewHolder selected, SwipeDirection direction) {
        // The swipe is reset first. The follow-up is posted on the row view 250 ms later.
        swipeAction.reset();
        selected.itemView.postDelayed(new androidx.core.location.c_2(this.fragment, selected, 1), 250L);
    }

    @Override
    public final void clearView(RecyclerView.ViewHolder viewHolder) {
    }
}
