/*
 * Feeds a magicindicator CommonNavigator one title view for each string in titles, plus a rounded
 * white indicator behind the selected tab. Clicking a title switches the host dialog's pager to
 * that index through PageSelectClickListener.
 */
package app.ui.click;

import android.content.Context;
import android.graphics.Color;

import java.util.List;

import mail.media.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public final class TabIndicatorAdapter extends CommonNavigatorAdapter {
    public final List<String> titles;
    public final SelectAttachmentDialog host;

    public TabIndicatorAdapter(List<String> titles, SelectAttachmentDialog host) {
        this.titles = titles;
        this.host = host;
    }

    @Override
    public final int getCount() {
        // The tab count always follows titles, so titles and the pager pages must line up index
        // for index.
        return this.titles.size();
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        indicator.setRoundRadius(ViewUtils.dpToPx(context, 8.0));
        // Splits the remaining screen width across three tabs
        indicator.setHorizontalPadding(((ViewUtils.getScreenWidth(context) - ViewUtils.dpToPx(context, 38.0)) / 3 - ViewUtils.dpToPx(context, 24.0)) / 2);
        indicator.setFillColor(Color.parseColor("#ffffff"));
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(this.titles.get(index));
        // Unselected titles use the lighter color and the selected title the darker one.
        titleView.setNormalColor(Color.parseColor("#AAAAAA"));
        titleView.setSelectedColor(Color.parseColor("#222222"));
        SelectAttachmentDialog host = this.host;
        // The title's index doubles as the page index the click selects.
        titleView.setOnClickListener(new PageSelectClickListener(host, index));
        return titleView;
    }
}
