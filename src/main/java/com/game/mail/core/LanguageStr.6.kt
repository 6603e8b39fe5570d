package com.game.mail.core

import androidx.annotation.Keep

@Keep
class LanguageStr {

    /**
     * Each member is a read-only instance property holding a fixed English text. There is no
     * per-locale lookup in this class, so every instance returns the same strings.
     */
    val ModifyFailureStr:String = "Modify Failure"
    val MAIL_MOBILE_EXIST_STR:String = "This phone number is already in use by other users, please modify the phone number"
    val MAIL_MOBILE_ALREADY_BIND_MOBILE_STR:String = "You linked a phone number, please modify your phone number."
    val MAIL_MOBILE_ERROR_STR:String = "Invalid phone number"
    val MAIL_MOBILE_SMS_BUSY_STR:String = "Please operate again later"
    val NamespaceErrorTipStr:String = "The name must include all alphanumeric characters"
    val MailLimitErrorTipStr:String = "Too many mail accounts"
    val NeedsConnectToWebMailErrorTipStr:String = "Your account needs to be linked to Webmail"
    val ManagerFileErrorTipStr:String = "Ask the domain owner to create a mailbox"
    val MobileMeMovedErrorTipStr:String = "The name does not exist"
    val MailSecretTimeOutTipStr:String = "The password has expired. Please go to log in again"
    val MailStr:String = "Mail"
    val MiSongTipStr:String = "Confidential message, the original email address is hidden, please do not forward, in order to protect your privacy."
    val MailThemInputTipStr:String = "Theme"
    val MailContentInputTipStr:String = "Enter the text"
    val MoveDeleteStr:String = "Move To Trash"
    val MoveStarContactStr:String = "Move a star letter out of the contact list"
    val MailMoveFailStr:String = "Fail to move"
    val MailMoveSuccessStr:String = "The move succeeded"
    val MoveStr:String = "Move"
    val MailDetailStr:String = "Mail details"
    val MailContentFailTipStr:String = "The message fails to be displayed"
    val MailNoContentDefaultStr:String = "This message is empty"
    val MoveTipStr:String = "Move to other folders"
    val MailSoundStr:String = "Receive a reminder"
    val MailReceiveTipStr:String = "New letter Del. petition sent"
    val MondayStr:String = "Monday"
    val ManagerMailAccountStr:String = "Mail account management"
    val MoreLanguageStr:String = "More languages coming soon"
    val MailInboxStr:String = "Mailbox"
    val ModifyNickNameStr:String = "Modify the nickname"
    val ModifySignatureStr:String = "modifications"
    /**
     * The 16 in this text is only part of the message. Nothing in this class checks a nickname's
     * length, so a change to the real limit must be made here by hand.
     */
    val ModifyNickNameTipStr:String = "Name is limited to 16 characters"
    val NetErrorTipStr:String = "Network Error"
    val MoveStarStr:String = "Move a star letter into the contact list"
    val MailLoginStr:String = "Log in to the mailbox"
    val MailAddressStr:String = "Mailing address"
    /**
     * The 7 days is only text. Changing the actual retention period does not update this string.
     */
    val MailSecretTipStr:String = "The confidential mailbox will be cleared by itself after 7 days."
    val MailAddressErrorTipStr:String = "Mailbox address does not exist"
    val NewMailTipStr:String = "There are new mails"
    val MonthStr:String = "Month"
    val MailRegisterStr:String = "Create a new mailbox"
    val NextStepStr:String = "Next step"
    val NOChangeNameStr:String = "There is no name yet, you can only change it once"
    val MailTimeOutTipStr:String = "The login times out. Go to log in again."
    /**
     * From here on the type is inferred from the literal. The result is still String, the same as
     * the members above that declare it explicitly.
     */
    val Mail_LimitError =  "Mailbox suffix number has reached the upper limit"
    /**
     * The square brackets are plain text and not a placeholder, so this string can be shown
     * without formatting.
     */
    val MailSufLimitError =  "Note: Not support letter [s, i]"
    val MailPreLimitError =  "The prefix number has reached the upper limit"
    /**
     * The %d slot needs an integral argument. For example, String.format(Mail_PreLimitError, 5)
     * gives "Each account can create up to 5 child accounts". Passing a String or a Double throws
     * IllegalFormatConversionException instead.
     */
    val Mail_PreLimitError =  "Each account can create up to %d child accounts"
    /**
     * This holds the same text as Mail_PreLimitError but is a separate value. Editing one leaves
     * the other unchanged, and the same %d argument rule applies.
     */
    val Mail_MaxCountLimitError =  "Each account can create up to %d child accounts"
    /**
     * Format string with three %s slots that are filled in order. Any argument type is accepted
     * because %s calls toString. Supplying only two arguments throws
     * MissingFormatArgumentException, while extra arguments are ignored.
     */
    val MailReceiveVipTipStr =  "%s has been canceled, the number of private mailboxes generated is %s, and the number of mailboxes generated by other packages is %s"
    /**
     * The single %s slot receives the rejected name. Without a format call the literal "%s" would
     * be shown to the user.
     */
    val MailLimitCountNameStr =  "The mailbox name is not supported: %s"
    val MailSendFailedStr =  "Failed"
    val MailSendingStr =  "In progress"
    val MailSendSuccessStr =  "Sent"
    val MeStr =  "Me"
    val MailWaitSendStr =  "To be sent"
    val NewVersionUpdateTipStr =  "The new version is updated for you to install"
    val NetworkPermissionStr =  "Your phone has not granted permission to mail, touch settings to open, and then turn on the application permission"
    val NetworkPermissionDescribeStr =  "This authorization can be turned off later in Settings. If you do not agree, we cannot provide further services."
    val ModifySuccessStr =  "The modification succeeded"
    val NewMailNotificationStr =  "New mail notification"
    val MailAddressExistStr =  "The mailbox address already exists, please enter again"
    val MailAddressIAPLoginFirstStr =  "Your mailbox address is a private mailbox. Your account does not purchase a private membership. Please log in with your mnemonic phrase."
    val MailEditAgainStr =  "Red mail left"
    val MAIL_ACCOUNT_UNKNOWN_ERROR =  "Invite administrator unknown error"
    val MAIL_INVITE_CODE_EMPTY =  "Invalid invitation code"
    val MAIL_INVITE_NOT_EXIST =  "Invitation code does not exist"
    val MAIL_INVITE_IP_MOBILE_LIMIT =  "The number of inviting people has reached the limit today. You are welcome to come to major media to spread it together with the hashtag."
    val MailNotBindPhoneStr =  "Your mailbox has not been bound to a phone number. Please bind the mailbox for advanced features and services."
    val MAIL_GOOGLE_PURCHASE_TOKEN_EMPTY =  "Do not purchase"
    val MAIL_GOOGLE_PAY_ORDER_EMPTY =  "Order value is not valid"
    val MAIL_GOOGLE_PAY_PRODUCT_ID_EMPTY =  "The product id value is not valid"
    val MAIL_GOOGLE_PAY_ORDER_NOT_MATCH =  "The order needs to match the product id"
    val MAIL_GOOGLE_PAY_FAILURE_AND_REFUND =  "Failed, Google undo order, to refund"
    val NameSetTipStr =  "Create a name"
    val NamePlaceholderStr =  "Set your name"
    val NameErrorTipStr =  "Name can only be A-Za-z0-9 _. And the defined prefix"
    /**
     * Not the same value as MailSendSuccessStr ("Sent"). Choose between them by key, since the two
     * texts differ.
     */
    val MsgSendSuccessStr =  "Sent successfully"
    val MsgSendCancelStr =  "Abandoned"
    val MsgSendFailStr =  "Send failed"
    val MyFanYouStr =  "My Fans"
    val NFTExchangeStr =  "NFT exchange"
    val MyJalvaBexStr =  "My Fan Group"
    /**
     * The heart emoji is two UTF-16 code units, so length and substring counts for this text are
     * higher than the visible character count. The same applies to the other texts that contain
     * it.
     */
    val MAIL_META_USER_INVITE_IP_LIMINT_STR =  "The number of inviting people has reached the limit today. Please come to promote with us❤️了解详情"
    val MAIL_META_USER_INVITE_DEVICE_LIMINT_STR =  "The number of invitees has reached the limit today. Please come to promote us❤️了解详情"
    val MAIL_USER_REGISTER_IP_LIMINT_STR =  "The number of recommendations has reached the limit today. Please come to promote us❤️图标详情"
    val MAIL_USER_UPGRADE_NEW_VERSION_STR =  "Access to your email is unavailable because the version needs to be upgraded❤️了解详情"
    val MAIL_USER_REGISTER_DEVICE_LIMINT_STR =  "The number of recommendations has reached the limit today. Please come to promote us❤️更多详情"
    val MAIL_ADDRESS_LOCKED =  "This mailbox address has been purchased by someone ❤️. Only people who own this address can log in."
    val MailCollectionConfigurationStr =  "Mail collection settings"
    val MailCollectionConfigurationDefaultStr =  "Advanced: No settings are required"
    val MAIL_META_USER_TODAY_IP_LIMINT_STR =  "The number of shares has reached the limit today❤️"
    /**
     * This text is identical to MAIL_META_USER_TODAY_IP_LIMINT_STR but stored separately, so the
     * device and IP cases can change independently.
     */
    val MAIL_META_USER_TODAY_DEVICE_LIMINT_STR =  "The number of shares has reached the limit today❤️"
    val MyInviteCodeStr = "My promotional code"
    val NFTCheckTitleStr = "NFT check out"
    val MyWalletAddressTipStr = "My wallet"
    val MnemonicsTipStr = "The password can recover the wallet. Please back up and keep it properly."
    val MoreTransferStr = "Retransfer"
    val MyVipStr = "Be an active member"
    val MyVipTipAlertBtnTitleStr = "I know"
    val MyVipAlertCenterTipStr = "Who can be an active member?"
    val MyVipAlertCenterUpdateTipStr = "Active Membership Upgrade"
    val MyVipAlertCenterExpireTipStr = "Who will be after the expiration and active members?"
    val NewPasswordStr:String = "Set a new password"
	 /**
	  * Each getter returns its member unchanged, with no formatting, fallback or null handling. A
	  * caller that needs placeholders filled must format the returned text itself.
	  */
	 fun getNickNameStr(): String {
        return NickNameStr
    }

    fun getSybeTecCompleteStr(): String {
        return SybeTecCompleteStr
    }

    fun getSybeTecReStartTipStr(): String {
        return SybeTecReStartTipStr
    }

    fun getSybeTecRuningStr(): String {
        return SybeTecRuningStr
    }

    fun getSybeTecStartTipStr(): String {
        return SybeTecStartTipStr
    }

    fun getSybeTecStr(): String {
        return SybeTecStr
    }

    fun getSybeTecUserNotCollectStr(): String {
        return SybeTecUserNotCollectStr
    }

    fun getSybeTecUserRangeNotExistStr(): String {
        return SybeTecUserRangeNotExistStr
    }

    fun getNieFanTuaningStr(): String {
        return NieFanTuaningStr
    }

    fun getNoContentStr(): String {
        return NoContentStr
    }

    fun getNoContentTipStr(): String {
        return NoContentTipStr
    }

    fun getNoDataStr(): String {
        return NoDataStr
    }

    fun getNoDeleteMailStr(): String {
        return NoDeleteMailStr
    }

    fun getNoDraftMailStr(): String {
        return NoDraftMailStr
    }

    fun getNoFileCanOpenStr(): String {
        return NoFileCanOpenStr
    }

    fun getNoFromContactStr(): String {
        return NoFromContactStr
    }

    fun getNoInstallPermissionStr(): String {
        return NoInstallPermissionStr
    }

    fun getNoJunkMailStr(): String {
        return NoJunkMailStr
    }

    fun getNoNewVersionStr(): String {
        return NoNewVersionStr
    }

    fun getNoRecipientErrorTipStr(): String {
        return NoRecipientErrorTipStr
    }

    fun getNoSenderErrorTipStr(): String {
        return NoSenderErrorTipStr
    }

    fun getNoSentMailStr(): String {
        return NoSentMailStr
    }

    fun getNoSetSignatureTipStr(): String {
        return NoSetSignatureTipStr
    }

    fun getNoStarMailStr(): String {
        return NoStarMailStr
    }

    fun getNoThemStr(): String {
        return NoThemStr
    }

    fun getNoToContactAddressStr(): String {
        return NoToContactAddressStr
    }

    fun getNoToContactStr(): String {
        return NoToContactStr
    }

    fun getNoValidServerFoundErrorTipStr(): String {
        return NoValidServerFoundErrorTipStr
    }

    fun getNonExistantFolderErrorTipStr(): String {
        return NonExistantFolderErrorTipStr
    }

    fun getNoopErrorTipStr(): String {
        return NoopErrorTipStr
    }

    fun getNotAgreeUseAppStr(): String {
        return NotAgreeUseAppStr
    }

    fun getNotContainAttachmentStr(): String {
        return NotContainAttachmentStr
    }

    fun getNotDisturbStr(): String {
        return NotDisturbStr
    }

    fun getNotJunkMailStr(): String {
        return NotJunkMailStr
    }

    fun getNotSupportDappStr(): String {
        return NotSupportDappStr
    }

    fun getNoticeAlertLaterBtnStr(): String {
        return NoticeAlertLaterBtnStr
    }

    fun getNoticeAlertOpenNoticeStr(): String {
        return NoticeAlertOpenNoticeStr
    }

    fun getNoticeCloseStr(): String {
        return NoticeCloseStr
    }

    fun getNoticeOpenStr(): String {
        return NoticeOpenStr
    }

    fun getNotificationChuoYiChuoContentStr(): String {
        return NotificationChuoYiChuoContentStr
    }

    fun getNotificationChuoYiChuoStr(): String {
        return NotificationChuoYiChuoStr
    }

    fun getNotificationNewJalvaBexContentStr(): String {
        return NotificationNewJalvaBexContentStr
    }

    fun getNotificationNewJalvaBexStr(): String {
        return NotificationNewJalvaBexStr
    }

    fun getNotificationReceiveContentStr(): String {
        return NotificationReceiveContentStr
    }

    fun getNotificationReceiveStr(): String {
        return NotificationReceiveStr
    }

    fun getNotificationTimeStr(): String {
        return NotificationTimeStr
    }

    fun getNotificationsStr(): String {
        return NotificationsStr
    }

    fun getNotiveAlertDesStr(): String {
        return NotiveAlertDesStr
    }

    fun getNotiveAlertTitleStr(): String {
        return NotiveAlertTitleStr
    }

    fun getOneMinuteAgoStr(): String {
        return OneMinuteAgoStr
    }

    fun getOneOrMoreMailTipStr(): String {
        return OneOrMoreMailTipStr
    }

    fun getOpenFailTipStr(): String {
        return OpenFailTipStr
    }

    fun getOpenNoticeStr(): String {
        return OpenNoticeStr
    }

    fun getOpenNoticeTipStr(): String {
        return OpenNoticeTipStr
    }

    fun getOpenNotificationsStr(): String {
        return OpenNotificationsStr
    }

    fun getOpenSignatureStr(): String {
        return OpenSignatureStr
    }

    fun getOpenTutorialStr(): String {
        return OpenTutorialStr
    }

    fun getOpenTutorialTipStr(): String {
        return OpenTutorialTipStr
    }

    fun getOpenUrlTipStr(): String {
        return OpenUrlTipStr
    }

    fun getOperatingFailStr(): String {
        return OperatingFailStr
    }

    fun getOrderIgnoreStr(): String {
        return OrderIgnoreStr
    }

    fun getOrderPendingStr(): String {
        return OrderPendingStr
    }

    fun getOriginalStr(): String {
        return OriginalStr
    }

    fun getOtherAppOpenStr(): String {
        return OtherAppOpenStr
    }

    fun getOtherMailStr(): String {
        return OtherMailStr
    }

    /**
     * The getter names reuse the member names exactly, including the upper-case ones. Renaming a
     * member therefore means renaming its getter as well.
     */
    fun getPARAMETER_ERROR_STR(): String {
        return PARAMETER_ERROR_STR
    }

    fun getPASSWORD_ERROR_TIP_STR(): String {
        return PASSWORD_ERROR_TIP_STR
    }

    fun getPOPLoginFailStr(): String {
        return POPLoginFailStr
    }

    fun getPageLoadFailureStr(): String {
        return PageLoadFailureStr
    }

    fun getParseAmountErrorTipStr(): String {
        return ParseAmountErrorTipStr
    }

    fun getParseErrorTipStr(): String {
        return ParseErrorTipStr
    }

    fun getPassWordSetStr(): String {
        return PassWordSetStr
    }

    fun getPasswordRequiredErrorTipStr(): String {
        return PasswordRequiredErrorTipStr
    }

    fun getPasswordStr(): String {
        return PasswordStr
    }

    fun getPayAndUpdateNowStr(): String {
        return PayAndUpdateNowStr
    }

    fun getPayLaterStr(): String {
        return PayLaterStr
    }

    fun getPayLaterTipStr(): String {
        return PayLaterTipStr
    }

    fun getPayNowStr(): String {
        return PayNowStr
    }

    fun getPaymentWalletStr(): String {
        return PaymentWalletStr
    }

    fun getPermanentUseStr(): String {
        return PermanentUseStr
    }

    fun getPermissionsTipStr(): String {
        return PermissionsTipStr
    }

    fun getPersonColorSetStr(): String {
        return PersonColorSetStr
    }

}
