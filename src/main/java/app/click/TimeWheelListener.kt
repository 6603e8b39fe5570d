package app.click

import com.weigan.loopview.LoopView
import com.weigan.loopview.OnItemSelectedListener

/**
 * Shared by the four wheels of the time-range picker (hour wheels list 00..23, minute wheels
 * [minutes]): whichever wheel settles, an end earlier than the start is moved up to the start, so
 * the confirmed range never runs backwards.
 */
class TimeWheelListener(
    private val endMinWheel: LoopView?,
    private val startHourWheel: LoopView?,
    private val endHourWheel: LoopView?,
    private val startMinWheel: LoopView?,
    private val minutes: List<String>,
) : OnItemSelectedListener {

    override fun onItemSelected(index: Int) {
        val startHour = startHourWheel?.selectedItem ?: 0
        val startMin = startMinWheel?.selectedItem ?: 0
        val endHour = endHourWheel?.selectedItem ?: 0
        val endMin = endMinWheel?.selectedItem ?: 0
        val start = startHour * 60 + (minutes.getOrNull(startMin)?.toIntOrNull() ?: 0)
        val end = endHour * 60 + (minutes.getOrNull(endMin)?.toIntOrNull() ?: 0)
        if (end < start) {
            endHourWheel?.setInitPosition(startHour)
            endMinWheel?.setInitPosition(startMin)
        }
    }
}
