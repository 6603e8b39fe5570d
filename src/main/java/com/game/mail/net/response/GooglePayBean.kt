package com.game.mail.net.response

/**
 * 会员页
 */
data class GooglePayBean(
    val productIdentifier: String,// id
    val introductoryPriceUS: Double,// 美金
    val introductoryPriceCN: Double,// 人民币
    val quantity: Int,// 1-298 为月 / 299 为永久
    val ProductDescribe: String,// 内购项目描述
    val isForeverVip: Boolean,// 是否为永久
    val pay_switch: Int,// 1 为买断模式 2 为订阅模式
    var price: String,// 用哪个货币的价格
)
