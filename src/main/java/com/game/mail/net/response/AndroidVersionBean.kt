/*
 * Immutable data class holding version strings, a tip, two URLs, a boolean switch, a Long value
 * and a list of strings.
 */
package com.game.mail.net.response

data class AndroidVersionBean(
    val version: String,
    val min_version: String,
    val tip: String,
    val url: String,
    val lang_version: String,
    val lang_url: String,
    val model_switch: Boolean,
    val created_at: Long,
    val blacklist: List<String>
)
