/*
 * Wraps the Android version details in a single AndroidVersionBean field.
 */
package com.game.mail.net.response

data class VersionBean(
    val android: AndroidVersionBean
)
