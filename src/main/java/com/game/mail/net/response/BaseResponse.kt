/*
 * Wraps a server reply in one generic envelope of error code, message, typed payload and a shared
 * CommonBean, and turns error codes into user-facing text. Callers take error_code from a reply
 * and pass it to getErrorCodeMessage for a localized string from AppStrings.PermissionStrings.
 * They pass it to accountError to learn whether the failure concerns the account itself. The
 * companion holds no state, so its lookups can run in any order and without an instance.
 */
package com.game.mail.net.response

import app.res.AppStrings

/**
 * Every field is a mutable var, so a built reply can be changed afterwards; data has no default
 * and common is required, so the primary constructor always needs both.
 */
class BaseResponse<D>(
    var error_code: Int? = 0,
    var message: String? = null,
    var data: D,
    var common: CommonBean,
) {
    /** A reply without data (failure placeholders, or JSON with no "data"): data is null. */
    @Suppress("UNCHECKED_CAST")
    constructor(error_code: Int? = 0, message: String? = null, data: Nothing?, common: CommonBean) :
        this(error_code, message, data as D, common)

    companion object {
        // Holds null, so an equality check against it matches only a reply whose error_code is
        // null; a reply left at the default of 0 does not match.
        val CODE_SUCCESS: Int? = null
        // Private like the token code, so outside code reaches these two values only through
        // getErrorCodeMessage and accountError.
        private const val CODE_ACCOUNT_LOGOUT = 403
        private const val CODE_TOKEN_ERROR = 401
        // Public but not matched in getErrorCodeMessage, so looking this code up yields the
        // generic fallback string.
        const val CODE_GOOGLE_ORDER_ALREADY_REFUND = 702128
        // Public and also matched in getErrorCodeMessage, so changing it changes both the value
        // callers can test and the code that shows the maintenance text.
        const val CODE_SYSTEM_MAINTAIN = 503

        // Matches exact values in a when, with several codes sharing one branch; any code not
        // listed, and null, drops to the else branch. Strings are fetched on every call, not
        // cached. For example 60102 hits the branch with 300002 and 300006 and returns the
        // user-exists string, while 702128 returns the fallback.
        fun getErrorCodeMessage(errorCode: Int?): String {
            return when (errorCode) {
                500 -> {
                    AppStrings.PermissionStrings.getSEVER_ERROR()
                }
                404 -> {
                    AppStrings.PermissionStrings.getSERVER_NOT_FOUND_STR()
                }
                CODE_TOKEN_ERROR -> {
                    AppStrings.PermissionStrings.getTOKEN_ERROR_TIP_STR()
                }
                CODE_ACCOUNT_LOGOUT -> {
                    AppStrings.PermissionStrings.getAccountDeallocStr()
                }
                300000 -> {
                    AppStrings.PermissionStrings.getNetErrorTipStr()
                }
                // Both codes in this branch are also treated as account errors by accountError.
                300001,
                60111 -> {
                    AppStrings.PermissionStrings.getZCNET_USERID_NOT_FOUND_STR()
                }
                300002,
                60102,
                300006 -> {
                    AppStrings.PermissionStrings.getZCNET_USER_EXISTS_STR()
                }
                300004 -> {
                    AppStrings.PermissionStrings.getMAIL_MOBILE_EXIST_STR()
                }
                300003 -> {
                    AppStrings.PermissionStrings.getMAIL_MOBILE_ALREADY_BIND_MOBILE_STR()
                }
                300005 -> {
                    AppStrings.PermissionStrings.getMAIL_MOBILE_SMS_BUSY_STR()
                }
                300007 -> {
                    AppStrings.PermissionStrings.getACCOUNT_UNDER_REVIEW_STR()
                }
                300008 -> {
                    AppStrings.PermissionStrings.getPASSWORD_ERROR_TIP_STR()
                }
                300013 -> {
                    AppStrings.PermissionStrings.getMAIL_MOBILE_ERROR_STR()
                }
                300015 -> {
                    AppStrings.PermissionStrings.getReceiveCodeUsedStr()
                }
                300016 -> {
                    AppStrings.PermissionStrings.getRECEIVE_CODE_NOT_FOUND_STR()
                }

                300011 -> {
                    AppStrings.PermissionStrings.getWANGYIYIDUN_FAIL_TIP_STR()
                }
                10400 -> {
                    AppStrings.PermissionStrings.getPARAMETER_ERROR_STR()
                }
                10619 -> {
                    AppStrings.PermissionStrings.getCODE_ERROR_STR()
                }
                70205 -> {
                    AppStrings.PermissionStrings.getMAIL_ACCOUNT_UNKNOWN_ERROR()
                }
                70206 -> {
                    AppStrings.PermissionStrings.getMAIL_ACCOUNT_CANCELLED()
                }
                // These two codes share one message, but only 70207 makes accountError return
                // true.
                70207,
                702129 -> {
                    AppStrings.PermissionStrings.getMAIL_ACCOUNT_NOT_EXIST()
                }
                70208 -> {
                    AppStrings.PermissionStrings.getMAIL_ACCOUNT_CANCELLED_ERROR()
                }
                70209 -> {
                    AppStrings.PermissionStrings.getMAIL_INVITE_CODE_EMPTY()
                }
                70210 -> {
                    AppStrings.PermissionStrings.getMAIL_INVITE_NOT_EXIST()
                }

                70212 -> {
                    AppStrings.PermissionStrings.getMAIL_INVITE_IP_MOBILE_LIMIT()
                }
                702123 -> {
                    AppStrings.PermissionStrings.getExchangePhoneSameTipStr()
                }
                70204,
                300012 -> {
                    AppStrings.PermissionStrings.getMailNotBindPhoneStr()
                }
                702130,
                702136 -> {
                    AppStrings.PermissionStrings.getSybeTecRuningStr()
                }
                702131 -> {
                    AppStrings.PermissionStrings.getSybeTecCompleteStr()
                }
                702132 -> {
                    AppStrings.PermissionStrings.getSybeTecUserRangeNotExistStr()
                }
                702133 -> {
                    AppStrings.PermissionStrings.getCannotUseOwnInvitationCodeSre()
                }
                702134 -> {
                    AppStrings.PermissionStrings.getInvitationCodeBoundStr()
                }
                702135 -> {
                    AppStrings.PermissionStrings.getInvitationCccountNotInvolvedStr()
                }
                702137 -> {
                    AppStrings.PermissionStrings.getHeaderOrNameNotEmptyStr()
                }
                702138 -> {
                    AppStrings.PermissionStrings.getSybeTecUserNotCollectStr()
                }
                702139 -> {
                    AppStrings.PermissionStrings.getJalvaBexNotReceiveStr()
                }
                702124 -> {
                    AppStrings.PermissionStrings.getMAIL_GOOGLE_PURCHASE_TOKEN_EMPTY()
                }
                // A code from the 300000 range shares the text of 702125.
                300010,
                702125 -> {
                    AppStrings.PermissionStrings.getMAIL_GOOGLE_PAY_ORDER_EMPTY()
                }
                702126 -> {
                    AppStrings.PermissionStrings.getMAIL_GOOGLE_PAY_PRODUCT_ID_EMPTY()
                }
                702127 -> {
                    AppStrings.PermissionStrings.getMAIL_GOOGLE_PAY_ORDER_NOT_MATCH()
                }
                702141 -> {
                    AppStrings.PermissionStrings.getMAIL_META_USER_INVITE_IP_LIMINT_STR()
                }
                702142 -> {
                    AppStrings.PermissionStrings.getMAIL_META_USER_INVITE_DEVICE_LIMINT_STR()
                }
                702143 -> {
                    AppStrings.PermissionStrings.getMAIL_USER_REGISTER_IP_LIMINT_STR()
                }
                702144 -> {
                    AppStrings.PermissionStrings.getMAIL_USER_UPGRADE_NEW_VERSION_STR()
                }
                702145 -> {
                    AppStrings.PermissionStrings.getMAIL_USER_REGISTER_DEVICE_LIMINT_STR()
                }
                702146 -> {
                    AppStrings.PermissionStrings.getMAIL_META_USER_TODAY_IP_LIMINT_STR()
                }
                702147 -> {
                    AppStrings.PermissionStrings.getMAIL_META_USER_TODAY_DEVICE_LIMINT_STR()
                }
                10500 -> {
                    AppStrings.PermissionStrings.getMAIL_ADDRESS_LOCKED()
                }
                702154 -> {
                    AppStrings.PermissionStrings.getFAKE_PHONE_LIMINT_STR()
                }
                CODE_SYSTEM_MAINTAIN -> {
                    AppStrings.PermissionStrings.getSystemMaintenanceStr()
                }

                /**
                 *  兜底
                 */
                else -> {
                    // Reached by null and every unlisted code; a new server code needs its own
                    // branch above, or users see only this generic text.
                    AppStrings.PermissionStrings.getServiceNetErrorTipStr()
                }
            }
        }

        // True for exactly six codes: 401, 403, 70206, 70207, 300001 and 60111. Null and every
        // other code give false, including 702129, which shares a message with 70207. The == on
        // Int? compares values, so a boxed code still matches these constants.
        fun accountError(errorCode: Int?): Boolean {
            return errorCode == CODE_TOKEN_ERROR
                    || errorCode == CODE_ACCOUNT_LOGOUT
                    || errorCode == 70206
                    || errorCode == 70207
                    || errorCode == 300001
                    || errorCode == 60111
        }
    }
}
