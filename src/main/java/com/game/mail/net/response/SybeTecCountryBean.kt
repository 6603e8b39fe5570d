/*
 * Pairs a country_code string with an integer country_num, using value-based data-class equality.
 */
package com.game.mail.net.response

data class SybeTecCountryBean(val country_code:String, val country_num:Int)
