/*
 * Promo code record whose properties all have defaults, so it can be built with no arguments.
 */
package com.game.mail.net.response

class PromoCodeBean {
    val id: Int = 1
    val code: String = ""
    val discount: Double = 1.0
    val status: Int = 1
    val uid: String = ""
    val remark: String = ""
    val mail_address: String = ""
    val wx_unionid: String = ""
    val wx_openid: String = ""
    val created_at: String = ""
    val updated_at: String = ""
    /**
     * Outside code can read this rate but not assign it.
     */
    var transfer_rate: Double = 0.0
        private set
}
