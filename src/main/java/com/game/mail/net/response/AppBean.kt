/*
 * Data class describing one app entry: numeric id, names and intros in two languages, icon, cover
 * and URL strings, integer flags and a nested UserConfigBean.
 */
package com.game.mail.net.response

data class AppBean(
    val id: Int,
    val name: String,
    val name_en: String,
    val icon: String,
    val cover: String,
    val intro_en: String,
    val intro: String,
    val url: String,
    val status: Int,
    val need_vip: Int,
    val need_mobile: Int,
    var need_iconname: Int,
    var need_authorization: Int,
    var need_cache: Int,
    var app_type: Int,
    val user_config: UserConfigBean,
)
