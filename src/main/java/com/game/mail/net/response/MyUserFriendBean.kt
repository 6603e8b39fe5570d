/*
 * Immutable friend record of membership, rate, time and profile fields; poke_switch alone is a
 * var, so it can be reassigned after construction.
 */
package com.game.mail.net.response

/**
 * mail_address, friend_switch and poke_switch are nullable, so readers must handle absent values.
 */
data class MyUserFriendBean(
    val id: Int,
    val uid: Int,
    val vip_id: Int,
    val status: Int,
    val rate: String,
    val integral: String,
    val parent_uid: String,
    val days: Int,
    val begin_time: Long,
    val end_time: Long,
    val last_time: Long,
    val remark: String,
    val created_at: String,
    val user_rate: String,
    val icon: String,
    val nick_name: String,
    val icon_color: String,
    val mail_address: String?,
    val friend_switch: Int?,
    var poke_switch: Int?
)
