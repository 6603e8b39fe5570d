package util

import net.calnovan.NetworkUtil

/** The part of a mail address before "@"; "" when there is none (NetworkUtil.substringBeforeAt). */
fun String.substringBeforeAt(): String = NetworkUtil.substringBeforeAt(this)
