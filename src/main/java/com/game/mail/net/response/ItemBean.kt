package com.game.mail.net.response

/**
 * 公共tab数据
 */
data class ItemBean(
    val id: Int,
    val icon_url: String,// tab icon
    val name: String, // tab 名字
    val name_en: String, // tab 英文名字
    val vip_url: String? = "",// vip会员配置跳转url（为空则不做跳转）
)
