package util

import net.calnovan.NetworkUtil

/** The part of a mail address before "@"; "" when there is none (NetworkUtil.substringBeforeAt). */
fun String.substringBeforeAt(): String = NetworkUtil.substringBeforeAt(this)

/** The letter-avatar colour derived from this address (app.util.getAvatarColor2). */
fun String.getAvatarColor2(): Int = app.util.getAvatarColor2(this)

/** The same, called with the address as argument. */
@JvmName("substringBeforeAtOf")
fun substringBeforeAt(address: String): String = NetworkUtil.substringBeforeAt(address)
