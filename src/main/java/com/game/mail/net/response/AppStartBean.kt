/*
 * Data class pairing an access token string with a boolean that is false when the constructor is
 * not given one.
 */
package com.game.mail.net.response

data class AppStartBean(
    val app_access_token: String,
    val app_nft: Boolean = false
)
