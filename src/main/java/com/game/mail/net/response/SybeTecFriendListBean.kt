/*
 * Friend counts that may each be null, alongside a non-null friend list.
 */
package com.game.mail.net.response

data class SybeTecFriendListBean(
    val invite_user_count: Int?, val active_user_count: Int?,
    val not_active_user_count: Int?, val my_user_friend: List<MyUserFriendBean>
)
