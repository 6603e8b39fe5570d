/*
 * One country entry: Chinese and English details, numeric code, compactCountry and emoji.
 */
package com.game.mail.models.local

import androidx.annotation.Keep

@Keep
data class CountryCodeBean(
    val zh: CountryDetailBean,
    val en: CountryDetailBean,
    val code: Int,
    val compactCountry: String,
    val emoji: String
) {
}
