/*
 * Supplies one SybeTecCountryLeaderboardFragment per title; the page count is titles.length and
 * only page 0 carries a country code.
 */
package leaderboard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.game.mail.models.local.CountryCodeBean;

public final class RankingPagerAdapter extends FragmentStateAdapter {
    public final CountryCodeBean country;
    public final String[] titles;

    public RankingPagerAdapter(SybeTecTotalLeaderboardFragment owner, String[] titles, CountryCodeBean country) {
        super(owner);
        this.titles = titles;
        this.country = country;
    }

    @Override
    public Fragment createFragment(int i) {
        Fragment fragment = new SybeTecCountryLeaderboardFragment();
        String countryCode = null;
        if (i == 0) {
            // Example: a country with code 86 gives "+86"; every other page keeps a null
            // countryCode.
            countryCode = "+" + (country != null ? String.valueOf(country.getCode()) : "");
        }
        Bundle bundle = new Bundle();
        // The key is stored even when its value is null, so pages after 0 receive the key with no
        // value.
        bundle.putString("countryCode", countryCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
