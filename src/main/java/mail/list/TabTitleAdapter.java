/*
 * Feeds a MagicIndicator CommonNavigator with one title view per entry in titles and a rounded
 * white pill indicator behind the selected tab. Each title view gets its own TabClickListener, so
 * tapping a title switches the host's view pager to the same index.
 */
package mail.list;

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

public final class TabTitleAdapter extends CommonNavigatorAdapter {
    public final AttachmentTabsFragment host;
    public final List<String> titles;

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        // The 8 dp corner radius is converted to pixels for this context's display density.
        indicator.setRoundRadius(ViewUtils.dpToPx(context, 8.0d));
        // Divides by a fixed 4 tabs, not by getCount(). Example at 1080 px and 3 px per dp: (1080 − 114)
        // / 4 ≈ 241, minus 72 ≈ 169, halved ≈ 84 px each side.
        indicator.setHorizontalPadding(((ViewUtils.getScreenWidth(context) - ViewUtils.dpToPx(context, 38.0d)) / 4 - ViewUtils.dpToPx(context, 24.0d)) / 2);
        indicator.setFillColor(Color.parseColor("#ffffff"));
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        // index runs from 0 to getCount() - 1, so it always lies within titles.
        titleView.setText(this.titles.get(index));
        // Unselected titles are grey and the selected title is near-black; the navigator switches
        // between the two as the page changes.
        titleView.setNormalColor(Color.parseColor("#AAAAAA"));
        titleView.setSelectedColor(Color.parseColor("#222222"));
        AttachmentTabsFragment attachmentTabsFragment = this.host;
        titleView.setOnClickListener(new TabClickListener(attachmentTabsFragment, index));
        return titleView;
    }

    public TabTitleAdapter(List<String> titles, AttachmentTabsFragment host) {
        this.titles = titles;
        this.host = host;
    }
}
