/*
 * Switches the search pager to a fixed tab when its title is clicked. Each title gets its own
 * instance holding the activity and that title's index.
 */
package app.mail.search;

import android.view.View;

import app.binding.BaseBindingActivity;

import com.game.mail.databinding.ActivitySearchBinding;
import com.game.mail.models.search.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int index;

    public TabClickListener(SearchActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        BaseBindingActivity this$0 = activity;
        // The stored index goes straight to ViewPager2's setCurrentItem, which scrolls smoothly to
        // that page by default.
        int i2 = index;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((ActivitySearchBinding) this$0.getBinding()).resultPager.setCurrentItem(i2);
    }
}
