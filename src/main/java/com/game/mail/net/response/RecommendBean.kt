/*
 * Plain holder for one recommended entry: name, icon URL, link and chain.
 */
package com.game.mail.net.response

class RecommendBean(
    val name: String,
    val iconUrl: String,
    val url: String,
    val chain: String
)
