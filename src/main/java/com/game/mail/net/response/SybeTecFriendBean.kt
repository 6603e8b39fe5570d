/*
 * Response pairing a nullable next value with the friend list and its counts.
 */
package com.game.mail.net.response

data class SybeTecFriendBean(val next: Int?, val list: SybeTecFriendListBean)
