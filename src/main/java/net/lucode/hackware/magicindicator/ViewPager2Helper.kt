package net.lucode.hackware.magicindicator

import androidx.viewpager2.widget.ViewPager2

/**
 * Ties a MagicIndicator to a ViewPager2 (the library's own helper knows only ViewPager): every
 * scroll, selection and state change of the pager is handed to the indicator.
 */
object ViewPager2Helper {
    @JvmStatic
    fun bind(indicator: MagicIndicator, pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }
}
