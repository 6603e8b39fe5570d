/*
 * Data class for a registration result; every parameter has a default, so in_pending is true
 * unless given otherwise.
 */
package com.game.mail.net.response

data class RegisterResponse(
    val in_pending: Boolean = true,

    val pending_status: Int = 0,

    val pending_created_at: Long = 0L,

    val token: String = "",
    val secret: String = "",
    val first_login: Boolean = false,

    val safe_token: String = "",
    val safe_switch: Int = 0,
    val mobile_hide: String = "",
    val mail_address: String = "",
    val country_code: String = ""
)
