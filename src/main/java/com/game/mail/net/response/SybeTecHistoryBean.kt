/*
 * History page with the integral sum held as a string, a next value and entries.
 */
package com.game.mail.net.response

data class SybeTecHistoryBean(val integral_sum: String, val next: Int, val list: List<HistoryBean>)
