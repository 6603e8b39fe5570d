package common

import app.res.AppConfig
import app.util.ThreadLocalDateFormatter
import app.util.isSameYear
import app.util.truncateToDay
import java.util.Calendar

/** Labels of the inbox's day groups. */
object MailUtils {
    /** "today"/"yesterday" in the current language for the last two days, else the date (with the year only when it is not this year). */
    @JvmStatic
    fun formatDay(day: Calendar): String {
        val today = truncateToDay(Calendar.getInstance())
        val days = Math.round((today.timeInMillis - truncateToDay(day.clone() as Calendar).timeInMillis) / (24 * 60 * 60 * 1000.0)).toInt()
        val label = when (days) {
            0 -> AppConfig.strings.getTodayStr()
            1 -> AppConfig.strings.getYesterdayStr()
            else -> ""
        }
        if (label.isNotEmpty()) return label
        val pattern = if (isSameYear(today, day)) "MM/dd" else "yyyy/MM/dd"
        return ThreadLocalDateFormatter.INSTANCE.formatMillis(day.timeInMillis, pattern)
    }
}
