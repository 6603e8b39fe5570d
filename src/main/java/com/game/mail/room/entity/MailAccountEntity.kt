/*
 * A Room table keyed by uid that holds one account's profile, mailbox, VIP and switch settings,
 * including its token and secret. Two helpers derive VIP status and the time left before expiry
 * from the stored fields. toString logs most of the fields but masks the credentials. Time fields
 * are plain Long values with no conversion here, except in timeToExpiration, which treats
 * vipExpireAt as seconds.
 */
package com.game.mail.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class MailAccountEntity {
    @PrimaryKey
    var uid: Long = 0

    var countryCode: String = ""
    var mobile: String = ""

    /**
     * 账户昵称
     */
    var accountNickName: String = ""
    var realName: String = ""

    /**
     * 是否实名认证
     */
    var rnConfirmed: Int = 0
    var sex: Int = 0

    /**
     * 头像图片路径
     */
    var icon: String = ""

    /**
     * 头像背景色
     */
    var iconColor: String = ""
    var weChat: String = ""
    var qq: String = ""

    /**
     * vip类型
     */
    var vipId: Int = 0

    /**
     * 最近一次修改密码时间
     */
    var updatePwdAt: Long = 0

    /**
     * vip到期时间
     */
    var vipExpireAt: Long = 0

    /**
     * 账户创建时间
     */
    var accountCreatedAt: Long = 0

    var mailAddress: String = ""
    var mainMailAddress: String = ""

    /**
     * 邮箱类型
     */
    var mailType: Int = 1

    /**
     * 邮箱注册所用的随机数
     */
    var randomAddress: String = ""

    /**
     * 邮箱创建时间
     */
    var mailCreatedAt: Long = 0

    var token: String = ""

    var secret: String = ""

    var isReadWelcomeMail: Boolean = false

    /**
     * 长时离线开关
     */
    var longSwitch: Int = 0
    /**
     * 长时离线留存
     */
    var longRecord: Int = 0

    var safeSwitch: Int = 0

    /**
     * The token and secret are printed as '***'. iconColor, longSwitch, longRecord and safeSwitch
     * are left out of the output.
     */
    override fun toString(): String {
        return "MailAccountEntity(uid=$uid, countryCode='$countryCode', mobile='$mobile', accountNickName='$accountNickName', realName='$realName', rnConfirmed=$rnConfirmed, sex=$sex, icon='$icon', weChat='$weChat', qq='$qq', vipId=$vipId, updatePwdAt=$updatePwdAt, vipExpireAt=$vipExpireAt, accountCreatedAt=$accountCreatedAt, mailAddress='$mailAddress', mainMailAddress='$mainMailAddress', mailType=$mailType, randomAddress='$randomAddress', mailCreatedAt=$mailCreatedAt, token='***', secret='***', isReadWelcomeMail=$isReadWelcomeMail)"
    }

    /**
     * Any non-zero vipId counts as VIP. The expiry time is not checked here.
     */
    fun isVip(): Boolean {
        return vipId != 0
    }

    /**
     * Scales vipExpireAt from seconds to milliseconds and subtracts the current time, so the
     * result is in milliseconds and negative once the expiry has passed. For example, vipExpireAt
     * 1000 with the clock at 999000 ms gives 1000.
     */
    fun timeToExpiration() = (vipExpireAt * 1000 - System.currentTimeMillis())
}
