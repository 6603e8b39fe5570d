/*
 * Immutable payment-plan record holding items, point and price figures, a date split into year,
 * month and day, discounts, a color string and an optional Google Pay section, plus one shared
 * blank instance.
 */
package com.game.mail.net.response

data class PaymentBean(
    val id: Int, val items: List<ItemBean>, val points: Int, val day_points: Int,
    val duration: Long, val year: Int, val month: Int, val day: Int,
    val money: Int, val discounts: List<DiscountBean>, val color: String,
    val google_pay: GooglePayBean?
) {
    companion object {
        /**
         * Built once on first access and then reused, with every number zero, both lists empty and
         * no Google Pay section.
         */
        val EMPTY by lazy {
            PaymentBean(
                0,
                emptyList(),
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                emptyList(),
                "00000000",
                null
            )
        }
    }
}
