/*
 * Supplies the tab strip of a MagicIndicator CommonNavigator: one bold title per string in titles,
 * plus a rounded line indicator under the selected tab. Each title gets a WalletTabClickListener
 * for its index, which moves the fragment's content pager to that page.
 */
package app.notify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import app.util.UtilsKt;

public final class WalletTabAdapter extends CommonNavigatorAdapter {
    /**
     * Kept by reference, so getCount follows any change to the list; the tab at index i switches
     * the content pager to page i, so the titles must be in page order.
     */
    public final List<String> titles;
    public final WalletHomeFragment fragment;

    public WalletTabAdapter(List<String> list, WalletHomeFragment fragment) {
        this.titles = list;
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setYOffset(UtilsKt.dipToPxDefault(2.0f));
        indicator.setLineHeight(UtilsKt.dipToPxDefault(2.0f));
        indicator.setLineWidth(UtilsKt.dipToPxDefault(24.0f));
        indicator.setRoundRadius(UtilsKt.dipToPxDefault(2.0f));
        indicator.setColors(Integer.valueOf(Color.parseColor("#444559")));
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(this.titles.get(i));
        titleView.setNormalColor(Color.parseColor("#A0A1B8"));
        // Unselected titles use the parsed #A0A1B8 color and selected ones use the given color
        // int; the title view switches between them as tabs are selected.
        titleView.setSelectedColor(-16777216);
        titleView.setTextSize(16.0f);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setOnClickListener(new WalletTabClickListener(this.fragment, i));
        return titleView;
    }
}
