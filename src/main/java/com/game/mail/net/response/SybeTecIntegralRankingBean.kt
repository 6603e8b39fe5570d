/*
 * Ranking entry for one user, with the integral sum and creation time held as strings.
 */
package com.game.mail.net.response

import com.game.mail.models.local.CountryCodeBean

/**
 * countryBean is the only mutable field, so it can be filled in after the rest is built.
 */
data class SybeTecIntegralRankingBean(
    val uid: Long, val icon: String, val icon_color: String,
    val nick_name: String, val vip_id: Int, val mobile: String,
    val created_at: String, val country_code: String, val vip_expire_at: Long,
    val sum_integral: String, var countryBean: CountryCodeBean?
)
