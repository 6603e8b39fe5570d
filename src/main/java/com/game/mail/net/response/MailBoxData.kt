package com.game.mail.net.response

/**
 *
 * <p>聊天页-会话列表</p>
 */
data class MailBoxData constructor(
    val uid: Long,//  123
    val mail_address: String,
    val mail_type: Int, //5
    var system_rand: Int = 1,
    val memo: String,//  test
    val created_at: Long // 1601387296
)
