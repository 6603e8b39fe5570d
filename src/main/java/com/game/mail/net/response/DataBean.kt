/*
 * Holds a single UserInfoData under the field name user_info.
 */
package com.game.mail.net.response

data class DataBean(
    val user_info: UserInfoData
)
