/*
 * Response record for an invite code; platform is kept as a String, unlike the Int counts and ids.
 */
package com.game.mail.net.response

data class InviteCodeDetailBean constructor(
    val code: String, // aaa
    val platform: String, // 1
    val mail_address: String,
    val mail_addr_len: Int, // 8
    val total_count: Int, // 1
    val left_count: Int, // 2
    val vip_id: Int, // 1
    val status: Int
)
