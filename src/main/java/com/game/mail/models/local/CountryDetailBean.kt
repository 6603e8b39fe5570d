/*
 * Per-language country naming; LocalActivity's index bar matches the group's first character.
 */
package com.game.mail.models.local

import androidx.annotation.Keep

@Keep
data class CountryDetailBean(
    val group: String,
    val letter: String,
    val displayCountry: String
) {
}
