@file:JvmName("WeekText")

package date

import app.res.AppStrings

/**
 * The label of the notification week mask (NOTIFICATION_WEEK): bit 0 is Monday ... bit 6 Sunday.
 * All seven days read as the "every week" text; otherwise the chosen days' names in week order,
 * e.g. 0b0011111 gives "Mon Tue Wed Thu Fri" in the loaded language. An empty mask gives "".
 */
fun bitMaskAsDay(mask: Int): String {
    val s = AppStrings.PermissionStrings
    if (mask and 0b1111111 == 0b1111111 && s.getEveryWeekStr().isNotEmpty()) return s.getEveryWeekStr()
    val days = listOf(s.mondayStr, s.tuesdayStr, s.wednesdayStr, s.thursdayStr, s.fridayStr, s.saturdayStr, s.sundayStr)
    return days.filterIndexed { i, _ -> mask and (1 shl i) != 0 }.joinToString(" ")
}
