/*
 * Immutable record of a user's account profile, keeping status flags as Int codes and times as
 * Long.
 */
package com.game.mail.net.response

/**
 * Only icon_color may be null; every other field must be present.
 */
data class BasicInfoData(
    val uid:Long,
    val country_code:String,
    val mobile:String,
    val nick_name:String,
    val real_name:String,//真实姓名
    val rn_confirmed:Int, // 实名认证状态
    val sex:Int,
    val icon:String,
    val icon_color:String?,
    val wechat:String,
    val qq:String,
    val vip_id:Int,
    val update_pwd_at:Long,//上次修改密码时间戳
    val vip_expire_at:Long,// vip过期时间戳
    val created_at:Long, //  账号创建时间戳
    val safe_switch:Int,
    val long_switch:Int,
    val long_record:Int
)
