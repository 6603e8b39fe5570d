/*
 * Carries a country code together with a mobile number as one immutable value.
 */
package com.game.mail.net.response

data class CheckMobileBean(
    val country_code: String,
    val mobile: String,
)
