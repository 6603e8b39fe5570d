/*
 * Forwards tab-strip selections to the fragment's pager; TabPageChangeListener syncs the other
 * way, so tabs and pages stay on the same index.
 */
package leaderboard;

import com.game.mail.databinding.FragmentSybeTecTotalLeaderboardBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;

public final class PageSelectorCallback implements OnTabSelectListener {
    public final SybeTecTotalLeaderboardFragment fragment;

    public PageSelectorCallback(SybeTecTotalLeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int i) {
        FragmentSybeTecTotalLeaderboardBinding fragmentSybeTecTotalLeaderboardBinding =
                (FragmentSybeTecTotalLeaderboardBinding) fragment.getBinding();
        // The tab index is used unchanged as the page index, so tab order must match the pager
        // adapter's page order.
        fragmentSybeTecTotalLeaderboardBinding.pager.setCurrentItem(i);
    }

    @Override
    public void onTabReselect(int position) {
        // do nothing
    }

}
