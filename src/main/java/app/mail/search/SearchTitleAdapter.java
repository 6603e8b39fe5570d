/*
 * Builds the tab strip above the search pager. Each title is grey when idle and dark when
 * selected, with a rounded white highlight behind the selected tab. Tapping a title moves the
 * pager to the same index through TabClickListener, so the titles must be in the pager's page
 * order.
 */
package app.mail.search;

import android.content.Context;
import android.graphics.Color;

import com.game.mail.models.search.SearchActivity;

import java.util.List;

import mail.media.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public final class SearchTitleAdapter extends CommonNavigatorAdapter {

    public final List<String> titles;
    public final SearchActivity activity;

    public SearchTitleAdapter(List<String> titles, SearchActivity activity) {
        this.titles = titles;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        indicator.setRoundRadius(ViewUtils.dpToPx(context, 8.0d));
        // The padding centers a highlight about 24 dp wide within a quarter of the screen width
        // minus 38 dp, a fixed four tabs whatever getCount returns. For example, at 1080 px and 3x
        // density: (1080 - 114) / 4 = 241, then 241 - 72 = 169, halved with integer division to 84
        // px.
        indicator.setHorizontalPadding(((ViewUtils.getScreenWidth(context) - ViewUtils.dpToPx(context, 38.0d)) / 4 - ViewUtils.dpToPx(context, 24.0d)) / 2);
        indicator.setFillColor(Color.parseColor("#ffffff"));
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(this.titles.get(i));
        titleView.setNormalColor(Color.parseColor("#AAAAAA"));
        titleView.setSelectedColor(Color.parseColor("#222222"));
        titleView.setOnClickListener(new TabClickListener(this.activity, i));
        return titleView;
    }
}
