// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator); the library is
// not served by any registry reachable here. Contract for the view drawn under/behind the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** The marker that follows the selected tab. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Receives the bounds of every title view, in the navigator's coordinates, after layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
