/*
 * Pairs a result string with the user's BasicInfoData record.
 */
package com.game.mail.net.response

data class UserIconBean(
    val result: String,
    val user: BasicInfoData
)
