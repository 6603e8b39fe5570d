/*
 * Response record in which integral stays a String while id and created_at are Long.
 */
package com.game.mail.net.response

data class HistoryBean constructor(
    val id: Long, //1
    val integral: String, //8
    val signin_type: Int, //1
    val created_at: Long, //1602737298
 )
