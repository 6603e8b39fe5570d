/*
 * Groups a user's BasicInfoData with the list of their MailBoxData.
 */
package com.game.mail.net.response

data class UserInfoData(
    val basic_info: BasicInfoData,
    val mail_boxes: List<MailBoxData>
)
