package com.game.mail.net.response

/**
 * discount
 * 使用方式
 * 新邮箱原价 * 折扣 + 使用自定义邮箱原价 * 转换率 * 折扣（单位都是分）
 *
 * discount_money
 * 折扣活动优惠金额（活动手机号价格 - 新用户专享优惠总金额）
 * 如果此金额为负值 统一显示0
 *
 * transfer_rate
 * 转邮箱使用自定义邮箱转换率
 *
 * transfer_promo_money
 * transfer_promo_money = 优惠金额 = 新邮箱原价 * 折扣 +
 * 使用自定义邮箱原价 * 转换率 * 折扣 - 新用户专享优惠总金额
 * 如果此金额为负值 统一显示0
 */
data class DiscountBean constructor(
    val discount: Double, // 0.98
    val discount_money: Long, // 15
    val transfer_promo_money: Long, // -2
    val transfer_rate: Double, // 0.00
)
