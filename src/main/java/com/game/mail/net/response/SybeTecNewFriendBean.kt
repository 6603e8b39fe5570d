/*
 * Friend list with a total count and an extra reward held as a string.
 */
package com.game.mail.net.response

data class SybeTecNewFriendBean(val list: List<MyUserFriendBean>, val total: Int, val extra_reward: String)
