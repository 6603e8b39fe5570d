@file:JvmName("TextSpans")

package app.util

import net.calnovan.NetworkUtil

/** Range [start, end) of the text that never throws (NetworkUtil.safeSubSequence). */
fun CharSequence.safeSubSequence(start: Int, end: Int): String = NetworkUtil.safeSubSequence(this, start, end)

/** The text from [start] on; "" when start is out of range (NetworkUtil.substringFrom). */
fun CharSequence.substringFrom(start: Int): String = NetworkUtil.substringFrom(this, start)

/** The text wrapped in an HTML font tag of [color] (NetworkUtil.wrapWithFontColor). */
fun CharSequence.wrapWithFontColor(color: String): String = NetworkUtil.wrapWithFontColor(this, color)
