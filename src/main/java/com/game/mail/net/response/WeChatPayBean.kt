package com.game.mail.net.response

import com.google.gson.annotations.SerializedName

/**
 * 微信支付信息
 */
data class WeChatPayBean(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    @SerializedName("package") val packageStr: String,
    val timestamp: Long,
    val noncestr: String,
    val sign: String,
    val trade_no: String

)
