/*
 * Data class of integer user settings; only invite_code may be null.
 */
package com.game.mail.net.response

data class UserConfigBean(
    val mobile: Int,
    val icon: Int,
    val nick_name: Int,
    val invite_code: Int?,
    val user_authorization: Int,
)
