// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator); the library is
// not served by any registry reachable here. The navigator contract MagicIndicator drives.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator hosts: receives the pager's scroll and selection events. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called once the navigator has been added to a MagicIndicator. */
    void onAttachToMagicIndicator();

    /** Called when the MagicIndicator drops this navigator. */
    void onDetachFromMagicIndicator();

    /** Rebuilds the tabs from the adapter. */
    void notifyDataSetChanged();
}
