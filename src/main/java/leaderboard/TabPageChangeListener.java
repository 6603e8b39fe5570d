/*
 * Mirrors pager page changes, including swipes, onto the tab strip, while PageSelectorCallback
 * handles taps; together they keep both controls on one index.
 */
package leaderboard;

import androidx.viewpager2.widget.ViewPager2;

import com.game.mail.databinding.FragmentSybeTecTotalLeaderboardBinding;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SybeTecTotalLeaderboardFragment fragment;

    public TabPageChangeListener(SybeTecTotalLeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int i) {
        FragmentSybeTecTotalLeaderboardBinding fragmentSybeTecTotalLeaderboardBinding =
                (FragmentSybeTecTotalLeaderboardBinding) fragment.getBinding();
        // Page index and tab index are treated as the same number.
        fragmentSybeTecTotalLeaderboardBinding.tabLayout.setCurrentTab(i);
    }

}
