package leaderboard;

import com.game.mail.databinding.FragmentSybeTecTotalLeaderboardBinding;

/**
 * Moves the pager to the tab index picked.
 */
public final class PageSelectorCallback implements y1.b_2 {
    public final SybeTecTotalLeaderboardFragment fragment;

    public PageSelectorCallback(SybeTecTotalLeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(int i) {
        // The fragment's binding must exist when a tab is picked, or the pager access fails.
        FragmentSybeTecTotalLeaderboardBinding fragmentSybeTecTotalLeaderboardBinding =
                (FragmentSybeTecTotalLeaderboardBinding) fragment.getBinding();
        fragmentSybeTecTotalLeaderboardBinding.pager.setCurrentItem(i);
    }

    @Override
    public void a() {
        // do nothing
    }

}
