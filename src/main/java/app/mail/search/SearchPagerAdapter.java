/*
 * Supplies one SearchResultFragment per keyword page to a ViewPager2. The page count follows the
 * size of the keywords list.
 */
package app.mail.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.game.mail.models.search.SearchActivity;

import java.util.List;

public final class SearchPagerAdapter extends FragmentStateAdapter {

    public final List<String> keywords;

    public SearchPagerAdapter(SearchActivity activity, List<String> keywords) {
        super(activity);
        this.keywords = keywords;
    }

    @Override
    public final Fragment createFragment(int position) {
        SearchResultFragment.Companion companion = SearchResultFragment.Companion;
        Fragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        // Each fragment receives only its page index under the "position" key, and the keywords
        // list itself is never passed to it.
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.keywords.size();
    }
}
