/*
 * Groups one user's membership record, integral and user counters with a list of friend entries,
 * each a MyUserFriendBean.
 */
package com.game.mail.net.response

/**
 * Every field here is non-null, unlike the nullable switches on each nested friend, and data-class
 * equality also compares the whole my_user_friend list.
 */
data class SybeTecBean(
    val id: Int,
    val uid: Int,
    val vip_id: Int,
    val extra: String,
    val vip_free: Int,
    val vip_first: Int,
    val vip_two: Int,
    val vip_three: Int,
    val status: Int,
    val friend_switch: Int,
    val poke_switch: Int,
    val last_integral: String,
    val integral_sum: String,
    val valid_time: Long,
    val rate: String,
    val user_rate: String,
    val begin_time: Long,
    val end_time: Long,
    val last_time: Long,
    val invite_user_count: Int,
    val active_user_count: Int,
    val all_user: Int,
    val day_active_user: Int,
    val my_user_friend: List<MyUserFriendBean>
)
