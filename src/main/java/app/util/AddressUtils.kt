@file:JvmName("AddressUtils")

package app.util

import android.util.Patterns

/** Whether [address] is one plain mail address (name@domain). */
fun isEmailAddress(address: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(address).matches()
