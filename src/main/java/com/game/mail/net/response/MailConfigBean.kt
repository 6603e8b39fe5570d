package com.game.mail.net.response

import com.google.gson.annotations.SerializedName

/**
 * <p>获取配置信息：支付方式、版本</p>
 */
data class MailConfigBean(
    val payment: List<PaymentBean>,
    @SerializedName("package")
    val packageData: VersionBean,
)
