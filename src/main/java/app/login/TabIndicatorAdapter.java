package app.login;

import android.content.Context;
import android.graphics.Color;

import mail.media.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public final class TabIndicatorAdapter extends CommonNavigatorAdapter {
    public final ConfigAccountDialogFragment host;

    public TabIndicatorAdapter(ConfigAccountDialogFragment saveImageClickListener) {
        this.host = saveImageClickListener;
    }

    @Override
    public int getCount() {
        // The count and the titles in getTitleView() come from the same list, so every index passed to getTitleView() is
        // in range.
        return this.host.getTabTitles().size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText((CharSequence)this.host.getTabTitles().get(index));
        titleView.setNormalColor(Color.parseColor((String)"#AAAAAA"));
        titleView.setSelectedColor(Color.parseColor((String)"#222222"));
        titleView.setOnClickListener(new TabClickListener(this.host, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        indicator.setRoundRadius(ViewUtils.dpToPx((Context)context, (double)8));
        // Example: a 1080 px screen at density 3 gives f = (1080 - 114) / 2 = 483, and padding
        // (483 - 96) / 2 = 193.5, truncated to 193.
        float f = (ViewUtils.getScreenWidth((Context)context) - ViewUtils.dpToPx((Context)context, (double)38)) / (float)2;
        indicator.setHorizontalPadding((int)((float)((f - ViewUtils.dpToPx((Context)context, (double)32)) / (float)2)));
        indicator.setFillColor(Color.parseColor((String)"#ffffff"));
        return indicator;
    }
}
