/*
 * Holds the app's user-facing texts as private fields of one instance: labels, prompts, error
 * messages and printf-style templates. It offers two read paths, and both return the field
 * unchanged. Java-style callers invoke explicit getX() functions. Kotlin callers read camelCase
 * properties whose JVM getter names are pinned by @get:JvmName, so they never clash with those
 * functions. Every value is its initializer, fixed at construction, and only the sending-status
 * text behind the mailSendingStr property can be replaced later. Templates containing %s come back
 * raw, so the caller fills them in the order the text expects, typically with String.format.
 */
package com.game.mail.core

import androidx.annotation.Keep

@Keep
class LanguageStr {

    //no install permission
    private val NoInstallPermissionStr: String = ""

    //double click to quit app double点击事件
    private val DoubleClickToQuit: String = ""

    /**
     * A private val with default accessors compiles to a bare JVM field and no getter method. That
     * is why the explicit getX() functions further down can use the get-plus-name form without a
     * platform declaration clash. Only this class reads the field, so code elsewhere needs an
     * accessor; a text added here without one cannot be read from outside except through
     * reflection.
     */
    private val WaitFileDownloadOverStr: String = ""


    //Read external storage permission
    private val ReadExternalStorageStr: String = ""

    //Gets or updates the current state of the user's physical activity. Allows applications to receive transitions between various activity states.
    private val ActivityRecognitionStr: String = ""

    private val ModifyFailureStr: String = ""

    /**
     * Texts like this one are reachable both through a getX() function and through a camelCase
     * property, and both accessors return this one field. Editing the initializer therefore
     * updates Java and Kotlin callers together. Pointing either accessor at another field would
     * make the two kinds of caller show different text for the same action.
     */
    private val ShareStr: String = ""

    //Copied
    private val CopySuccessStr: String = ""


    //Copy failed
    private val CopyFailureStr: String = ""


    //Please try again later
    private val TryAgainTipStr: String = ""

    //Go download
    private val StartDownloadStr: String = ""


    //Download failure
    private val DownloadFailStr: String = ""

    //  Adding failed
    private val AddFailStr: String = ""

    //Operation failed
    private val OperatingFailStr: String = ""

    //Please Install WeChat Client
    private val PleaseInstallWeChatStr: String = ""

    //网页加载失败 page is loading failed
    private val PageLoadFailureStr: String = ""

    /**
     * Reached through the reLoadStr property, whose getter the JvmName annotation names
     * reLoadStr(). Java code therefore calls lang.reLoadStr() with no get prefix, while Kotlin
     * code reads lang.reLoadStr with property syntax.
     */
    private val ReLoadStr: String = ""

    private val GoSettingStr: String = ""

    private val UpgradeGoOfficialWebsiteStr: String = ""

    /**
     * This and the other UPPER_SNAKE fields keep their exact spelling inside their accessor names,
     * as in getMAIL_MOBILE_EXIST_STR(), because each getter is written by hand as get plus the
     * field name. Renaming the field to another style therefore means renaming the accessor and
     * every call site, not just this line.
     */
    private val MAIL_MOBILE_EXIST_STR: String = ""

    private val MAIL_MOBILE_ALREADY_BIND_MOBILE_STR: String = ""

    private val MAIL_MOBILE_ERROR_STR: String = ""

    private val RECEIVE_CODE_NOT_FOUND_STR: String = ""

    private val ZCNET_USERID_NOT_FOUND_STR: String = ""

    private val ZCNET_USER_EXISTS_STR: String = ""

    private val MAIL_MOBILE_SMS_BUSY_STR: String = ""

    private val TOKEN_ERROR_TIP_STR: String = ""

    private val ACCOUNT_UNDER_REVIEW_STR: String = ""

    /**
     * Public, unlike its neighbours, so Kotlin code may read lang.PASSWORD_ERROR_TIP_STR with
     * property syntax. Its default JVM getter would be getPASSWORD_ERROR_TIP_STR(), the exact
     * signature of the explicit function of that name further down. The annotation renames the
     * property getter to PASSWORD_ERROR_TIP_STR(), so both compile and both return this same
     * value. Java code may call either method.
     */
    @get:JvmName("PASSWORD_ERROR_TIP_STR")
    val PASSWORD_ERROR_TIP_STR: String = ""

    private val WANGYIYIDUN_FAIL_TIP_STR: String = ""

    private val IAP_CHECK_FAIL_STR: String = ""

    private val IPA_CHECK_EXISTED_STR: String = ""

    private val PARAMETER_ERROR_STR: String = ""

    private val CODE_ERROR_STR: String = ""

    private val AccountDeallocStr: String = ""


    /**
     * CopyErrorTipStr starts a run of failure texts whose names follow mail-protocol operations
     * and conditions, such as copy, expunge, fetch, IDLE, NOOP, STARTTLS, authentication and
     * certificate problems. Each is a separate field, and this class maps no error to any of them;
     * the caller decides which failure shows which text.
     */
    private val CopyErrorTipStr: String = ""

    private val ExpungeErrorTipStr: String = ""

    private val FetchErrorTipStr: String = ""

    private val IdleErrorTipStr: String = ""

    private val IdentityErrorTipStr: String = ""

    private val NamespaceErrorTipStr: String = ""

    private val StoreErrorTipStr: String = ""

    private val CapabilityErrorTipStr: String = ""

    private val StartTLSNotAvailableErrorTipStr: String = ""

    private val MailLimitErrorTipStr: String = ""

    private val NeedsConnectToWebMailErrorTipStr: String = ""

    private val DeleteMessageErrorTipStr: String = ""

    private val InvalidAccountErrorTipStr: String = ""

    private val ManagerFileErrorTipStr: String = ""


    private val CompressionErrorTipStr: String = ""

    private val NoSenderErrorTipStr: String = ""

    private val NoRecipientErrorTipStr: String = ""

    private val NoopErrorTipStr: String = ""

    private val PasswordRequiredErrorTipStr: String = ""

    private val ServerDateErrorTipStr: String = ""

    private val NoValidServerFoundErrorTipStr: String = ""

    private val RenameErrorTipStr: String = ""

    private val DeleteErrorTipStr: String = ""

    private val CreateErrorTipStr: String = ""

    private val SubscribeErrorTipStr: String = ""

    private val AppendErrorTipStr: String = ""

    private val NonExistantFolderErrorTipStr: String = ""

    private val YahooUnavailableErrorTipStr: String = ""

    private val MobileMeMovedErrorTipStr: String = ""

    private val TooManyConnectionsErrorTipStr: String = ""

    private val IMAPNotEnabledErrorTipStr: String = ""

    private val AuthenticationErrorTipStr: String = ""

    private val CertificateErrorTipStr: String = ""

    private val ParseErrorTipStr: String = ""

    private val SendMessageNotAllowedErrorTipStr: String = ""

    private val AuthenticationRequiredErrorTipStr: String = ""

    private val SpamSuspectedErrorTipStr: String = ""

    private val DailyLimitExceededErrorTipStr: String = ""

    private val ConnectionExceededErrorTipStr: String = ""

    private val SendMessageExceededErrorTipStr: String = ""


    private val MailSecretTimeOutTipStr: String = ""



    private val WIFIDownLoadTipStr: String = ""

    private val DownLoadStr: String = ""


    private val OpenTutorialStr: String = ""

    private val OpenTutorialTipStr: String = ""

    private val AuthorizationTipStr: String = ""

    private val SelectReceiveStr: String = ""

    private val DownLoadingStr: String = ""

    private val DownFinishStr: String = ""

    private val SentStr: String = ""


    private val YiFaStr: String = ""

    private val JunkStr: String = ""


    private val ServiceNetErrorTipStr: String = ""

    private val DownLoadAttachmentErrorTipStr: String = ""

    private val DefaultTailTipStr: String = ""

    private val SelectToContactStr: String = ""

    private val SelectCcContactStr: String = ""

    private val SelectBccContactStr: String = ""


    private val SendMailFailStr: String = ""

    private val DocumentStr: String = ""

    private val ImageStr: String = ""

    private val VideoStr: String = ""

    private val MailStr: String = ""

    private val AddStr: String = ""

    private val AttachmentStr: String = ""

    private val SelectAttachmentStr: String = ""

    private val ShouJianRenTipStr: String = ""

    private val ChaoSongTipStr: String = ""

    private val MiSongTipStr: String = ""

    private val CancelStr: String = ""

    private val CertainStr: String = ""

    private val FuJiaPhotoTipStr: String = ""

    private val CloseTipStr: String = ""

    private val FileStr: String = ""

    private val PhotoAlbumStr: String = ""

    private val ChangeMailAddressStr: String = ""

    private val CurrentAddressTipStr: String = ""

    private val AddressAndContactTipStr: String = ""

    private val MailThemInputTipStr: String = ""

    private val MailContentInputTipStr: String = ""

    private val UrlInsetTipStr: String = ""

    private val UrlInputTipStr: String = ""

    private val AlertNameTipStr: String = ""

    private val JurisdictionSetTipStr: String = ""

    private val SetStr: String = ""

    private val PhoneJurisdictionTipStr: String = ""

    private val WriteMailStr: String = ""

    private val SearchStr: String = ""

    private val StarTipStr: String = ""

    private val DownLoadAttachmentTipStr: String = ""

    private val DeleteSuccessTipStr: String = ""

    private val DeleteFailTipStr: String = ""

    private val SetSuccessTipStr: String = ""

    private val SetStarFailTipStr: String = ""

    private val NoThemStr: String = ""

    private val NoContentStr: String = ""

    private val NoContentTipStr: String = ""

    private val UnArchiveFailTipStr: String = ""

    private val CheckMailStr: String = ""

    private val DraftsEditorStr: String = ""

    private val DraftsStr: String = ""

    private val TapDownLoadStr: String = ""

    private val AttachmentDownFailTipStr: String = ""

    private val AttachmentDownFailEditorTipStr: String = ""

    private val AttachmentDownFailReplayTipStr: String = ""

    /**
     * ReplayStr and ReplyStr further down are distinct fields. Each has its own getter,
     * getReplayStr() and getReplyStr(), and its own property, replayStr and replyStr. A caller
     * that picks one gets only that text, and editing one initializer leaves the other untouched.
     */
    private val ReplayStr: String = ""

    private val DeleteStr: String = ""

    private val PreviewStr: String = ""

    private val MoveDeleteStr: String = ""

    private val StarStr: String = ""

    private val DetailStr: String = ""

    private val SendMailStr: String = ""

    private val SendMailTipStr: String = ""

    private val SendMailSuccessTipStr: String = ""

    private val CorrespondenceMailStr: String = ""

    private val IMCorrespondenceMailTipStr: String = ""

    private val IMPerFirstMailTipStr: String = ""

    private val NotDisturbStr: String = ""

    private val IMZhiDingStr: String = ""

    private val AddStarStr: String = ""

    private val SearchFileStr: String = ""

    private val IMSearchStr: String = ""

    private val LaHeiStr: String = ""

    private val DeleteListContactTipStr: String = ""

    private val StarContactStr: String = ""

    private val MoveStarContactStr: String = ""

    private val SelectContactStr: String = ""

    private val ContactPersonStr: String = ""

    private val AllSelectStr: String = ""

    private val CancelAllSelectStr: String = ""

    private val InboxStr: String = ""

    private val AllMailStr: String = ""

    private val UnReadStr: String = ""

    private val SelectedStr: String = ""

    private val SendFolderNameStr: String = ""

    private val DeletedStr: String = ""

    private val ClearStr: String = ""

    private val ClearedStr: String = ""

    private val JunkMailStr: String = ""

    private val StaredStr: String = ""

    private val CompleteDeletedStr: String = ""

    private val SignJunkMailStr: String = ""

    private val NotJunkMailStr: String = ""

    private val JuShouStr: String = ""

    private val MailMoveFailStr: String = ""

    private val MailMoveSuccessStr: String = ""

    private val CustomUserHeaderStr: String = ""

    private val DraftStr: String = ""

    private val SignReadStr: String = ""

    private val SignUnReadStr: String = ""

    private val MoveStr: String = ""

    private val SelectMailTipStr: String = ""

    private val MailDetailStr: String = ""

    private val MailContentFailTipStr: String = ""

    private val AttachmentReplayTipStr: String = ""

    private val ContainAttachmentStr: String = ""

    private val NotContainAttachmentStr: String = ""

    private val MailNoContentDefaultStr: String = ""

    private val HtmlSendMailStr: String = ""

    private val AddAsContactStr: String = ""

    private val OpenUrlTipStr: String = ""

    private val CallPhoneStr: String = ""

    private val CopyStr: String = ""

    private val NoToContactStr: String = ""

    private val NoToContactAddressStr: String = ""

    private val NoFromContactStr: String = ""

    private val FinishStr: String = ""

    private val EditorStr: String = ""

    private val SendMailToSelfStr: String = ""

    private val SendMailToWhoStr: String = ""

    private val ReplyStr: String = ""

    private val ReplyAllStr: String = ""

    private val ServerSearchStr: String = ""

    private val InboxSearchStr: String = ""

    private val SendSearchStr: String = ""

    private val ThemStr: String = ""

    private val AllSearchStr: String = ""

    private val MoveTipStr: String = ""

    private val SignTipStr: String = ""

    private val ChangeTitleStr: String = ""

    private val NotificationTimeStr: String = ""

    private val MailSoundStr: String = ""

    private val PersonColorSetStr: String = ""

    private val CommonSetStr: String = ""

    private val ChangeIMMailModeStr: String = ""

    private val ChangeNormalMailModeStr: String = ""

    private val LoginTipStr: String = ""

    private val MailReceiveTipStr: String = ""

    private val SelectTimeStr: String = ""

    private val WeekStr: String = ""

    private val WorkingDaysStr: String = ""

    private val AllWeekDayStr: String = ""

    private val EveryWeekStr: String = ""

    private val TimeStr: String = ""

    private val ZhiStr: String = ""

    /**
     * MondayStr through SundayStr are seven independent fields, each with a matching camelCase
     * property from mondayStr to sundayStr. Nothing here converts a day number into one of them,
     * so the caller's own mapping decides which text goes with which weekday index.
     */
    private val MondayStr: String = ""

    private val TuesdayStr: String = ""

    private val WednesdayStr: String = ""

    private val ThursdayStr: String = ""

    private val FridayStr: String = ""

    private val SaturdayStr: String = ""

    private val SundayStr: String = ""

    private val TimePeriodStr: String = ""

    private val WuStr: String = ""

    private val SavePhoneStr: String = ""

    private val SavePhoneTipStr: String = ""

    private val SignatureStr: String = ""

    private val SetSignatureTipStr: String = ""

    private val ManagerMailAccountStr: String = ""

    private val AddCloseMoveStr: String = ""

    private val MoreLanguageStr: String = ""

    private val AppStoreStr: String = ""

    private val AboutStr: String = ""

    private val InputSignatureStr: String = ""

    private val MailInboxStr: String = ""

    private val CloseCurrentAccountTipStr: String = ""

    private val CloseMailTipStr: String = ""

    private val OneOrMoreMailTipStr: String = ""

    private val AddAccountStr: String = ""

    private val DeleteAccountStr: String = ""

    private val OpenSignatureStr: String = ""

    private val HeadImageStr: String = ""

    private val NickNameStr: String = ""

    private val NoSetSignatureTipStr: String = ""

    private val InputNickNameStr: String = ""

    private val ModifyNickNameStr: String = ""

    private val ModifySignatureStr: String = ""

    private val ModifyNickNameTipStr: String = ""

    private val FollowSystemStr: String = ""

    private val AboutVCTipStr: String = ""

    private val CheckNewVersionStr: String = ""

    private val CheckingNewVersionStr: String = ""

    private val NoNewVersionStr: String = ""

    private val HasNewVersionStr: String = ""

    private val UpdateVersionStr: String = ""

    private val UpdateStr: String = ""

    private val NetErrorTipStr: String = ""

    private val SaveStr: String = ""

    private val SelectColorStr: String = ""

    private val SaveSuccessTipStr: String = ""

    private val SaveFailTipStr: String = ""

    private val ColorStr: String = ""

    private val HeadColorStr: String = ""

    private val SelectLibraryPhotoStr: String = ""

    private val AttachmentDetailStr: String = ""

    private val MoveStarStr: String = ""

    private val DeleteMailStr: String = ""

    private val SaveLocationStr: String = ""

    private val OtherAppOpenStr: String = ""

    private val FileCantOpenStr: String = ""

    private val SendPersonStr: String = ""

    private val ReadMailStr: String = ""

    private val AttachmentUnArchiveFailTipStr: String = ""

    private val NoFileCanOpenStr: String = ""

    private val FileErrorTipStr: String = ""

    private val SuffixFileCountStr: String = ""

    private val SecretInputStr: String = ""

    private val InputUnArchiveSecretStr: String = ""

    private val AddYourMailStr: String = ""

    private val YourMailAddressStr: String = ""

    private val InputYourMailNickNameStr: String = ""

    private val YourMailSecretStr: String = ""

    private val InputYourMailSecretStr: String = ""

    private val ContinueStr: String = ""

    private val AdvancedSetStr: String = ""

    private val MailLoginStr: String = ""

    private val LoginSuccessTipStr: String = ""

    private val LoginStr: String = ""

    private val ServerSetStr: String = ""

    private val SecretInputOptionalStr: String = ""

    private val ReceiveServerStr: String = ""

    private val SendServerStr: String = ""

    private val MailAddressStr: String = ""

    private val ShowNickNameStr: String = ""

    private val UserNameOptionalStr: String = ""

    private val UserNameStr: String = ""

    private val PasswordStr: String = ""

    private val SecretStr: String = ""

    private val ServerStr: String = ""

    private val PortStr: String = ""

    private val SecurityStr: String = ""

    private val LoginFailStr: String = ""

    private val IMAPLoginFailStr: String = ""

    private val POPLoginFailStr: String = ""

    private val SMTPLoginFailStr: String = ""

    private val InputMailAddressStr: String = ""

    private val InputServerAddressStr: String = ""

    private val InputServerPortStr: String = ""

    private val InputSendServerAddressStr: String = ""

    private val InputSendServerPortStr: String = ""

    private val VipTimeoutTipStr: String = ""

    private val ExpiredTipStr: String = ""

    private val ExpiredStr: String = ""

    private val AccountVipTimeoutTipStr: String = ""

    private val DeleteAccountTipStr: String = ""

    private val VipNameSetTipStr: String = ""

    private val FreeNameSetTipStr: String = ""

    private val VipNameErrorTipStr: String = ""

    private val FreeNameErrorTipStr: String = ""

    private val SupeMailLoginTipStr: String = ""

    private val FreeRegisterSloganTipStr: String = ""

    private val MailSecretTipStr: String = ""

    private val RegisterNowTipStr: String = ""

    private val VerifyCodeErrorTipStr: String = ""

    private val RegisterTipStr: String = ""

    private val RightPhoneTipStr: String = ""

    private val InputPhoneTipStr: String = ""

    private val InputPhoneCodeTipStr: String = ""

    private val GetPhoneCodeTipStr: String = ""

    private val GetPhoneCodeFailTipStr: String = ""

    private val SkipTipStr: String = ""

    private val PhoneCodeSentTipStr: String = ""

    private val BindPhoneSuccessTipStr: String = ""

    private val UpgradeMailTipStr: String = ""

    private val AgreeRegisterTipStr: String = ""

    private val UserAgreementStr: String = ""

    private val PrivacyPolicyStr: String = ""

    private val AboutUserAgreementStr: String = ""

    private val AboutPrivacyPolicyStr: String = ""

    private val BuyMailTipStr: String = ""

    private val RegisterMailNowTipStr: String = ""

    private val PayNowStr: String = ""

    private val RegisterSuccessTipStr: String = ""

    private val BuySuccessTipStr: String = ""

    private val UpdateSuccessTipStr: String = ""

    private val PermanentUseStr: String = ""

    private val TimeOutTipStr: String = ""

    private val RenewalMailNowTipStr: String = ""

    private val RenewalMailNowStr: String = ""

    private val RenewalSuccessTipStr: String = ""

    private val AttachmentSizeTipStr: String = ""

    private val VerifyTipStr: String = ""

    private val MailAddressErrorTipStr: String = ""

    private val AttachmentTipStr: String = ""

    private val SaveDraftTipStr: String = ""

    private val DateStr: String = ""

    private val BrowserOpenTipStr: String = ""

    private val HtmlDetailStr: String = ""

    private val HtmlErrorTipStr: String = ""

    private val ClearDeleteMailTipStr: String = ""

    private val ClearJunkMailTipStr: String = ""

    private val SearchTipStr: String = ""

    private val ReplyAddressStr: String = ""

    private val NewMailTipStr: String = ""

    private val OpenFailTipStr: String = ""

    private val OtherMailStr: String = ""

    private val EnglishStr: String = ""

    /**
     * OneMinuteAgoStr through LastMonthStr are relative-time labels with no placeholder and no
     * thresholds attached. The caller measures the elapsed time and picks the label, so moving the
     * boundary between, say, one minute and five minutes ago is done in the caller, not here.
     */
    private val OneMinuteAgoStr: String = ""

    private val FiveMinuteAgoStr: String = ""

    private val TodayStr: String = ""

    private val YesterdayStr: String = ""

    private val BeforeYesterdayStr: String = ""

    private val MonthStr: String = ""

    private val ThisMonthStr: String = ""

    private val LastMonthStr: String = ""

    private val AbandonStr: String = ""

    /**
     * IAPUnknown through IAPIneligibleForOffer hold one text per in-app purchase failure kind.
     * They are followed by a text named as the default error, a success text and a no-permission
     * text. This class maps no store error code to a field, so the caller's own lookup decides
     * which one appears.
     */
    private val IAPUnknown: String = ""

    private val IAPClientInvalid: String = ""

    private val IAPPaymentCancelled: String = ""

    private val IAPPaymentInvalid: String = ""

    private val IAPStoreProductNotAvailable: String = ""

    private val IAPCloudServicePermissionDenied: String = ""

    private val IAPCloudServiceNetworkConnectionFailed: String = ""

    private val IAPServiceConnectionFailed: String = ""

    private val IAPServiceRevoked: String = ""

    private val IAPPrivacyAcknowledgementRequired: String = ""

    private val IAPUnauthorizedRequestData: String = ""

    private val IAPInvalidSignature: String = ""

    private val IAPMissingOfferParams: String = ""

    private val IAPInvalidOfferPrice: String = ""

    private val IAPOverlayTimeout: String = ""

    private val IAPIneligibleForOffer: String = ""

    private val IAPDefaultErrorStr: String = ""

    private val IAPSuccessStr: String = ""

    private val IAPNoPermissionsStr: String = ""

    private val IAPSetTipStr: String = ""

    private val LoginNowStr: String = ""

    private val AddOtherAccountStr: String = ""

    private val FreeMailRegisterBtnTitleStr1: String = ""

    private val FreeMailRegisterBtnTitleStr2: String = ""

    private val VIPMailRegisterBtnTitleStr1: String = ""

    private val VIPMailRegisterBtnTitleStr2: String = ""

    private val GameMailLoginTipStr: String = ""

    private val InputPassWordTipStr: String = ""

    private val LoginNowTipStr: String = ""

    private val ForgetPassWordStr: String = ""

    private val ReSetPassWordStr: String = ""

    private val MailRegisterStr: String = ""

    private val VIPRegisterTipStr: String = ""

    private val NextStepStr: String = ""

    private val CanRegisterStr: String = ""

    private val RegisterLateStr: String = ""

    private val RegisterErrorTipStr: String = ""

    private val ReRegisterStr: String = ""

    private val CheckRegisterStr: String = ""

    private val FreeMailRegisterFailStr: String = ""

    private val GameRegisterDesStr: String = ""

    private val GameRegisterDesStr1: String = ""

    private val ReCheckStr: String = ""

    private val VipRegisterNowStr: String = ""

    private val VipRegisterStr: String = ""

    private val BindPhoneStr: String = ""

    private val SkipBindPhoneStr: String = ""

    private val SkipBindPhoneDesStr: String = ""

    private val ContinueBindPhoneStr: String = ""

    private val SendPhoneCodeToStr: String = ""

    private val ReSendStr: String = ""

    private val WelcomeMasterStr: String = ""

    private val CongratulationsMasterStr: String = ""

    private val RegisteredMailSuccessStr: String = ""

    private val RegisteredMailSuccessDesStr: String = ""

    private val EnterGameMailStr: String = ""

    private val UpdateVipMailStr: String = ""

    private val NOChangeNameStr: String = ""

    private val UpdateVipNowStr: String = ""

    private val AndStr: String = ""

    private val PayLaterStr: String = ""

    private val ReUpdateMailStr: String = ""

    private val VipPayLaterStr: String = ""

    private val ReRegisterMailStr: String = ""

    private val PayLaterTipStr: String = ""

    private val BackStr: String = ""

    private val MailTimeOutTipStr: String = ""

    private val VipExpiredStr: String = ""

    private val VipExpiredTipStr: String = ""

    private val ResetPassWordTipStr: String = ""

    private val ReSetPassWordErrorStr: String = ""

    private val ReSetPassWordErrorTipStr: String = ""

    private val InputHoledPhoneStr: String = ""

    private val InoutVerifyPhoneStr: String = ""

    private val SetNewPasswordStr: String = ""

    private val UpdateAndLoginStr: String = ""

    private val AccountExistedTipStr: String = ""

    /**
     * FreeMailDigitsLimitError through Mail_MaxCountLimitError are messages for mailbox-name
     * rules. Three similar spellings coexist as distinct fields: Mail_LimitError,
     * MailPreLimitError and Mail_PreLimitError. The underscore survives into accessor names such
     * as getMail_LimitError() and the mail_LimitError property, so callers must spell each one
     * exactly.
     */
    private val FreeMailDigitsLimitError: String = ""

    private val FreeMailPreLimitError: String = ""

    private val Mail_LimitError: String = ""

    private val MailSufLimitError: String = ""

    private val MailPreLimitError: String = ""

    private val Mail_PreLimitError: String = ""

    private val Mail_MaxCountLimitError: String = ""

    private val UpgradeStr: String = ""

    private val HasReceiveMailCode: String = ""

    private val ReceiveMailTapStr: String = ""

    private val ReceiveMailStr: String = ""

    private val ReceiveMailTopTipStr: String = ""

    private val InputReceiveCodeStr: String = ""

    private val ReceiveCodeErrorTipStr: String = ""

    private val MailReceiveVipTipStr: String = ""

    private val LaterStr: String = ""

    private val LaterReceiveMailStr: String = ""

    private val InviteTipStr: String = ""

    private val ReceiveCodeRegisterStr: String = ""

    private val InviteCodeRegisterStr: String = ""

    private val RegisterLimitExplainStr: String = ""

    private val InputInviteCodeTipStr: String = ""

    private val StartRegisterStr: String = ""

    private val InviteCodeErrorTipStr: String = ""

    private val MailLimitCountNameStr: String = ""

    private val VipNameLimitSetTipStr: String = ""

    private val ExchangeAccountStr: String = ""

    private val AttachmentSizeLimitStr: String = ""

    private val ApplicationNotOpenStr: String = ""

    private val ApplicationEntryFailedStr: String = ""

    private val ApplicationCenterStr: String = ""

    private val MailSendFailedStr: String = ""

    /**
     * The only var among the fields, so the only text that can change after construction. The
     * mailSendingStr property near the end reads and writes it. A new value applies to this
     * instance alone and is returned by every later read through that property; other instances
     * keep their initializer.
     */
    private var MailSendingStr: String = ""

    private val MailSendSuccessStr: String = ""

    private val WithoutNetStr: String = ""

    private val CheckNetworkSetStr: String = ""

    private val CheckStr: String = ""

    private val MeStr: String = ""

    private val DraftSaveSuccessStr: String = ""

    private val DraftSavingStr: String = ""

    private val MailWaitSendStr: String = ""

    private val IMMailSendAgainStr: String = ""

    private val NoDataStr: String = ""

    private val PullRefreshStr: String = ""

    private val PullMoreStr: String = ""

    private val SignatureEditorTipStr: String = ""

    private val LoadingTipStr: String = ""

    private val ReInputMailAddressStr: String = ""

    private val VipNotSelectDescribeStr: String = ""

    private val VipPayDefaultDescribeStr: String = ""

    private val IPAProofTradingFail: String = ""

    private val VipInfoFailStr: String = ""

    private val WebBindPhoneTipStr: String = ""

    private val WebBindPhoneTitleStr: String = ""

    private val UserInfoSyncErrorTipStr: String = ""

    private val VersionUpgradeStr: String = ""

    private val ForcedUpgradeStr: String = ""

    private val UpdateLaterStr: String = ""

    private val NewVersionUpdateTipStr: String = ""

    private val PhoneStr: String = ""

    private val CurrentAccountStr: String = ""

    private val LatestVersionStr: String = ""

    private val AgreementPrivacyStr: String = ""

    private val PermissionsTipStr: String = ""

    /**
     * Network, camera and file permissions each have a title field and a Describe field. All six
     * have a camelCase property, such as networkPermissionStr and networkPermissionDescribeStr. A
     * further permission row in the same style needs both fields and both properties before
     * callers can show it.
     */
    private val NetworkPermissionStr: String = ""

    private val NetworkPermissionDescribeStr: String = ""

    private val CameraPermissionStr: String = ""

    private val CameraPermissionDescribeStr: String = ""

    private val FilePermissionStr: String = ""

    private val FilePermissionDescribeStr: String = ""

    private val AgreeUseAppStr: String = ""

    private val NotAgreeUseAppStr: String = ""

    private val AgreementPrivacyTipStr: String = ""

    private val VipLimitStr: String = ""

    private val BecomeVipTipStr: String = ""

    private val UpdateVipTitleTipStr: String = ""

    private val UpdateVipTipStr: String = ""

    private val PayAndUpdateNowStr: String = ""

    private val ModifySuccessStr: String = ""

    private val NoSentMailStr: String = ""

    private val NoDraftMailStr: String = ""

    private val NoDeleteMailStr: String = ""

    private val NoJunkMailStr: String = ""

    private val NoStarMailStr: String = ""

    private val ClickResetPassWordTipStr: String = ""

    private val VipUpdateExpiredStr: String = ""

    private val AccountSetStr: String = ""

    private val APPMailSetStr: String = ""

    private val ChangePasswordStr: String = ""

    private val BindPhoneFirstStr: String = ""

    private val BindPhoneFirstTipStr: String = ""

    private val NewMailNotificationStr: String = ""

    private val RightToUseStr: String = ""

    private val ToBindPhoneNumber: String = ""

    private val ReSetPassWordSuccessStr: String = ""

    /**
     * Subject and summary for the welcome message, read through getWelcomeMailSubjectStr() and
     * getWelcomeMailSummaryStr(). The subject also has the welcomeMailSubjectStr property. They
     * are separate from the WelcomeMailContent* body texts further down, so changing the body does
     * not change them.
     */
    private val WelcomeMailSubjectStr: String = ""

    private val WelcomeMailSummaryStr: String = ""

    private val AttachmentFromStr: String = ""

    private val EnterThePasswordAgainStr: String = ""

    private val TwoPasswordDifferentStr: String = ""

    private val ForeverVipUpdateTipStr: String = ""

    private val UnenabledNotificationsStr: String = ""

    private val OpenNotificationsStr: String = ""

    private val NotificationsStr: String = ""

    private val OriginalStr: String = ""

    private val MailAddressExistStr: String = ""

    private val MailAddressIAPLoginFirstStr: String = ""

    private val OrderPendingStr: String = ""

    private val AccountOrderPendingStr: String = ""

    private val AppleOrderPendingStr: String = ""

    private val OrderIgnoreStr: String = ""

    private val IgnoreStr: String = ""

    // The fields below were primary-constructor parameters without defaults in LanguageStr.2.kt;
    // each line, with its default text, is taken as written in LanguageStr.3.kt.

    private val WaitOrderFinishStr = "等待完成"

    /**
     * From here on the initializers hold literal text and most omit the type, which Kotlin infers
     * as String from the literal. The accessors below declare String explicitly. Assigning a
     * non-String literal here would therefore be reported as a type mismatch at those accessors,
     * not at this line.
     */
    private val WaitAppleFinishOrderStr =  "请等待苹果处理订单"

    private val AccountRegisterSuccessStr = "%s注册成功"

    private val AbnormalOrderStr = "订单异常"

    private val FAQStr = "常见问题"

    /**
     * Both getReceiveCodeUsedStr() and the receiveCodeUsedStr property return this field.
     * ReceiveCodeLimitUsedStr and ReceiveCodeFailureStr just below are read through their
     * properties, so a Java caller reaches those two as receiveCodeLimitUsedStr() and
     * receiveCodeFailureStr(), the method names their JvmName annotations give.
     */
    private val ReceiveCodeUsedStr = "提取码已被使用"

    private val ReceiveCodeLimitUsedStr = "兑换码已达到兑换上限"

    private val ReceiveCodeFailureStr = "兑换码已失效"

    private val ContactUsStr = "联系我们"

    private val ReceiveCodeInfoErrorStr = "提取码信息异常"

    private val IdentityStr = "标识"

    private val RecipientExistsStr = "收件人已存在"

    private val HavePromoCodeStr = "我有优惠码"

    private val InputPromoCodeStr = "输入优惠码"

    /**
     * The discount figure is written into this literal, whereas PromoCodeTipStr below receives its
     * figure through %s. Nothing links this text to the argument callers pass to that template, so
     * a change in the offered rate has to be made here by hand.
     */
    private val InputPromoCodeTipStr = "如有优惠码，邮箱价格畅享9折优惠~"

    private val PleaseInputPromoCodeStr = "请输入优惠码"

    private val SubmitStr = "提交"

    private val PromoCodeDoesNotExistStr = "优惠码不存在"

    /**
     * One %s for the discount figure. Traced: String.format(getPromoCodeTipStr(), "9") places 9
     * directly before 折 and keeps the rest of the sentence. An Int 9 gives the same text, since %s
     * uses toString(). A null argument prints the four letters null, and calling with no argument
     * throws MissingFormatArgumentException.
     */
    private val PromoCodeTipStr = "您正在使用优惠码，畅享%s折优惠！"

    /**
     * Only a placeholder and a unit character. %s prints its argument with toString(), so
     * String.format(getPromoStr(), 8.5) gives 8.5折 with no rounding, and 9 gives 9折. Changing the
     * placeholder to %d would make the 8.5 call throw IllegalFormatConversionException, so keep %s
     * if fractional figures are passed.
     */
    private val PromoStr = "%s折"

    private val ShieldingSuccessStr = "拉黑成功"

    private val PhoneBoomTipStr = "当前环境不支持"

    private val RecentlyStr = "最近"

    private val AddContactStr = "添加联系人"

    private val SearchContactStr = "搜索联系人"

    /**
     * Spaces surround the placeholder. Traced: String.format(selectedContactStr, 3) gives 已选中 3 人.
     * Calling with no argument throws MissingFormatArgumentException, and showing the value
     * unformatted leaves the literal %s on screen.
     */
    private val SelectedContactStr = "已选中 %s 人"

    /**
     * The full welcome text as one literal, with \n between sections. It repeats the title and
     * body pairs defined below but is not built from them, so an edit to one section must be made
     * in both places to keep the two forms alike. The closing credit line in
     * WelcomeMailContentNineStr appears only as its own field, not inside this text.
     */
    private val WelcomeMailContentStr :String = "附件管理一目了然\n 直接以文档，图片，音视频等类型归类，快速查阅你接收过的所有附件，并同时罗列出了所有包含附件的邮件列表。\n自定义联系人图标\n是的。联系人的图标，不是由Ta做主，而是由您定义，给Ta一个可爱的小图标或独有的色彩。\n轻松一点列出指定人所有来信\n只需轻松点击来信人图标，即可瞬间切换到该联系人的所有来信邮件列表，并同时支持IM对话模式查阅你和Ta的所有往来邮件互动。\n个性化你的邮箱\n界面色彩满足你的喜好，来信的通知时间自由设定，来信的独有提示音由你决定，每次听到你喜爱的提示音，代表You've Got Mail。\n多邮箱账号快速切换\n支持全球几乎所有第三方邮箱的自由添加，在多个邮箱账号中快速切换。优秀的邮箱App体验，数据安全加密保存在本地，我们绝不存储您的数据。nova.example邮件服务使用全球最大的邮件服务商提供的底层邮件服务为您的放心使用保驾护航。\n全球首创，互联网产品和区块链的完美融合联动\n每个VIP邮箱赠送独有NFT，可每日领取积分奖励。积分累积到一定数量，可以兑换为区块链上合作的独立第三方的数字资产。\nnova.example邮箱\n为热爱游戏的你用心打造的电子邮箱 @nova.example"

    /**
     * Titles and bodies One to Six, then Seven and Eight, split the combined text above into
     * pieces that can be placed separately. Each piece has a getWelcomeMailContent...() function
     * and a matching property, and both return the piece unchanged.
     */
    private val WelcomeMailContentOneTitleStr :String = "附件管理一目了然"

    private val WelcomeMailContentOneContentStr :String = "直接以文档，图片，音视频等类型归类，快速查阅你接收过的所有附件，并同时罗列出了所有包含附件的邮件列表。"

    private val WelcomeMailContentTwoTitleStr :String = "自定义联系人图标"

    private val WelcomeMailContentTwoContentStr :String = "是的。联系人的图标，不是由Ta做主，而是由您定义，给Ta一个可爱的小图标或独有的色彩。"

    private val WelcomeMailContentThreeTitleStr :String = "轻松一点列出指定人所有来信"

    private val WelcomeMailContentThreeContentStr :String = "只需轻松点击来信人图标，即可瞬间切换到该联系人的所有来信邮件列表，并同时支持IM对话模式查阅你和Ta的所有往来邮件互动。"

    private val WelcomeMailContentFourTitleStr :String = "个性化你的邮箱"

    private val WelcomeMailContentFourContentStr :String = "界面色彩满足你的喜好，来信的通知时间自由设定，来信的独有提示音由你决定，每次听到你喜爱的提示音，代表You've Got Mail。"

    private val WelcomeMailContentFiveTitleStr :String = "多邮箱账号快速切换"

    private val WelcomeMailContentFiveContentStr :String = "支持全球几乎所有第三方邮箱的自由添加，在多个邮箱账号中快速切换。优秀的邮箱App体验，数据安全加密保存在本地，我们绝不存储您的数据。nova.example邮件服务使用全球最大的邮件服务商提供的底层邮件服务为您的放心使用保驾护航。"

    private val WelcomeMailContentSixTitleStr :String = "全球首创，互联网产品和区块链的完美融合联动"

    private val WelcomeMailContentSixContentStr :String = "每个VIP邮箱赠送独有NFT，可每日领取积分奖励。积分累积到一定数量，可以兑换为区块链上合作的独立第三方的数字资产"

    private val WelcomeMailContentSevenStr :String = "nova.example邮箱"

    private val WelcomeMailContentEightStr :String = "为热爱游戏的你用心打造的电子邮箱 @nova.example"

    private val WelcomeMailContentNineStr :String = "Made with ❤️ by nova.example Limited"

    private val MailEditAgainStr :String = "再次编辑"

    /**
     * The spelling of this field is part of getCancellationBtnTittleStr(), of the
     * cancellationBtnTittleStr property and of that property's JvmName string. Renaming the field
     * therefore renames all three and the methods callers invoke.
     */
    private val CancellationBtnTittleStr :String = "注销账号"

    private val CancellationStr :String = "注销"

    private val CancellationTitleTipStr :String = "您确定要注销账号?"

    private val CancellationFirstTipStr :String = "您的邮箱账户暂未绑定手机号，您需要先绑定手机号才可以注销账户。"

    private val CancellationSuccessStr :String = "注销成功"

    private val CancellationVipTipStr :String = "注销账号代表您将主动放弃VIP权益"

    /**
     * 手机号码为空
     */
    private val MAIL_ACCOUNT_MOBILE_EMPTY :String = "手机号码为空"

    /**
     * MAIL_ACCOUNT_UNKNOWN_ERROR, MAIL_ACCOUNT_NOT_EXIST and MAIL_ACCOUNT_CANCELLED_ERROR, like
     * MAIL_ACCOUNT_CANCELLED above, are read through getMAIL_ACCOUNT_...() functions. None of them
     * has a camelCase property, so Kotlin code calls them with parentheses too.
     */
    private val MAIL_ACCOUNT_UNKNOWN_ERROR :String = "未知错误"

    /**
     * 账号已注销
     */
    private val MAIL_ACCOUNT_CANCELLED :String = "账号已注销"

    private val MAIL_ACCOUNT_NOT_EXIST :String = "账号不存在"

    private val MAIL_ACCOUNT_CANCELLED_ERROR :String = "注销错误"

    /**
     * 邀请码为空
     */
    @get:JvmName("MAIL_INVITE_CODE_EMPTY")
    val MAIL_INVITE_CODE_EMPTY :String = "邀请码空"

    /**
     * 邀请码不存在
     */
    private val MAIL_INVITE_NOT_EXIST :String = "邀请码不存在"

    private val ExchangePhoneNumberStr : String = "换绑手机号"

    private val ExchangePhoneSuccessStr : String = "换绑成功"

    private val ExchangePhoneSameTipStr : String = "新手机号不能和旧手机号一样"

    /**
     * The name speaks of invite, IP and mobile limits, while the text says SMS is being sent too
     * often. Callers select a field by its name, so it is the name, not the wording, that decides
     * where this text appears; the two can be changed independently.
     */
    private val MAIL_INVITE_IP_MOBILE_LIMIT = "短信发送频繁"

    /**
     * 未知地区
     */
    private val UnchartedTerritoryStr = "未知地区"

    /**
     * 选择国家/地区
     */
    private val CountryRegionSearchStr = "选择国家/地区"

    /**
     * 该邮箱账户暂未绑定手机号
     */
    private val MailNotBindPhoneStr = "该邮箱账户暂未绑定手机号"

    /**
     * The five MAIL_GOOGLE_* texts cover an empty purchase token, an empty order number, an empty
     * product type, a mismatched order number, and a failed purchase that was refunded. Each has
     * its own getMAIL_GOOGLE_...() function, whose name keeps the underscores exactly as written
     * here.
     */
    private val MAIL_GOOGLE_PURCHASE_TOKEN_EMPTY = "支付购买凭证为空"

    private val MAIL_GOOGLE_PAY_ORDER_EMPTY = "订单号不能为空"

    private val MAIL_GOOGLE_PAY_PRODUCT_ID_EMPTY = "购买类型不能为空"

    private val MAIL_GOOGLE_PAY_ORDER_NOT_MATCH = "订单号不匹配"

    private val MAIL_GOOGLE_PAY_FAILURE_AND_REFUND = "购买失败，已退款"

    /**
     * Enter 进入
     */
    private val ApplicationAlertEnterStr = "进入"

    /**
     * Tie a cell phone number 绑定手机号
     */
    private val ApplicationAlertBindPhoneStr = "绑定手机号"

    /**
     * Information Personalization 个性化设置
     */
    private val ApplicationAlertInfoSetStr = "个性化设置"

    /**
     * Authorize 授权
     */
    private val ApplicationAlertAuthorizationStr = "授权"

    /**
     * Come and claim %s meal groups! 快来领取%s个饭团!
     */
    private val ApplicationAlertInviteTipStr = "快来领取%s个饭团!"

    /**
     * 当受邀请的饭友每次领取饭团时，您将同时获得其领取饭团数量额外%s的奖励。
     */
    private val InvitationRewardStr = "邀请的饭友每次领取饭团时，您将同时获得其领取饭团数量额外%s的奖励。"

    /**
     * %s/hr
     */
    private val JalvaBexBaseRateStr = "%s 饭团/hr"

    /**
     * The current basic speed of free distribution of meal groups is:
     */
    private val JalvaBexBaseRateTipStrOne = "当前饭团免费赠送的基准速率为"

    /**
     * (The number of automatic halves of the increase of 100,000 users)
     */
    private val JalvaBexBaseRateTipStrTwo = "（每新增10万用户自动减半）"

    /**
     * The speed you receive free meal groups every 24 hours is: Benchmark Speed * VIP Mailbox Coefficient (Free Mailbox Coefficient %s, Year VIP Coefficient %s, 20-year VIP coefficient is %s and permanent VIP coefficient is %s.)
     */
    private val JalvaBexBaseRateTipStrThree = "您每24小时获得免费饭团的速率为： 基准速率 * VIP邮箱系数 （免费邮箱系数为%s，年VIP系数为%s，20年VIP系数为%s，永久VIP系数为%s。）"

    /**
     * After every full 24 hours, you must click to receive free meal groups to start a new 24-hour countdown.
     */
    private val JalvaBexBaseRateTipStrFour = "每满24小时后您必须点击领取免费饭团，方可重新开始新一轮的倒数24小时的饭团领取。"

    /**
     * Meal groups are free benefits given to all users by Nie Meal Group, and can only be used for direct exchange of NFT collections, and cannot be used for any other purpose.
     */
    private val JalvaBexBaseRateTipStrFive = "饭团为捏饭团赠送给所有用户的免费福利，仅可用于直接兑换NFT藏品，不可用作任何其他用途。"

    /**
     * Set Avatar, Let Everyone See You Shine:
     */
    private val HeaderSetTipStr = "设置头像,让大家看到炫亮的你:"

    /**
     * Set Personality Nicknames, Make Everyone Easier to Remember You:
     */
    private val NameSetTipStr = "设置个性昵称,让大家更容易记住你:"

    /**
     * Please enter a nickname
     */
    private val NamePlaceholderStr = "请输入昵称"

    /**
     * Nicknames can't exceed 20 characters
     */
    private val NameErrorTipStr = "昵称不能超过20个字符"

    /**
     * Application Introduction:
     */
    private val ApplicationIntroductionStr = "应用简介:"

    /**
     * Get My Account Information (Avatar, Nickname, etc.)
     * Get My NFT Assets Information
     */
    private val AuthorizedContentStr = "获取我的账号信息(头像、昵称等)\n获取我的NFT资产信息"

    /**
     * You are about to enter %s, you must authorize to agree to connect your account before using it.
     */
    private val AuthorizedTipStr = "您即将进入 %s，在使用前您必须授权同意连接您的账户."

    /**
     * DiscordGroup
     */
    private val DiscordStr = "Discord群组"

    /**
     * TelegramGroup
     */
    private val TelegramStr = "Telegram群聊"

    /**
     * App Store Review
     */
    private val AppStoreCommentsStr = "App Store评论"

    /**
     * GooglePlay Review
     */
    private val GooglePlayCommentsStr = "Google Play评论"

    /**
     * Enter the invitation code
     */
    private val InviteCodeInputTipStr = "输入邀请码"

    /**
     * Enter the invitation code to join us, and quickly receive %s fan groups.
     */
    private val InviteCodeJalvaBexTipStr = "输入邀请码加入我们，快来领取%s个饭团"

    /**
     * Invitation code
     */
    private val InviteCodeStr = "邀请码"

    /**
     * Enter the ToppleJalvaBex
     */
    private val EnterSybeTecStr = "进入捏饭团"

    /**
     * Where can I find the invitation code?
     */
    private val InviteCodeFindTipStr = "在哪里可以找到邀请码?"

    /**
     * Excellent! Your friends have already passed you into their families.
     */
    private val JoinJalvaBexStr = "太赞了！🤝你的好友已经通过了你加入其家族。"

    /**
     * Now you can enter the ToppleJalvaBex application. Don't forget to invite friends and organize your own ToppleJalvaBex family.
     */
    private val JoinJalvaBexTipStr = "你现在就可以进入捏饭团应用。别忘了邀请好友，组建你自己的饭团开采家族哦。"

    /**
     * Start hitting a meal.💪🏻
     */
    private val StartSybeTecStr = "开始捏饭团吧💪🏻"

    /**
     * Toppling a Meal
     */
    private val SybeTecStr = "捏饭团"

    /**
     * Let's dig in together!
     */
    private val JalvaBexShareTitleStr = "一起来捏饭团吧!"

    /**
     * This is my invitation code%s, let's go hit the meal group together!
     */
    private val JalvaBexShareContentStr = "这是我的邀请码%s，一起来nova.example捏饭团吧！"

    /**
     * Send a text message
     */
    private val SendMsgStr = "发短信"

    /**
     * Do you want to send a text message to%s?
     */
    private val SendMsgTipStr = "是否给%s发送短信?"

    /**
     * The current device can't send short messages.
     */
    private val CantSendMsgTipStr = "当前设备不能发短信"

    /**
     * Short message has been sent.
     */
    private val MsgSendSuccessStr = "短信已发送"

    /**
     * Short message cancellation sending
     */
    private val MsgSendCancelStr = "短信取消发送"

    /**
     * Failed to send text message.
     */
    private val MsgSendFailStr = "短信发送失败"

    /**
     * already invited the number of guests
     */
    private val InviteCountTipStr = "已邀请饭友人数"

    /**
     * Active fan number
     */
    private val ActiveCountTipStr = "活跃饭友人数"

    /**
     * Poke an inactive person 👉
     */
    private val ChuoBtnTitleStr = "戳戳不活跃的人👉"

    /**
     * family members
     */
    private val JiaZuStr = "家族成员"

    /**
     * Open good friends to dig meal group notifications
     */
    private val OpenNoticeStr = "开启好友捏饭团通知"

    /**
     * +Invitation for members
     */
    private val InviteFriendStr = "+邀请成员"

    /**
     * My friends
     */
    private val MyFanYouStr = "我的饭友"

    /**
     * When a fan group is received each time, you will receive a voice report of %s fan group rewards in addition to winning.
     */
    private val OpenNoticeTipStr = "当好有每次收取饭团时，您将收到额外获得%s饭团奖励的语音播报。"

    /**
     * Topping your meal group...
     */
    private val NieFanTuaningStr = "捏饭团中..."

    /**
     * 👉 Poke it once
     */
    private val CellChuoStr = "👉戳一下"

    /**
     * Poked
     */
    private val CellChouedStr = "已戳"

    /**
     * Total remaining ToppleJalvaBex quantity
     */
    private val TotalJalvaBexLeftStr = "总剩余饭团数量"

    /**
     * record
     */
    private val RecordStr = "记录"

    /**
     * Invitation
     */
    private val InviteStr = "邀请"

    /**
     * friend
     */
    private val FanYouStr = "饭友"

    /**
     * Daily acquisition
     */
    private val DailyAcquisitionStr = "日常获取"

    /**
     * NFT exchange
     */
    private val NFTExchangeStr = "NFT兑换"

    /**
     * Friend Reward
     */
    private val FriendRewardStr = "好友奖励"

    /**
     * Invitation code reward
     */
    private val InviteCodeRewardStr = "邀请码奖励"

    /**
     * JalvaBex
     */
    private val JalvaBexStr = "饭团"

    /**
     * My number of ToppleJalvaBex
     */
    private val MyJalvaBexStr = "我的饭团数量"

    /**
     * Exchange NFT collection
     */
    private val ExchangeNFTbtnTitleStr = "去兑换NFT收藏品"

    /**
     * Invite your friends to join us.
     */
    private val InviteYourFirendStr = "邀请你的朋友吧！"

    /**
     * Get more group meals every day with friends!
     */
    private val InviteYourFirendTipStr = "和朋友一起每天获得更多饭团！"

    /**
     * Current total users
     */
    private val AllJalvaBexUserStr = "当前总用户"

    /**
     * Current daily activity
     */
    private val ActiveJalvaBexUserStr = "当前日活跃"

    /**
     * Note: Active users refer to users who have taken a JalvaBex within 24 hours.
     */
    private val ActiveJalvaBexUserTipStr = "注: 活跃用户指最近24小时内有领取免费饭团的用户"

    /**
     * Topping the fan group - home of digital collectibles!
     */
    private val JalvaBexAlertTitleStr = "捏饭团 - 数字收藏品之家!"

    /**
     * Topping the meal group is attract users to purchase their favorite collections in a new and unique way. The games collecting experience will be collected because the collections collect, turning into the united experience of competition and creation.Topping the meal group creates a unique NFT art collection for you, giving the collections you love and possess in your happy place.
     */
    private val JalvaBexAlertDesOneStr = "捏饭团以新颖独特的方式吸引用户购买喜欢的收藏品。游戏化的收集乐趣，将为了收藏而收集，转变为吸引用户通过竞争和创造全新体验而收集。捏饭团为您打造专属的NFT艺术画廊，将您喜爱并拥有的收藏品统统展示在这个属于您的快乐世界里。"

    /**
     * Topping the Meal Group especially focuses on the literary and cultural industry, such as gaming, film, music, popular IP, global stars and other fields to create unique collectibles for you. Own collections you love on the meal group, and even exchange these NFTs into real service experiences or physical goods, such as autographs around the movie's opening point, games and stars.
     */
    private val JalvaBexAlertDesTwoStr = "捏饭团尤其专注在文娱行业，如游戏、电影、音乐、流行IP、全球明星等领域为您创造独家的收藏品。在捏饭团拥有收藏您喜欢的独家NFT，甚至可以将这些NFT兑换为真实的服务体验或实物商品，如电影点映、游戏内测码、明星签名周边等。"

    /**
     * Start Collecting Now!
     */
    private val JalvaBexAlertDesThreeStr = "立即开始收集吧!"

    /**
     * Global release in 2022!
     */
    private val JalvaBexAlertDesFourStr = "2022年全球发布!"

    /**
     * It's a collection platform that makes you exclusively. You can buy, collect, and even interact with your most beloved collections here.
     */
    private val JalvaBexAlertContentStr = "是为您专属打造的收藏品平台，您可以在此购买、收藏、甚至与您最喜爱的收藏品进行互动。"

    /**
     * Don't miss it for every minute and second.
     */
    private val NotiveAlertTitleStr = "开采的每分每秒\n都不要错过"

    /**
     * Only 24 hours of fan groups will run each open pit. Don't forget to come back and start a new open pit.
     */
    private val NotiveAlertDesStr = "每次开采捏饭团只会运行24小时。别忘了回来重新开始新的开采。"

    /**
     * 📢Open Notice
     */
    private val NoticeAlertOpenNoticeStr = "📢打开通知"

    /**
     * Say Later
     */
    private val NoticeAlertLaterBtnStr = "稍后再说"

    /**
     * Your family is big again!
     */
    private val InviteAlertTitleStr = "您的饭团家族又\n壮大了！"

    /**
     * 🎉 Waou!
     */
    private val WaOuBtnStr = "🎉 哇哦！"

    /**
     * Your family has brought in %s new members, and each time they receive a meal team, you will get a %s bonus at the same time.
     */
    private val InviteAlertTipStr = "你的捏饭团家族来了%s位新成员！每次他们领取饭团时，您将同时获得%s的奖励。"

    /**
     * Quickly invite your friends to join in with your invitation code
     * Toppling Fan Groups in Mission!
     */
    private val InviteShareDesStr = "快邀请朋友们用你的邀请码加入\n捏饭团队伍!"

    /**
     * Copy Invitation Code
     */
    private val CopyCodeStr = "复制邀请码"

    /**
     * Invite your phone to link
     */
    private val InvitePhoneStr = "邀请手机联络人"

    /**
     * Share the
     */
    private val InviteShareBtnTitle = "分享"

    /**
     * ⭐️ To score an app
     */
    private val AppScoreStr = "⭐️ 为应用评分"

    /**
     * Your Invitation Code
     */
    private val YourInviteCodeStr = "您的邀请码"

    /**
     * Appraise us, and help each other earn more meals.
     */
    private val ScoreAlertTitleStr = "评价我们，帮助彼此\n挣得更多饭团"

    /**
     * Rate with five stars and share your invitation code to help your new friends join your Big Family in the Topping Mission and earn more.
     */
    private val ScoreAlertDesStr = "打五星好评并分享您的邀请码，帮助新饭友加入你在捏饭团的伟大家族，赚得更多。"

    /**
     * Collecting in
     */
    private val JiLuIngStr = "正在获取中"

    /**
     * Topping the fan group
     */
    private val SybeTecRuningStr = "捏饭团进行中"

    /**
     * Topping the meal group has been completed
     */
    private val SybeTecCompleteStr = "捏饭团已完成"

    /**
     * The user range does not exist
     */
    private val SybeTecUserRangeNotExistStr = "用户区间范围不存在"

    /**
     * You cannot use your own invitation code.
     */
    private val CannotUseOwnInvitationCodeSre = "不能使用自己的邀请码"

    /**
     * Invitation code has been bound
     */
    private val InvitationCodeBoundStr = "已绑定过邀请码"

    /**
     * Invited to not participate in the event
     */
    private val InvitationCccountNotInvolvedStr = "邀请码账号未参与活动"

    /**
     * Avatar or nickname can not be empty
     */
    private val HeaderOrNameNotEmptyStr = "头像或昵称不能为空"

    /**
     * Authorization is abnormal
     */
    private val AuthorizationFailStr = "授权出现异常"

    /**
     * Upload failed
     */
    private val UpdateFailStr = "上传失败"

    /**
     * Looking Forward To The Day
     */
    private val StayWaitStr = "敬请期待"

    /**
     * Please select an avatar
     */
    private val SelectHeaderTipStr = "请选择头像"

    /**
     * Notice On
     */
    private val NoticeOpenStr = "通知已开启"

    /**
     * Notice Closed
     */
    private val NoticeCloseStr = "通知已关闭"

    /**
     * Meal group collecting not started
     */
    private val SybeTecUserNotCollectStr = "捏饭团未开启"

    /**
     * Rice dumplings have not yet been collected
     */
    private val JalvaBexNotReceiveStr = "饭团尚未领取"

    /**
     * Invitation code IP limit
     */
    private val MAIL_META_USER_INVITE_IP_LIMINT_STR = "邀请码ip限制"

    /**
     * Invitation Code Device Restriction
     */
    private val MAIL_META_USER_INVITE_DEVICE_LIMINT_STR = "邀请码设备限制"

    /**
     * User Registration IP Restriction
     */
    private val MAIL_USER_REGISTER_IP_LIMINT_STR = "用户注册ip限制"

    /**
     * Upgrade to a new version
     */
    private val MAIL_USER_UPGRADE_NEW_VERSION_STR = "升级新版本"

    /**
     * User Registration Device Restriction
     */
    private val MAIL_USER_REGISTER_DEVICE_LIMINT_STR = "用户注册设备限制"

    /**
     * Welcome to Topping Fan Group!
     * Click to start collecting meal groups now! Every 24 hours earns a round.
     */
    private val SybeTecStartTipStr = "欢迎来到捏饭团！\n立即点击这里开始收集饭团吧，每24小时后即可收获一轮。"

    /**
     * Happy!
     * The fan group has been collected. Click Now to Start a New Round of Collecting Meals!
     */
    private val SybeTecReStartTipStr = "开心！\n饭团已经收集完毕。立即点击开始新一轮的饭团收集吧！"

    /**
     * Leaderboard
     */
    private val LeaderboardStr = "排行榜"

    /**
     * Number of meal groups
     */
    private val JalvaBexNumberStr = "饭团数"

    /**
     * Number of people in the area
     */
    private val AreaCountStr = "地区人数"

    /**
     * area
     */
    private val AreaStr = "地区"

    /**
     * the world
     */
    private val TheWorldStr = "全球"

    /**
     * Access to services failed.
     */
    private val SERVER_NOT_FOUND_STR = "访问服务失败"

    /**
     * The mailbox account is locked
     */
    private val MAIL_ADDRESS_LOCKED = "邮箱账号已被锁定"

    /**
     * Service anomaly 500
     */
    private val SEVER_ERROR = "服务异常 500"

    /**
     * Security authentication
     */
    private val SecurityAuthenticationStr = "安全验证"

    /**
     * If security authentication is turned on, then every login requires verification of your mobile phone number.
     */
    private val SecurityAuthenticationTipStr = "如开启安全验证，则每次登录都需要验证您的手机号码。"

    /**
     * Apply Now
     */
    private val ApplyNowStr = "立即申请"

    /**
     * Applied
     */
    private val AppliedStr = "已申请"

    /**
     * Opened
     */
    private val ApplyOpenStr = "已开通"

    /**
     * Mail receiving configuration
     */
    private val MailCollectionConfigurationStr = "邮件收取配置"

    /**
     * The Default Mail App Only Collects Emails from the Last 30 Days
     */
    private val MailCollectionConfigurationDefaultStr = "Nova Mail App默认只收取最近30天的邮件"

    /**
     * If you need to collect emails of all time periods, please click the button below to apply immediately, and you will be opened automatically within one day.
     */
    private val ApplyTipStr = "如果您需要收取所有时间段的邮件，请点击如下按钮立即申请，将在一天内自动为您开通。"

    /**
     * Free mailbox supports collecting emails from the past 30 days only, and you can choose to upgrade to a VIP mailbox.
     */
    private val ApplyUpdateVipTipStr = "免费邮箱仅支持收取最近30天的邮件，您可以选择升级为VIP邮箱。"

    /**
     * You have not bound your mobile number to your mailbox, you need to bind your mobile number before you can enable security authentication.
     */
    private val SecurityAuthenticationFirstTipStr = "您的邮箱账户暂未绑定手机号，您需要先绑定手机号才可以开启安全验证。"

    /**
     * Coming soon, stay tuned!
     */
    private val ApplicationOnlineTipStr = "即将上线，敬请期待！"

    /**
     * Topping the fan group
     */
    private val NotificationNewJalvaBexStr = "捏饭团"

    /**
     * Congratulations on acquiring a meal team
     */
    private val NotificationNewJalvaBexContentStr = "恭喜您获得%s个饭团"

    /**
     * One poke
     */
    private val NotificationChuoYiChuoStr = "戳一戳"

    /**
     * Come and take part in the activities of Topping Fan Group.
     */
    private val NotificationChuoYiChuoContentStr = "快来参加捏饭团活动吧"

    /**
     * Come and get the rice dumplings.
     */
    private val NotificationReceiveStr = "快来领取饭团"

    /**
     * Rice dumplings can be collected now!
     */
    private val NotificationReceiveContentStr = "饭团可以领取啦！"

    /**
     * Collecting rice dumplings has reached the IP limit today.
     */
    private val MAIL_META_USER_TODAY_IP_LIMINT_STR = "今日领取已达IP上限"

    /**
     * Today's collection has reached the device limit.
     */
    private val MAIL_META_USER_TODAY_DEVICE_LIMINT_STR = "今日领取已达设备上限"

    /**
     * My Invitation Code
     */
    private val MyInviteCodeStr = "我的邀请码"

    /**
     * Download the mail App, use the invitation code to enter the "Toppling the Meal Group" applet, collect meals and exchange blessings!
     */
    private val ShareViewTipStr = "下载NovaMail邮箱APP，使用邀请码进入捏饭团小程序，收集饭团兑换惊喜好礼！"

    /**
     * Fall in love with the mailbox again
     */
    private val LoveMailAgainStr = "重新爱上邮箱"

    /**
     * Save the picture
     */
    private val SaveShareImageStr = "保存分享图片"

    /**
     * You have applied to open the function of receiving emails at all times. Please wait for processing.
     */
    private val ApplyedTipStr = "您已申请开通 '收取所有时间段的邮件' 功能，请等待处理。"

    /**
     * You have opened 'Receiving Emails at All Times'!
     */
    private val ApplyOpenedTipStr = "您已开通 '收取所有时间段的邮件' 功能！"

    /**
     * ID Authentication
     */
    private val NFTCheckTitleStr = "身份验证"

    /**
     * Wallet Setup
     */
    private val WalletSetStr = "钱包设置"

    /**
     * The wallet supports three public chains.
     */
    private val WalletChainTipStr = "NovaWallet支持BSC、GateChain、NovaChain"

    /**
     * Create a wallet
     */
    private val WalletCreateStr = "创建钱包"

    /**
     * Create De-centralized Wallet
     */
    private val WalletCreateTipStr = "创建NovaChain去中心化钱包"

    /**
     * Import wallets
     */
    private val WalletImportStr = "导入钱包"

    /**
     * Existing wallet, immediate import of private key wallet back
     */
    private val WalletImportTipStr = "已有钱包，立即导入私钥找回钱包"

    /**
     * This page is not supported.
     */
    private val VCNotSportStr = "该页面不支持"

    /**
     * This password will only unlock your wallet on this device.
     */
    private val WalletCreatePassWordTipStr = "此密码将仅在此设备上解锁您的NovaWallet"

    /**
     * Set the wallet name
     */
    private val WalletNameSetStr = "设置钱包名"

    /**
     * Setting up a password
     */
    private val PassWordSetStr = "设置密码"

    /**
     * display
     */
    private val ShowStr = "显示"

    /**
     * hidden
     */
    private val HiddenStr = "隐藏"

    /**
     * weak
     */
    private val WeakStr = "弱"

    /**
     * good
     */
    private val GoodStr = "好"

    /**
     * Strong
     */
    private val StrongStr = "强"

    /**
     * Create
     */
    private val CreateBtnTitleStr = "创建"

    /**
     * Name of the wallet
     */
    private val WalletNameStr = "钱包名称"

    /**
     * Click "Continue" to indicate that you accept the wallet's
     */
    private val WalletAgreeTipStr = "继续即表示您同意NovaWallet"

    /**
     * about and terms and conditions
     */
    private val WalletAgreeStr = "条款和条件"

    /**
     * Creating a Wallet
     */
    private val WalletCreatingStr = "钱包创建中..."

    /**
     * Your digital wallet is being created, please wait.
     */
    private val WalletCreatingTipStr = "正在创建您的数字钱包，请稍等"

    /**
     * Mnemonics are used to restore a wallet or change a wallet password, so record it accurately and store it in a safe place.
     */
    private val WalletBackupMnemonicsTopTipStr = "助记词用于恢复钱包或重置钱包密码，请将它准确记录并保存在安全的地方。"

    /**
     * Note:
     * • Do not transparent the mnemonics to anyone
     * • Once the mnemonics is lost, the assets will not be recovered.
     * • Do not back up via screen capture, network transmission
     * • In any case, please don't uninstall the wallet app carelessly.
     */
    private val WalletBackupMnemonicsSecurityTipStr = "注意：\n• 请勿将助记词透漏给任何人\n• 助记词一旦丢失，资产将无法恢复\n• 请勿通过截屏、网络传输的方式进行备份保存\n• 遇到任何情况，请不要轻易卸载钱包APP"

    /**
     * Recording done, verify now
     */
    private val WalletBackupMnemonicsCheckBtnStr = "记录完成，立即验证"

    /**
     * Copy mnemonics
     */
    private val WalletBackupMnemonicsCopyBtnStr = "复制助记词"

    /**
     * Backup Mnemonics
     */
    private val WalletBackupMnemonicsTitleStr = "备份助记词"

    /**
     * Please select and fill in the order of the mnemonics you have backed up.
     */
    private val WalletCheckMnemonicsTopTipStr = "请根据您备份的助记词，按顺序选择填充。"

    /**
     * Error in mnemonics order, please delete and reselect.
     */
    private val WalletCheckMnemonicsErrorStr = "助记词顺序错误，请删除后重新选择。"

    /**
     * validate
     */
    private val WalletCheckMnemonicsCheckBtnStr = "验证"

    /**
     * Validate Mnemonics
     */
    private val WalletCheckMnemonicsTitleStr = "验证助记词"

    /**
     * Confirm Import
     */
    private val WalletImportImportBtnStr = "确认导入"

    /**
     * Private key import
     */
    private val WalletPrivateKeyImportStr = "私钥导入"

    /**
     * private key
     */
    private val WalletPrivateKeyStr = "私钥"

    /**
     * Import wallets by entering a plaintext private key
     */
    private val WalletPrivateKeyDescribeStr = "通过输入明文私钥导入钱包"

    /**
     * Please enter a plaintext private key
     */
    private val WalletPrivateKeyPlaceholderStr = "请输入明文私钥"

    /**
     * Mnemonics Import
     */
    private val WalletMnemonicsImportStr = "助记词导入"

    /**
     * Mnemonics
     */
    private val WalletMnemonicsStr = "助记词"

    /**
     * Import wallet by entering 12 mnemonics
     */
    private val WalletMnemonicsDescribeStr = "通过输入12个助记词导入钱包"

    /**
     * Please enter the Mnemonics, separated by spaces
     */
    private val WalletMnemonicsPlaceholderStr = "请输入助记词,以空格分隔"

    /**
     * Keystore Import
     */
    private val WalletKeystoreImportStr = "Keystore导入"

    /**
     * Keystore
     */
    private val WalletKeystoreStr = "Keystore"

    /**
     * Import Wallet via Keystore
     */
    private val WalletKeystoreDescribeStr = "通过Keystore导入钱包"

    /**
     * Enter Keystore, copy and paste the file content to the input box directly.
     */
    private val WalletKeystorePlaceholderStr = "请输入Keystore，可直接复制粘贴文件内容至输入框"

    /**
     * Import Wallet
     */
    private val ImportWalletTitleStr = "导入钱包"

    /**
     * Cell Phone Number Exception
     */
    private val FAKE_PHONE_LIMINT_STR = "手机号异常"

    /**
     * Wallet List
     */
    private val WalletListStr = "钱包列表"

    /**
     * You already have
     */
    private val VIPHaveTipStr = "您已拥有"

    /**
     * Your wallet has been created, it is recommended that you back up immediately, otherwise in one chance you will lose your ability to retrieve your wallet.
     */
    private val WalletHomeTopTipStr = "您的NovaChain钱包已创建，建议您立即进行备份，否则万一丢失您将无法找回您的钱包哦。"

    /**
     * receive and pay
     */
    private val WalletInputStr = "收款"

    /**
     * transfer account
     */
    private val WalletOutputStr = "转账"

    /**
     * Web3.0browser
     */
    private val WalletWebBrowserStr = "Web3.0浏览器"

    /**
     * Add Coin
     */
    private val WalletAddCoinStr = "添加代币"

    /**
     * assets
     */
    private val WalletAssetsSte = "资产"

    /**
     * Binance Smart Chain
     */
    private val WalletBinanChainStr = "币安智能链"

    /**
     * Scan the address below to receive payment
     */
    private val WalletInputScanTipStr = "扫描以下地址，接收付款"

    /**
     * Payments to this address are limited to assets related to%s.
     */
    private val WalletInputTipStr = "仅向该地址转入 %s 相关资产"

    /**
     * Receiving Address
     */
    private val WalletInputAddressTipStr = "收款地址"

    /**
     * This is my walletwalletaddress
     */
    private val MyWalletAddressTipStr = "这是我的钱包地址 "

    /**
     * Export Mnemonics
     */
    private val WalletImportMnemonicStr = "导出助记词"

    /**
     * Export Private Key
     */
    private val WalletImportPrivateKeyStr = "导出私钥"

    /**
     * exportKeystore
     */
    private val WalletImportKeystoreStr = "导出Keystore"

    /**
     * Reset Password
     */
    private val WalletResetPasswordStr = "重置密码"

    /**
     * Delete Wallet
     */
    private val WalletDeleteStr = "删除钱包"

    /**
     * Wallet Details
     */
    private val WalletDetailStr = "钱包详情"

    /**
     * Change Wallet Name
     */
    private val WalletChangeNameStr = "修改钱包名称"

    /**
     * Verify Password
     */
    private val WalletVerifyPasswordStr = "验证密码"

    /**
     * Please enter the wallet password
     */
    private val WalletVerifyPasswordPlaceholderStr = "请输入钱包密码"

    /**
     * Direct transfer account
     */
    private val WalletDirectTransferStr = "直接转账"

    /**
     * scancode transfer account
     */
    private val WalletScanTransferStr = "扫码转账"

    /**
     * Recent Transfers
     */
    private val WalletRecentTransferStr = "最近转账"

    /**
     * Receiving Account
     */
    private val WalletReceivingAccountStr = "收款账号"

    /**
     * Please enter the receiving wallet address.
     */
    private val WalletReceivingAccountPlaceholderStr = "请输入收款钱包地址"

    /**
     * Transfer out quantity
     */
    private val WalletCoinRolloutQuantityStr = "转出数量"

    /**
     * Please enter the amount transferred
     */
    private val WalletCoinRolloutQuantityPlaceholderStr = "请输入转出数量"

    /**
     * all
     */
    private val WalletAllStr = "全部"

    /**
     * balance
     */
    private val WalletCoinBalanceStr = "余额"

    /**
     * Mining fee
     */
    private val WalletGasPriceStr = "矿工费"

    /**
     * Confirm transfer
     */
    private val WalletConfirmTransferStr = "确认转账"

    /**
     * Transfer Success
     */
    private val WalletTransferSuccessStr = "转账成功"

    /**
     * Choice of currency
     */
    private val WalletCoinSelectStr = "选择币种"

    /**
     * Transaction records
     */
    private val WalletTransactionRecordsStr = "交易记录"

    /**
     * Scan
     */
    private val WalletScanStr = "扫一扫"

    /**
     * More actions
     */
    private val WalletMoreOperationsStr = "更多操作"

    /**
     * Token detail
     */
    private val WalletTokenDetailStr = "Token 详情"

    /**
     * Transferred into
     */
    private val WalletIntoStr = "转入"

    /**
     * transfer out
     */
    private val WalletRollOutStr = "转出"

    /**
     * Home assets
     */
    private val WalletHomeAssetsStr = "首页资产"

    /**
     * Hot tokens
     */
    private val WalletHotCoinStr = "热门代币"

    /**
     * Scan the two-dimensional code.
     */
    private val WalletScanTipStr = "请对准需要扫码的二维码"

    /**
     * Select an album from your photo album.
     */
    private val WalletScanAlbumStr = "从相册选择相册"

    /**
     * scancode
     */
    private val WalletScanCodeStr = "扫码"

    /**
     * Camera initialization failed
     */
    private val WalletScanInitFailStr = "相机初始化失败"

    /**
     * Lightning Lamp Initialization Failed
     */
    private val WalletScanLightFailStr = "闪光灯初始化失败"

    /**
     * Walletwalletaddress is not recognized
     */
    private val WalletNotScanWalletAddressStr = "未识别到钱包二维码"

    /**
     * Equipment does not support step counting
     */
    private val DeviceNotSupportStepStr = "设备不支持计步统计"

    /**
     * Get out and run
     */
    private val RunStr = "运动起来"

    /**
     * Health permissions are not turned on.
     */
    private val RunPermissionsStr = "没有开启运动与健康权限"

    /**
     * Please enter the password
     */
    private val InputWalletPassWordTipStr = "请输入钱包密码"

    /**
     * Don't save Mnemonics as a screenshot of your screen
     */
    private val TakeScreensTipStr = "切勿将助记词保存为屏幕截图"

    /**
     * Please input the correctkeyStore
     */
    private val KeyStoreTipStr = "请输入正确的keyStore"

    /**
     * Please enter the correctPrivate Key
     */
    private val PrivateKeyTipStr = "请输入正确的私钥"

    /**
     * Please enter the correctmnemonics word
     */
    private val MnemonicsTipStr = "请输入正确的助记词"

    /**
     * Importing wallet
     */
    private val WalletImportingTipStrt = "钱包导入中"

    /**
     * Wallet name already exists.
     */
    private val WalletNameExistedTipStr = "钱包名称已存在"

    /**
     * Failed to create wallet
     */
    private val CreatWalletFailTipStr = "创建钱包失败"

    /**
     * Please enter the correct password.
     */
    private val InputWalletCorrectPasswordTipStr = "请输入正确的密码"

    /**
     * Address Wallet does not exist
     */
    private val AddressWalletNotExistTipStr = "地址钱包不存在"

    /**
     * Setup Failed
     */
    private val SetFailTipStr = "设置失败"

    /**
     * Wallet already exists
     */
    private val WalletExistTipStr = "钱包已存在"

    /**
     * An exchange has been initiated
     */
    private val InitiatedTransactionTipStr = "已发起交易"

    /**
     * Failed to initiate a transaction
     */
    private val InitiatedTransactionFailTipStr = "发起交易失败"

    /**
     * Transaction being sent
     */
    private val TransactionSendingTipStr = "交易发送中"

    /**
     * Insufficient reserved mining fee may cause transaction failure
     */
    private val AppGasInsufficientErrorTipStr = "预留矿工费用不足可能导致交易失败"

    /**
     * Transaction serialization error
     */
    private val WalletTransactionSerializationError = "交易序列化错误"

    /**
     * Wallet Connection Error
     */
    private val WalletConnectionError = "钱包连接错误"

    /**
     * Wallet Data Error
     */
    private val WalletDataError = "钱包数据错误"

    /**
     * Unable to obtain balance
     */
    private val WrongPriceTipStr = "无法获取余额"

    /**
     * Lack of Transaction Initiator
     */
    private val WalletTransactionNoFrom = "缺失交易发起人"

    /**
     * Failed to sign the transaction locally
     */
    private val SignTransactionFail = "本地签署交易失败"

    /**
     * web3 exception
     */
    private val Web3ErrorTipStr = "web3 异常"

    /**
     * ERC20 exception
     */
    private val ERC20ErrorTipStr = "ERC20 异常"

    /**
     * Cannot parse the amount entered
     */
    private val ParseAmountErrorTipStr = "无法解析输入的金额"

    /**
     * Transaction exists
     */
    private val TransactionExisted = "交易已存在"

    /**
     * Node Abnormality
     */
    private val TransactionNodeError = "Node 异常"

    /**
     * Can't get
     */
    private val CantGetPerStr = "Can't get"

    /**
     * no support
     */
    private val IsntSupportedSubStr = "不支持"

    /**
     * ENS Exception
     */
    private val EnsErrorStr = "ENS 异常"

    /**
     * Domain anomaly
     */
    private val DomainErrorStr = "Domain 异常"

    /**
     * Result anomaly
     */
    private val ResultErrorStr = "Result 异常"

    /**
     * invalid
     */
    private val InvalidTipStr = "无效"

    /**
     * Transaction ID Conflict
     */
    private val RequestIDCollision = "交易ID冲突"

    /**
     * Trade cancelled by middleware
     */
    private val TransactionCanceledByMiddleware = "交易被中间件取消"

    /**
     * Failed to send the transaction
     */
    private val SendTransactionFail = "发送交易失败"

    /**
     * Unable to Pull Out Transaction
     */
    private val CantCallTransaction = "无法拉取交易"

    /**
     * Keystore Exception
     */
    private val KeystoreError = "Keystore 异常"

    /**
     * Contract not Supported
     */
    private val ContractNotSuppot = "合约不支持"

    private val WalletCustomErrorTIpStr = "钱包初始化失败"

    private val CannotTransferSelfStr = "不能给自己转账"

    private val MoreTransferStr = "更多记录"

    private val CkeckTransferHistoryStr = "查看交易记录"

    private val InputChainUrlTipStr = "请输入连接访问"

    private val DeleDappUrlTipStr = "确定删除所有历史记录?"

    private val InputCorrectUrlTipStr = "请输入正确的连接"

    private val TopPicksStr = "热门推荐"

    private val HistoryStr = "历史记录"

    private val SaveShaveImageViewStr = "保存到相册"

    private val WalletCodeStr = "收款码"

    private val TransactionSendFinishTipStr = "已提交，待区块确认."

    private val UnknownStr = "未知"

    private val WalletSharePicTipStr = "打开NovaMail - 钱包[扫一扫]"

    private val WarmReminderStr = "温馨提示"

    /**
     * One %s for the current network's name, inside full-width parentheses.
     * String.format(walletCopTipStr, "X") puts X after 当前网络为 and leaves the rest intact. The
     * template holds no other percent sign. Adding a literal percent to this text would need %%,
     * because a lone % followed by another character is read as a conversion and can throw
     * UnknownFormatConversionException.
     */
    private val WalletCopTipStr = "从其他钱包转账，或从交易所提现时，请务必选择正确网络（当前网络为%s）,否则资金无法到账。"

    private val DonotRemindAgainStr = "不再提示"

    private val TransferToAddressError = "收款地址异常"

    /**
     * The %s has a space on each side and receives the provider's name. Traced:
     * String.format(getDappMoreAlertTitleStr(), "Demo") returns 此服务由 Demo 提供. A name that itself
     * contains a percent sign is harmless, because format arguments are printed, never parsed.
     */
    private val DappMoreAlertTitleStr = "此服务由 %s 提供"

    private val WalletSignatureAuthorizationStr = "签名授权"

    private val WalletAddressStr = "钱包地址"

    private val SignInfoStr = "签名信息"

    private val WalletAuthorizationStr = "确认授权"

    private val RefreshStr = "刷新"

    private val CopyUrlStr = "复制URL"

    private val TransferSecurityTipsStr = "转账安全提示"

    private val TransferReminderStr = "转账提醒"

    private val WalletTransAlertTipStr = "您当前正在进行转账操作，请确保您的接收钱包与当前转出钱包属于同一网络，否则您的资产无法到账！"

    /**
     * Ends with an ASCII colon and has no placeholder, so the caller appends the network name
     * rather than formatting it in. Read through the currentChainStr property.
     */
    private val CurrentChainStr = "当前钱包网络:"

    private val ContinueTransferStr = "继续转账"

    private val TransactionDetailsStr = "交易详情"

    private val PaymentWalletStr = "付款钱包"

    private val ToAddressStr = "收款地址"

    private val ConfirmPaymentStr = "确认支付"

    private val ContractAddressTipStr = "您输入的地址是合约地址，请核对后再进行转账！"

    private val SwitchStr = "切换"

    private val ExportingStr = "导出中..."

    /**
     * The only field whose name starts in lower case. A camelCase property for it could not also
     * be called addWalletStr, because Kotlin would report a conflicting declaration with this
     * field. Its text is read through getAddWalletStr().
     */
    private val addWalletStr = "添加钱包"

    private val MyVipStr = "我的VIP"

    private val VipInterestsOneStr = "VIP权益1"

    private val VipInterestsOneTipStr = "1~6位VIP邮箱账号使用权(仅限VIP有效期内)"

    private val VipInterestsTwoStr = "VIP权益2"

    private val VipUpdateStr = "升级VIP"

    private val ForeverVipTipStr = "您已是永久VIP"

    private val VipOpenSuccessStr = "VIP开通成功"

    /**
     * Ends with a colon and carries no %s, so the caller joins the expiry value on after it;
     * getVipTimeoutStr() returns the label alone.
     */
    private val VipTimeoutStr = "VIP有效期至:"

    private val MyVipTipAlertBtnTitleStr = "好的"

    private val VipSyncFailStr = "获取您的VIP信息出现异常"

    private val VipSyncContinueStr = "是否再次获取"

    private val VipExpireTitleStr = "VIP邮箱续费"

    private val VipInterestsOneForeverTipStr = "1~6位VIP邮箱账号永久使用权"

    /**
     * Two placeholders, filled left to right: the first for what was opened, the second inside
     * curly quotes for the gift's name. String.format(getMyVipAlertCenterTipStr(), a, b)
     * substitutes a, then b. One argument throws MissingFormatArgumentException, and a third
     * argument is ignored.
     */
    private val MyVipAlertCenterTipStr = "您已成功开通%s，赠送您的“%s”随后将发送到您的账户下，请注意查收！"

    /**
     * Same two-placeholder order as MyVipAlertCenterTipStr just above; only the verb before the
     * first %s differs. Callers can therefore pass the same argument list to either template.
     */
    private val MyVipAlertCenterUpdateTipStr = "您已成功升级为%s，赠送您的“%s”随后将发送到您的账户下，请注意查收！"

    /**
     * Three placeholders, in order: what was renewed, the gift's name, and how long its use is
     * extended. Plain %s consumes arguments strictly left to right. If a reworded text needs them
     * in another order, use indexed forms such as %3$s rather than changing what callers pass.
     */
    private val MyVipAlertCenterExpireTipStr = "您已成功续费%s，同时赠送您的“%s”使用期限也延长%s，别忘记每天登录领取积分哦~"

    private val SystemMaintenanceStr = "系统维护中~"

    /**
     * A single %s after the label and full-width colon. A java.util.Date passed directly would
     * print its toString() form, so the caller formats the maintenance window into a string before
     * passing it.
     */
    private val SystemMaintenanceDatetimeStr = "维护时间：%s"

    /**
     * Ends with a full-width colon and no placeholder, so the caller appends the contact detail
     * after it; getVipUpgradeErrorStr() returns the prefix alone.
     */
    private val VipUpgradeErrorStr = "当前账号无法升级，如有疑问请联系官方客服："

    private val PleaseInputWalletNameStr = "请输入钱包名称"

    /**
     * The minimum of 8 exists only as words in this text; this class keeps no constant tying it to
     * a length check. Whatever check shows this message must use the same bound, or the message
     * will state a different figure from the one enforced.
     */
    private val WalletPasswordMinimumEightDigitsStr = "密码最少8位"

    private val InsufficientWalletBalanceStr = "钱包余额不足"

    private val CurrentPasswordStr = "当前密码"

    private val NewPasswordStr = "新密码"

    private val ConfirmTheNewPasswordStr = "确认新密码"

    private val ConfirmChangesStr = "确认修改"

    private val NotSupportDappStr = "当前设备暂不支持"

    private val InitiatedNotFinishStr = "该功能初始化未完成，请稍后重试"

    // Getters. Java callers and some Kotlin callers call getX(). Getters taken from LanguageStr.6.kt come
    // first, then those the callers need that no piece had, then those from LanguageStr.8.kt.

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

    /**
     * Template with one %s for the count. Traced:
     * String.format(getNotificationNewJalvaBexContentStr(), 12) returns 恭喜您获得12个饭团. The figure
     * sits between two characters with no spaces, so a count that should show grouping separators
     * must be formatted by the caller first.
     */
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

    /**
     * One %s for the bonus count, placed directly before 饭团奖励. Traced:
     * String.format(getOpenNoticeTipStr(), 5) gives ...额外获得5饭团奖励.... An Int prints through plain
     * toString(), so 1000 appears without separators unless the caller formats it.
     */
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

    /**
     * Starts a run of getters from A onward, after a first run that began with N. The accessors
     * are grouped rather than sorted across the whole class, so when adding or looking for one,
     * search by name rather than by position; a duplicate name would only be caught as a
     * conflicting overload.
     */
    fun getACCOUNT_UNDER_REVIEW_STR(): String {
        return ACCOUNT_UNDER_REVIEW_STR
    }

    fun getAPPMailSetStr(): String {
        return APPMailSetStr
    }

    fun getAboutPrivacyPolicyStr(): String {
        return AboutPrivacyPolicyStr
    }

    fun getAboutStr(): String {
        return AboutStr
    }

    fun getAboutUserAgreementStr(): String {
        return AboutUserAgreementStr
    }

    fun getAboutVCTipStr(): String {
        return AboutVCTipStr
    }

    fun getAccountDeallocStr(): String {
        return AccountDeallocStr
    }

    fun getAccountSetStr(): String {
        return AccountSetStr
    }

    fun getActiveCountTipStr(): String {
        return ActiveCountTipStr
    }

    fun getActiveJalvaBexUserStr(): String {
        return ActiveJalvaBexUserStr
    }

    fun getActiveJalvaBexUserTipStr(): String {
        return ActiveJalvaBexUserTipStr
    }

    fun getAddAccountStr(): String {
        return AddAccountStr
    }

    fun getAddCloseMoveStr(): String {
        return AddCloseMoveStr
    }

    fun getAddContactStr(): String {
        return AddContactStr
    }

    fun getAddOtherAccountStr(): String {
        return AddOtherAccountStr
    }

    fun getAddStarStr(): String {
        return AddStarStr
    }

    fun getAddStr(): String {
        return AddStr
    }

    /**
     * Returns addWalletStr, whose lower-case first letter differs from this accessor's capitalised
     * Add. Here, unlike elsewhere, the method name is not the field name copied letter for letter
     * after get.
     */
    fun getAddWalletStr(): String {
        return addWalletStr
    }

    fun getAddYourMailStr(): String {
        return AddYourMailStr
    }

    fun getAddressAndContactTipStr(): String {
        return AddressAndContactTipStr
    }

    fun getAdvancedSetStr(): String {
        return AdvancedSetStr
    }

    fun getAgreeRegisterTipStr(): String {
        return AgreeRegisterTipStr
    }

    fun getAllJalvaBexUserStr(): String {
        return AllJalvaBexUserStr
    }

    fun getAllSearchStr(): String {
        return AllSearchStr
    }

    fun getAllSelectStr(): String {
        return AllSelectStr
    }

    fun getAndStr(): String {
        return AndStr
    }

    fun getAppStoreStr(): String {
        return AppStoreStr
    }

    fun getApplicationEntryFailedStr(): String {
        return ApplicationEntryFailedStr
    }

    fun getAttachmentStr(): String {
        return AttachmentStr
    }

    /**
     * The text holds exactly one \n, so it reads as two lines wherever newlines are rendered.
     * Splitting it on "\n" yields two items: account information first, asset information second.
     */
    fun getAuthorizedContentStr(): String {
        return AuthorizedContentStr
    }

    fun getBackStr(): String {
        return BackStr
    }

    fun getBindPhoneFirstStr(): String {
        return BindPhoneFirstStr
    }

    fun getBindPhoneFirstTipStr(): String {
        return BindPhoneFirstTipStr
    }

    fun getBindPhoneStr(): String {
        return BindPhoneStr
    }

    fun getBindPhoneSuccessTipStr(): String {
        return BindPhoneSuccessTipStr
    }

    fun getBrowserOpenTipStr(): String {
        return BrowserOpenTipStr
    }

    fun getBuyMailTipStr(): String {
        return BuyMailTipStr
    }

    fun getBuySuccessTipStr(): String {
        return BuySuccessTipStr
    }

    fun getCODE_ERROR_STR(): String {
        return CODE_ERROR_STR
    }

    fun getCanRegisterStr(): String {
        return CanRegisterStr
    }

    fun getCancelStr(): String {
        return CancelStr
    }

    fun getCancellationBtnTittleStr(): String {
        return CancellationBtnTittleStr
    }

    fun getCancellationSuccessStr(): String {
        return CancellationSuccessStr
    }

    fun getCannotUseOwnInvitationCodeSre(): String {
        return CannotUseOwnInvitationCodeSre
    }

    fun getCellChouedStr(): String {
        return CellChouedStr
    }

    fun getCellChuoStr(): String {
        return CellChuoStr
    }

    fun getCertainStr(): String {
        return CertainStr
    }

    fun getChangeMailAddressStr(): String {
        return ChangeMailAddressStr
    }

    fun getChangePasswordStr(): String {
        return ChangePasswordStr
    }

    fun getChangeTitleStr(): String {
        return ChangeTitleStr
    }

    fun getChaoSongTipStr(): String {
        return ChaoSongTipStr
    }

    fun getCheckNewVersionStr(): String {
        return CheckNewVersionStr
    }

    fun getCheckStr(): String {
        return CheckStr
    }

    fun getChuoBtnTitleStr(): String {
        return ChuoBtnTitleStr
    }

    fun getClearStr(): String {
        return ClearStr
    }

    fun getClearedStr(): String {
        return ClearedStr
    }

    fun getClickResetPassWordTipStr(): String {
        return ClickResetPassWordTipStr
    }

    fun getCloseCurrentAccountTipStr(): String {
        return CloseCurrentAccountTipStr
    }

    fun getCommonSetStr(): String {
        return CommonSetStr
    }

    fun getCompleteDeletedStr(): String {
        return CompleteDeletedStr
    }

    fun getConfirmChangesStr(): String {
        return ConfirmChangesStr
    }

    fun getConfirmTheNewPasswordStr(): String {
        return ConfirmTheNewPasswordStr
    }

    fun getContactUsStr(): String {
        return ContactUsStr
    }

    fun getContinueBindPhoneStr(): String {
        return ContinueBindPhoneStr
    }

    fun getContinueStr(): String {
        return ContinueStr
    }

    fun getContractAddressTipStr(): String {
        return ContractAddressTipStr
    }

    fun getCopyCodeStr(): String {
        return CopyCodeStr
    }

    fun getCopyFailureStr(): String {
        return CopyFailureStr
    }

    fun getCopyStr(): String {
        return CopyStr
    }

    fun getCopySuccessStr(): String {
        return CopySuccessStr
    }

    fun getCopyUrlStr(): String {
        return CopyUrlStr
    }

    fun getCorrespondenceMailStr(): String {
        return CorrespondenceMailStr
    }

    fun getCountryRegionSearchStr(): String {
        return CountryRegionSearchStr
    }

    fun getCreateBtnTitleStr(): String {
        return CreateBtnTitleStr
    }

    fun getCurrentPasswordStr(): String {
        return CurrentPasswordStr
    }

    fun getDailyAcquisitionStr(): String {
        return DailyAcquisitionStr
    }

    fun getDappMoreAlertTitleStr(): String {
        return DappMoreAlertTitleStr
    }

    fun getDateStr(): String {
        return DateStr
    }

    fun getDeleteAccountStr(): String {
        return DeleteAccountStr
    }

    fun getDeleteFailTipStr(): String {
        return DeleteFailTipStr
    }

    fun getDeleteStr(): String {
        return DeleteStr
    }

    fun getDeletedStr(): String {
        return DeletedStr
    }

    fun getDiscordStr(): String {
        return DiscordStr
    }

    fun getDocumentStr(): String {
        return DocumentStr
    }

    fun getDownLoadingStr(): String {
        return DownLoadingStr
    }

    fun getDraftSaveSuccessStr(): String {
        return DraftSaveSuccessStr
    }

    fun getDraftSavingStr(): String {
        return DraftSavingStr
    }

    fun getDraftsStr(): String {
        return DraftsStr
    }

    fun getEnterGameMailStr(): String {
        return EnterGameMailStr
    }

    fun getEnterSybeTecStr(): String {
        return EnterSybeTecStr
    }

    fun getEnterThePasswordAgainStr(): String {
        return EnterThePasswordAgainStr
    }

    fun getEveryWeekStr(): String {
        return EveryWeekStr
    }

    fun getExchangeAccountStr(): String {
        return ExchangeAccountStr
    }

    fun getExchangeNFTbtnTitleStr(): String {
        return ExchangeNFTbtnTitleStr
    }

    fun getExchangePhoneSameTipStr(): String {
        return ExchangePhoneSameTipStr
    }

    fun getExchangePhoneSuccessStr(): String {
        return ExchangePhoneSuccessStr
    }

    fun getExpiredStr(): String {
        return ExpiredStr
    }

    fun getFAKE_PHONE_LIMINT_STR(): String {
        return FAKE_PHONE_LIMINT_STR
    }

    fun getFAQStr(): String {
        return FAQStr
    }

    fun getFanYouStr(): String {
        return FanYouStr
    }

    fun getFileStr(): String {
        return FileStr
    }

    fun getFollowSystemStr(): String {
        return FollowSystemStr
    }

    fun getForcedUpgradeStr(): String {
        return ForcedUpgradeStr
    }

    fun getForeverVipTipStr(): String {
        return ForeverVipTipStr
    }

    fun getForgetPassWordStr(): String {
        return ForgetPassWordStr
    }

    fun getFreeMailDigitsLimitError(): String {
        return FreeMailDigitsLimitError
    }

    fun getFreeMailPreLimitError(): String {
        return FreeMailPreLimitError
    }

    fun getFreeMailRegisterBtnTitleStr1(): String {
        return FreeMailRegisterBtnTitleStr1
    }

    fun getFreeMailRegisterBtnTitleStr2(): String {
        return FreeMailRegisterBtnTitleStr2
    }

    fun getFreeNameSetTipStr(): String {
        return FreeNameSetTipStr
    }

    fun getFreeRegisterSloganTipStr(): String {
        return FreeRegisterSloganTipStr
    }

    fun getFriendRewardStr(): String {
        return FriendRewardStr
    }

    fun getFuJiaPhotoTipStr(): String {
        return FuJiaPhotoTipStr
    }

    fun getGameMailLoginTipStr(): String {
        return GameMailLoginTipStr
    }

    fun getGameRegisterDesStr1(): String {
        return GameRegisterDesStr1
    }

    fun getGetPhoneCodeTipStr(): String {
        return GetPhoneCodeTipStr
    }

    fun getGooglePlayCommentsStr(): String {
        return GooglePlayCommentsStr
    }

    fun getHasReceiveMailCode(): String {
        return HasReceiveMailCode
    }

    fun getHeadColorStr(): String {
        return HeadColorStr
    }

    fun getHeadImageStr(): String {
        return HeadImageStr
    }

    fun getHeaderOrNameNotEmptyStr(): String {
        return HeaderOrNameNotEmptyStr
    }

    fun getHeaderSetTipStr(): String {
        return HeaderSetTipStr
    }

    fun getHiddenStr(): String {
        return HiddenStr
    }

    fun getHtmlErrorTipStr(): String {
        return HtmlErrorTipStr
    }

    fun getIAPInvalidOfferPrice(): String {
        return IAPInvalidOfferPrice
    }

    fun getIAPPaymentCancelled(): String {
        return IAPPaymentCancelled
    }

    fun getIAPServiceConnectionFailed(): String {
        return IAPServiceConnectionFailed
    }

    fun getIAPUnknown(): String {
        return IAPUnknown
    }

    fun getIAP_CHECK_FAIL_STR(): String {
        return IAP_CHECK_FAIL_STR
    }

    fun getIMCorrespondenceMailTipStr(): String {
        return IMCorrespondenceMailTipStr
    }

    fun getIMPerFirstMailTipStr(): String {
        return IMPerFirstMailTipStr
    }

    fun getIMSearchStr(): String {
        return IMSearchStr
    }

    fun getIMZhiDingStr(): String {
        return IMZhiDingStr
    }

    fun getImageStr(): String {
        return ImageStr
    }

    fun getInboxSearchStr(): String {
        return InboxSearchStr
    }

    fun getInboxStr(): String {
        return InboxStr
    }

    fun getInoutVerifyPhoneStr(): String {
        return InoutVerifyPhoneStr
    }

    fun getInputNickNameStr(): String {
        return InputNickNameStr
    }

    fun getInputPassWordTipStr(): String {
        return InputPassWordTipStr
    }

    fun getInputPhoneCodeTipStr(): String {
        return InputPhoneCodeTipStr
    }

    fun getInputPhoneTipStr(): String {
        return InputPhoneTipStr
    }

    fun getInputPromoCodeStr(): String {
        return InputPromoCodeStr
    }

    fun getInputPromoCodeTipStr(): String {
        return InputPromoCodeTipStr
    }

    fun getInputYourMailNickNameStr(): String {
        return InputYourMailNickNameStr
    }

    fun getInputYourMailSecretStr(): String {
        return InputYourMailSecretStr
    }

    fun getInvitationCccountNotInvolvedStr(): String {
        return InvitationCccountNotInvolvedStr
    }

    fun getInvitationCodeBoundStr(): String {
        return InvitationCodeBoundStr
    }

    /**
     * The %s stands for the extra reward share. No percent sign follows it in the literal, so if a
     * percentage should be shown, the caller includes the sign in the argument. Passing "10%"
     * prints 额外10%的奖励, because the argument's % is copied, not interpreted.
     */
    fun getInvitationRewardStr(): String {
        return InvitationRewardStr
    }

    fun getInviteCodeFindTipStr(): String {
        return InviteCodeFindTipStr
    }

    fun getInviteCodeInputTipStr(): String {
        return InviteCodeInputTipStr
    }

    fun getInviteCodeRegisterStr(): String {
        return InviteCodeRegisterStr
    }

    fun getInviteCodeRewardStr(): String {
        return InviteCodeRewardStr
    }

    fun getInviteCodeStr(): String {
        return InviteCodeStr
    }

    fun getInviteCountTipStr(): String {
        return InviteCountTipStr
    }

    fun getInviteFriendStr(): String {
        return InviteFriendStr
    }

    fun getInviteShareBtnTitle(): String {
        return InviteShareBtnTitle
    }

    fun getInviteShareDesStr(): String {
        return InviteShareDesStr
    }

    fun getInviteStr(): String {
        return InviteStr
    }

    fun getInviteYourFirendStr(): String {
        return InviteYourFirendStr
    }

    fun getInviteYourFirendTipStr(): String {
        return InviteYourFirendTipStr
    }

    /**
     * Template of one %s followed by a space and a literal unit with /hr. Traced:
     * String.format(getJalvaBexBaseRateStr(), 120) gives 120 饭团/hr. An argument that already
     * carries a unit would print the unit twice.
     */
    fun getJalvaBexBaseRateStr(): String {
        return JalvaBexBaseRateStr
    }

    fun getJalvaBexBaseRateTipStrFive(): String {
        return JalvaBexBaseRateTipStrFive
    }

    fun getJalvaBexBaseRateTipStrFour(): String {
        return JalvaBexBaseRateTipStrFour
    }

    fun getJalvaBexBaseRateTipStrOne(): String {
        return JalvaBexBaseRateTipStrOne
    }

    /**
     * Four %s placeholders, consumed left to right: free-mailbox coefficient, yearly VIP,
     * twenty-year VIP and permanent VIP, in that order. Traced with arguments 1, 2, 3, 4, the text
     * reads 免费邮箱系数为1，年VIP系数为2，20年VIP系数为3，永久VIP系数为4. With only three arguments, the call throws
     * MissingFormatArgumentException at the fourth placeholder.
     */
    fun getJalvaBexBaseRateTipStrThree(): String {
        return JalvaBexBaseRateTipStrThree
    }

    fun getJalvaBexBaseRateTipStrTwo(): String {
        return JalvaBexBaseRateTipStrTwo
    }

    fun getJalvaBexNotReceiveStr(): String {
        return JalvaBexNotReceiveStr
    }

    fun getJalvaBexShareTitleStr(): String {
        return JalvaBexShareTitleStr
    }

    fun getJalvaBexStr(): String {
        return JalvaBexStr
    }

    fun getJiaZuStr(): String {
        return JiaZuStr
    }

    fun getJoinJalvaBexStr(): String {
        return JoinJalvaBexStr
    }

    fun getJoinJalvaBexTipStr(): String {
        return JoinJalvaBexTipStr
    }

    fun getJuShouStr(): String {
        return JuShouStr
    }

    fun getJunkMailStr(): String {
        return JunkMailStr
    }

    fun getLaHeiStr(): String {
        return LaHeiStr
    }

    fun getLaterReceiveMailStr(): String {
        return LaterReceiveMailStr
    }

    fun getLaterStr(): String {
        return LaterStr
    }

    fun getLeaderboardStr(): String {
        return LeaderboardStr
    }

    fun getLoadingTipStr(): String {
        return LoadingTipStr
    }

    fun getLoginFailStr(): String {
        return LoginFailStr
    }

    fun getLoginNowStr(): String {
        return LoginNowStr
    }

    fun getLoginNowTipStr(): String {
        return LoginNowTipStr
    }

    fun getLoginStr(): String {
        return LoginStr
    }

    fun getLoginSuccessTipStr(): String {
        return LoginSuccessTipStr
    }

    fun getLoveMailAgainStr(): String {
        return LoveMailAgainStr
    }

    fun getMAIL_ACCOUNT_CANCELLED(): String {
        return MAIL_ACCOUNT_CANCELLED
    }

    fun getMAIL_ACCOUNT_CANCELLED_ERROR(): String {
        return MAIL_ACCOUNT_CANCELLED_ERROR
    }

    fun getMAIL_ACCOUNT_NOT_EXIST(): String {
        return MAIL_ACCOUNT_NOT_EXIST
    }

    fun getMAIL_ACCOUNT_UNKNOWN_ERROR(): String {
        return MAIL_ACCOUNT_UNKNOWN_ERROR
    }

    fun getMAIL_ADDRESS_LOCKED(): String {
        return MAIL_ADDRESS_LOCKED
    }

    fun getMAIL_GOOGLE_PAY_FAILURE_AND_REFUND(): String {
        return MAIL_GOOGLE_PAY_FAILURE_AND_REFUND
    }

    fun getMAIL_GOOGLE_PAY_ORDER_EMPTY(): String {
        return MAIL_GOOGLE_PAY_ORDER_EMPTY
    }

    fun getMAIL_GOOGLE_PAY_ORDER_NOT_MATCH(): String {
        return MAIL_GOOGLE_PAY_ORDER_NOT_MATCH
    }

    fun getMAIL_GOOGLE_PAY_PRODUCT_ID_EMPTY(): String {
        return MAIL_GOOGLE_PAY_PRODUCT_ID_EMPTY
    }

    fun getMAIL_GOOGLE_PURCHASE_TOKEN_EMPTY(): String {
        return MAIL_GOOGLE_PURCHASE_TOKEN_EMPTY
    }

    fun getMAIL_INVITE_CODE_EMPTY(): String {
        return MAIL_INVITE_CODE_EMPTY
    }

    fun getMAIL_INVITE_IP_MOBILE_LIMIT(): String {
        return MAIL_INVITE_IP_MOBILE_LIMIT
    }

    fun getMAIL_INVITE_NOT_EXIST(): String {
        return MAIL_INVITE_NOT_EXIST
    }

    fun getMAIL_META_USER_INVITE_DEVICE_LIMINT_STR(): String {
        return MAIL_META_USER_INVITE_DEVICE_LIMINT_STR
    }

    fun getMAIL_META_USER_INVITE_IP_LIMINT_STR(): String {
        return MAIL_META_USER_INVITE_IP_LIMINT_STR
    }

    fun getMAIL_META_USER_TODAY_DEVICE_LIMINT_STR(): String {
        return MAIL_META_USER_TODAY_DEVICE_LIMINT_STR
    }

    fun getMAIL_META_USER_TODAY_IP_LIMINT_STR(): String {
        return MAIL_META_USER_TODAY_IP_LIMINT_STR
    }

    fun getMAIL_MOBILE_ALREADY_BIND_MOBILE_STR(): String {
        return MAIL_MOBILE_ALREADY_BIND_MOBILE_STR
    }

    fun getMAIL_MOBILE_ERROR_STR(): String {
        return MAIL_MOBILE_ERROR_STR
    }

    fun getMAIL_MOBILE_EXIST_STR(): String {
        return MAIL_MOBILE_EXIST_STR
    }

    fun getMAIL_MOBILE_SMS_BUSY_STR(): String {
        return MAIL_MOBILE_SMS_BUSY_STR
    }

    fun getMAIL_USER_REGISTER_DEVICE_LIMINT_STR(): String {
        return MAIL_USER_REGISTER_DEVICE_LIMINT_STR
    }

    fun getMAIL_USER_REGISTER_IP_LIMINT_STR(): String {
        return MAIL_USER_REGISTER_IP_LIMINT_STR
    }

    fun getMAIL_USER_UPGRADE_NEW_VERSION_STR(): String {
        return MAIL_USER_UPGRADE_NEW_VERSION_STR
    }

    fun getMailAddressStr(): String {
        return MailAddressStr
    }

    fun getMailCollectionConfigurationDefaultStr(): String {
        return MailCollectionConfigurationDefaultStr
    }

    fun getMailCollectionConfigurationStr(): String {
        return MailCollectionConfigurationStr
    }

    fun getMailLoginStr(): String {
        return MailLoginStr
    }

    fun getMailNotBindPhoneStr(): String {
        return MailNotBindPhoneStr
    }

    fun getMailReceiveVipTipStr(): String {
        return MailReceiveVipTipStr
    }

    fun getMailRegisterStr(): String {
        return MailRegisterStr
    }

    fun getMailSecretTipStr(): String {
        return MailSecretTipStr
    }

    fun getMailSoundStr(): String {
        return MailSoundStr
    }

    fun getMailStr(): String {
        return MailStr
    }

    fun getMailSufLimitError(): String {
        return MailSufLimitError
    }

    fun getMailThemInputTipStr(): String {
        return MailThemInputTipStr
    }

    fun getMailWaitSendStr(): String {
        return MailWaitSendStr
    }

    fun getMail_LimitError(): String {
        return Mail_LimitError
    }

    fun getManagerMailAccountStr(): String {
        return ManagerMailAccountStr
    }

    fun getMiSongTipStr(): String {
        return MiSongTipStr
    }

    fun getModifyFailureStr(): String {
        return ModifyFailureStr
    }

    fun getModifyNickNameStr(): String {
        return ModifyNickNameStr
    }

    fun getModifySignatureStr(): String {
        return ModifySignatureStr
    }

    fun getModifySuccessStr(): String {
        return ModifySuccessStr
    }

    fun getMoreLanguageStr(): String {
        return MoreLanguageStr
    }

    fun getMoveStr(): String {
        return MoveStr
    }

    fun getMoveTipStr(): String {
        return MoveTipStr
    }

    fun getMyFanYouStr(): String {
        return MyFanYouStr
    }

    fun getMyInviteCodeStr(): String {
        return MyInviteCodeStr
    }

    fun getMyJalvaBexStr(): String {
        return MyJalvaBexStr
    }

    fun getMyVipAlertCenterExpireTipStr(): String {
        return MyVipAlertCenterExpireTipStr
    }

    fun getMyVipAlertCenterTipStr(): String {
        return MyVipAlertCenterTipStr
    }

    fun getMyVipAlertCenterUpdateTipStr(): String {
        return MyVipAlertCenterUpdateTipStr
    }

    fun getMyVipStr(): String {
        return MyVipStr
    }

    fun getMyVipTipAlertBtnTitleStr(): String {
        return MyVipTipAlertBtnTitleStr
    }

    fun getNFTExchangeStr(): String {
        return NFTExchangeStr
    }

    fun getNOChangeNameStr(): String {
        return NOChangeNameStr
    }

    fun getNameSetTipStr(): String {
        return NameSetTipStr
    }

    fun getNetErrorTipStr(): String {
        return NetErrorTipStr
    }

    fun getNewMailNotificationStr(): String {
        return NewMailNotificationStr
    }

    fun getNewPasswordStr(): String {
        return NewPasswordStr
    }

    fun getNewVersionUpdateTipStr(): String {
        return NewVersionUpdateTipStr
    }

    fun getNextStepStr(): String {
        return NextStepStr
    }

    fun getPhoneCodeSentTipStr(): String {
        return PhoneCodeSentTipStr
    }

    fun getPhotoAlbumStr(): String {
        return PhotoAlbumStr
    }

    fun getPleaseInputPromoCodeStr(): String {
        return PleaseInputPromoCodeStr
    }

    fun getPleaseInputWalletNameStr(): String {
        return PleaseInputWalletNameStr
    }

    fun getPortStr(): String {
        return PortStr
    }

    fun getPreviewStr(): String {
        return PreviewStr
    }

    fun getPrivacyPolicyStr(): String {
        return PrivacyPolicyStr
    }

    fun getPromoCodeDoesNotExistStr(): String {
        return PromoCodeDoesNotExistStr
    }

    fun getPromoCodeTipStr(): String {
        return PromoCodeTipStr
    }

    fun getPromoStr(): String {
        return PromoStr
    }

    fun getRECEIVE_CODE_NOT_FOUND_STR(): String {
        return RECEIVE_CODE_NOT_FOUND_STR
    }

    fun getReCheckStr(): String {
        return ReCheckStr
    }

    fun getReRegisterStr(): String {
        return ReRegisterStr
    }

    fun getReSendStr(): String {
        return ReSendStr
    }

    fun getReSetPassWordErrorStr(): String {
        return ReSetPassWordErrorStr
    }

    fun getReSetPassWordErrorTipStr(): String {
        return ReSetPassWordErrorTipStr
    }

    fun getReSetPassWordSuccessStr(): String {
        return ReSetPassWordSuccessStr
    }

    fun getReadExternalStorageStr(): String {
        return ReadExternalStorageStr
    }

    fun getReadMailStr(): String {
        return ReadMailStr
    }

    fun getReceiveCodeInfoErrorStr(): String {
        return ReceiveCodeInfoErrorStr
    }

    fun getReceiveCodeRegisterStr(): String {
        return ReceiveCodeRegisterStr
    }

    fun getReceiveCodeUsedStr(): String {
        return ReceiveCodeUsedStr
    }

    fun getReceiveMailStr(): String {
        return ReceiveMailStr
    }

    fun getReceiveMailTapStr(): String {
        return ReceiveMailTapStr
    }

    fun getReceiveServerStr(): String {
        return ReceiveServerStr
    }

    fun getRecentlyStr(): String {
        return RecentlyStr
    }

    fun getRecordStr(): String {
        return RecordStr
    }

    fun getRefreshStr(): String {
        return RefreshStr
    }

    fun getRegisterErrorTipStr(): String {
        return RegisterErrorTipStr
    }

    fun getRegisterLateStr(): String {
        return RegisterLateStr
    }

    fun getRegisterNowTipStr(): String {
        return RegisterNowTipStr
    }

    fun getRegisterSuccessTipStr(): String {
        return RegisterSuccessTipStr
    }

    fun getRegisterTipStr(): String {
        return RegisterTipStr
    }

    fun getRegisteredMailSuccessDesStr(): String {
        return RegisteredMailSuccessDesStr
    }

    fun getRegisteredMailSuccessStr(): String {
        return RegisteredMailSuccessStr
    }

    fun getRenewalSuccessTipStr(): String {
        return RenewalSuccessTipStr
    }

    fun getReplayStr(): String {
        return ReplayStr
    }

    fun getReplyStr(): String {
        return ReplyStr
    }

    fun getResetPassWordTipStr(): String {
        return ResetPassWordTipStr
    }

    fun getRightPhoneTipStr(): String {
        return RightPhoneTipStr
    }

    fun getSERVER_NOT_FOUND_STR(): String {
        return SERVER_NOT_FOUND_STR
    }

    fun getSEVER_ERROR(): String {
        return SEVER_ERROR
    }

    fun getSaveFailTipStr(): String {
        return SaveFailTipStr
    }

    fun getSavePhoneStr(): String {
        return SavePhoneStr
    }

    fun getSavePhoneTipStr(): String {
        return SavePhoneTipStr
    }

    fun getSaveShareImageStr(): String {
        return SaveShareImageStr
    }

    fun getSaveStr(): String {
        return SaveStr
    }

    fun getSaveSuccessTipStr(): String {
        return SaveSuccessTipStr
    }

    fun getSearchContactStr(): String {
        return SearchContactStr
    }

    fun getSearchFileStr(): String {
        return SearchFileStr
    }

    fun getSearchStr(): String {
        return SearchStr
    }

    fun getSearchTipStr(): String {
        return SearchTipStr
    }

    fun getSecurityAuthenticationStr(): String {
        return SecurityAuthenticationStr
    }

    fun getSelectColorStr(): String {
        return SelectColorStr
    }

    fun getSelectLibraryPhotoStr(): String {
        return SelectLibraryPhotoStr
    }

    fun getSelectedStr(): String {
        return SelectedStr
    }

    fun getSendFolderNameStr(): String {
        return SendFolderNameStr
    }

    fun getSendMailStr(): String {
        return SendMailStr
    }

    fun getSendPersonStr(): String {
        return SendPersonStr
    }

    fun getSendPhoneCodeToStr(): String {
        return SendPhoneCodeToStr
    }

    fun getSendSearchStr(): String {
        return SendSearchStr
    }

    fun getSendServerStr(): String {
        return SendServerStr
    }

    fun getServerSetStr(): String {
        return ServerSetStr
    }

    fun getServerStr(): String {
        return ServerStr
    }

    fun getServiceNetErrorTipStr(): String {
        return ServiceNetErrorTipStr
    }

    fun getSetNewPasswordStr(): String {
        return SetNewPasswordStr
    }

    fun getSetSignatureTipStr(): String {
        return SetSignatureTipStr
    }

    fun getShareStr(): String {
        return ShareStr
    }

    fun getShareViewTipStr(): String {
        return ShareViewTipStr
    }

    fun getShieldingSuccessStr(): String {
        return ShieldingSuccessStr
    }

    fun getShouJianRenTipStr(): String {
        return ShouJianRenTipStr
    }

    fun getShowStr(): String {
        return ShowStr
    }

    fun getSignInfoStr(): String {
        return SignInfoStr
    }

    fun getSignJunkMailStr(): String {
        return SignJunkMailStr
    }

    fun getSignReadStr(): String {
        return SignReadStr
    }

    fun getSignTipStr(): String {
        return SignTipStr
    }

    fun getSignTransactionFail(): String {
        return SignTransactionFail
    }

    fun getSignUnReadStr(): String {
        return SignUnReadStr
    }

    fun getSignatureEditorTipStr(): String {
        return SignatureEditorTipStr
    }

    fun getSignatureStr(): String {
        return SignatureStr
    }

    fun getSkipBindPhoneDesStr(): String {
        return SkipBindPhoneDesStr
    }

    fun getSkipBindPhoneStr(): String {
        return SkipBindPhoneStr
    }

    fun getSkipTipStr(): String {
        return SkipTipStr
    }

    fun getStarStr(): String {
        return StarStr
    }

    fun getStaredStr(): String {
        return StaredStr
    }

    fun getStartDownloadStr(): String {
        return StartDownloadStr
    }

    fun getStartSybeTecStr(): String {
        return StartSybeTecStr
    }

    fun getSubmitStr(): String {
        return SubmitStr
    }

    fun getSupeMailLoginTipStr(): String {
        return SupeMailLoginTipStr
    }

    fun getSystemMaintenanceStr(): String {
        return SystemMaintenanceStr
    }

    fun getTOKEN_ERROR_TIP_STR(): String {
        return TOKEN_ERROR_TIP_STR
    }

    fun getTelegramStr(): String {
        return TelegramStr
    }

    fun getThemStr(): String {
        return ThemStr
    }

    fun getTimeStr(): String {
        return TimeStr
    }

    fun getToBindPhoneNumber(): String {
        return ToBindPhoneNumber
    }

    fun getTotalJalvaBexLeftStr(): String {
        return TotalJalvaBexLeftStr
    }

    fun getTwoPasswordDifferentStr(): String {
        return TwoPasswordDifferentStr
    }

    fun getUpdateAndLoginStr(): String {
        return UpdateAndLoginStr
    }

    fun getUpdateFailStr(): String {
        return UpdateFailStr
    }

    fun getUpdateLaterStr(): String {
        return UpdateLaterStr
    }

    fun getUpdateSuccessTipStr(): String {
        return UpdateSuccessTipStr
    }

    fun getUpdateVipMailStr(): String {
        return UpdateVipMailStr
    }

    fun getUpdateVipNowStr(): String {
        return UpdateVipNowStr
    }

    /**
     * Every getter follows one rule: "get" plus the field name unchanged, keeping its capital
     * first letter, any digits and any underscores. It returns the field with no transformation,
     * default or fallback. The fields are private (the two UPPER_SNAKE names that Kotlin callers read
     * as properties are public, with @get:JvmName), so code outside this class reaches a value
     * through these methods or through the camelCase properties at the end of the class.
     */
    fun getWalletAddressStr(): String {
        // The this. qualifier used throughout this block resolves to the same member as the bare
        // names in the earlier blocks. Both getter styles compile to the same field read. The
        // qualifier would matter only where a parameter or local shadowed the field, and these
        // functions declare none.
        return this.WalletAddressStr
    }

    fun getWalletAgreeStr(): String {
        return this.WalletAgreeStr
    }

    fun getWalletAgreeTipStr(): String {
        return this.WalletAgreeTipStr
    }

    fun getWalletAllStr(): String {
        return this.WalletAllStr
    }

    fun getWalletAssetsSte(): String {
        return this.WalletAssetsSte
    }

    fun getWalletAuthorizationStr(): String {
        return this.WalletAuthorizationStr
    }

    fun getWalletBackupMnemonicsCheckBtnStr(): String {
        return this.WalletBackupMnemonicsCheckBtnStr
    }

    fun getWalletBackupMnemonicsCopyBtnStr(): String {
        return this.WalletBackupMnemonicsCopyBtnStr
    }

    /**
     * Five lines separated by \n: a heading, then four lines that each begin with a literal bullet
     * character. Splitting on "\n" gives five entries with the heading first; no line ends with a
     * trailing newline.
     */
    fun getWalletBackupMnemonicsSecurityTipStr(): String {
        return this.WalletBackupMnemonicsSecurityTipStr
    }

    fun getWalletBackupMnemonicsTitleStr(): String {
        return this.WalletBackupMnemonicsTitleStr
    }

    fun getWalletBackupMnemonicsTopTipStr(): String {
        return this.WalletBackupMnemonicsTopTipStr
    }

    fun getWalletBinanChainStr(): String {
        return this.WalletBinanChainStr
    }

    fun getWalletChainTipStr(): String {
        return this.WalletChainTipStr
    }

    fun getWalletChangeNameStr(): String {
        return this.WalletChangeNameStr
    }

    fun getWalletCheckMnemonicsCheckBtnStr(): String {
        return this.WalletCheckMnemonicsCheckBtnStr
    }

    fun getWalletCheckMnemonicsErrorStr(): String {
        return this.WalletCheckMnemonicsErrorStr
    }

    fun getWalletCheckMnemonicsTitleStr(): String {
        return this.WalletCheckMnemonicsTitleStr
    }

    fun getWalletCheckMnemonicsTopTipStr(): String {
        return this.WalletCheckMnemonicsTopTipStr
    }

    fun getWalletCodeStr(): String {
        return this.WalletCodeStr
    }

    fun getWalletCoinBalanceStr(): String {
        return this.WalletCoinBalanceStr
    }

    fun getWalletCoinRolloutQuantityPlaceholderStr(): String {
        return this.WalletCoinRolloutQuantityPlaceholderStr
    }

    fun getWalletCoinRolloutQuantityStr(): String {
        return this.WalletCoinRolloutQuantityStr
    }

    fun getWalletCoinSelectStr(): String {
        return this.WalletCoinSelectStr
    }

    fun getWalletConfirmTransferStr(): String {
        return this.WalletConfirmTransferStr
    }

    fun getWalletConnectionError(): String {
        return this.WalletConnectionError
    }

    fun getWalletCopTipStr(): String {
        return this.WalletCopTipStr
    }

    fun getWalletCreatePassWordTipStr(): String {
        return this.WalletCreatePassWordTipStr
    }

    fun getWalletCreateStr(): String {
        return this.WalletCreateStr
    }

    fun getWalletCreateTipStr(): String {
        return this.WalletCreateTipStr
    }

    fun getWalletCreatingStr(): String {
        return this.WalletCreatingStr
    }

    fun getWalletCreatingTipStr(): String {
        return this.WalletCreatingTipStr
    }

    fun getWalletCustomErrorTIpStr(): String {
        return this.WalletCustomErrorTIpStr
    }

    fun getWalletDataError(): String {
        return this.WalletDataError
    }

    fun getWalletDeleteStr(): String {
        return this.WalletDeleteStr
    }

    fun getWalletDetailStr(): String {
        return this.WalletDetailStr
    }

    fun getWalletDirectTransferStr(): String {
        return this.WalletDirectTransferStr
    }

    fun getWalletExistTipStr(): String {
        return this.WalletExistTipStr
    }

    fun getWalletGasPriceStr(): String {
        return this.WalletGasPriceStr
    }

    fun getWalletHomeAssetsStr(): String {
        return this.WalletHomeAssetsStr
    }

    fun getWalletHomeTopTipStr(): String {
        return this.WalletHomeTopTipStr
    }

    fun getWalletHotCoinStr(): String {
        return this.WalletHotCoinStr
    }

    fun getWalletImportImportBtnStr(): String {
        return this.WalletImportImportBtnStr
    }

    fun getWalletImportKeystoreStr(): String {
        return this.WalletImportKeystoreStr
    }

    fun getWalletImportMnemonicStr(): String {
        return this.WalletImportMnemonicStr
    }

    fun getWalletImportPrivateKeyStr(): String {
        return this.WalletImportPrivateKeyStr
    }

    fun getWalletImportStr(): String {
        return this.WalletImportStr
    }

    fun getWalletImportTipStr(): String {
        return this.WalletImportTipStr
    }

    fun getWalletImportingTipStrt(): String {
        return this.WalletImportingTipStrt
    }

    fun getWalletInputAddressTipStr(): String {
        return this.WalletInputAddressTipStr
    }

    fun getWalletInputScanTipStr(): String {
        return this.WalletInputScanTipStr
    }

    fun getWalletInputStr(): String {
        return this.WalletInputStr
    }

    /**
     * One %s with a space on each side, for the asset label. Traced:
     * String.format(getWalletInputTipStr(), "X") returns 仅向该地址转入 X 相关资产. Passing an empty string
     * leaves two adjacent spaces.
     */
    fun getWalletInputTipStr(): String {
        return this.WalletInputTipStr
    }

    fun getWalletIntoStr(): String {
        return this.WalletIntoStr
    }

    fun getWalletKeystoreDescribeStr(): String {
        return this.WalletKeystoreDescribeStr
    }

    fun getWalletKeystoreImportStr(): String {
        return this.WalletKeystoreImportStr
    }

    fun getWalletKeystorePlaceholderStr(): String {
        return this.WalletKeystorePlaceholderStr
    }

    fun getWalletKeystoreStr(): String {
        return this.WalletKeystoreStr
    }

    fun getWalletListStr(): String {
        return this.WalletListStr
    }

    /**
     * The number 12 appears only as words in this text; nothing in this class checks a word count.
     * Any import that accepts a different number of words has to be matched by an edit to this
     * literal, and the reverse.
     */
    fun getWalletMnemonicsDescribeStr(): String {
        return this.WalletMnemonicsDescribeStr
    }

    fun getWalletMnemonicsImportStr(): String {
        return this.WalletMnemonicsImportStr
    }

    fun getWalletMnemonicsPlaceholderStr(): String {
        return this.WalletMnemonicsPlaceholderStr
    }

    fun getWalletMnemonicsStr(): String {
        return this.WalletMnemonicsStr
    }

    fun getWalletMoreOperationsStr(): String {
        return this.WalletMoreOperationsStr
    }

    fun getWalletNameExistedTipStr(): String {
        return this.WalletNameExistedTipStr
    }

    fun getWalletNameSetStr(): String {
        return this.WalletNameSetStr
    }

    fun getWalletNameStr(): String {
        return this.WalletNameStr
    }

    fun getWalletNotScanWalletAddressStr(): String {
        return this.WalletNotScanWalletAddressStr
    }

    fun getWalletOutputStr(): String {
        return this.WalletOutputStr
    }

    fun getWalletPasswordMinimumEightDigitsStr(): String {
        return this.WalletPasswordMinimumEightDigitsStr
    }

    fun getWalletPrivateKeyDescribeStr(): String {
        return this.WalletPrivateKeyDescribeStr
    }

    fun getWalletPrivateKeyImportStr(): String {
        return this.WalletPrivateKeyImportStr
    }

    fun getWalletPrivateKeyPlaceholderStr(): String {
        return this.WalletPrivateKeyPlaceholderStr
    }

    fun getWalletPrivateKeyStr(): String {
        return this.WalletPrivateKeyStr
    }

    fun getWalletReceivingAccountPlaceholderStr(): String {
        return this.WalletReceivingAccountPlaceholderStr
    }

    fun getWalletReceivingAccountStr(): String {
        return this.WalletReceivingAccountStr
    }

    fun getWalletRecentTransferStr(): String {
        return this.WalletRecentTransferStr
    }

    fun getWalletResetPasswordStr(): String {
        return this.WalletResetPasswordStr
    }

    fun getWalletRollOutStr(): String {
        return this.WalletRollOutStr
    }

    fun getWalletScanAlbumStr(): String {
        return this.WalletScanAlbumStr
    }

    fun getWalletScanCodeStr(): String {
        return this.WalletScanCodeStr
    }

    fun getWalletScanInitFailStr(): String {
        return this.WalletScanInitFailStr
    }

    fun getWalletScanLightFailStr(): String {
        return this.WalletScanLightFailStr
    }

    fun getWalletScanStr(): String {
        return this.WalletScanStr
    }

    fun getWalletScanTipStr(): String {
        return this.WalletScanTipStr
    }

    fun getWalletScanTransferStr(): String {
        return this.WalletScanTransferStr
    }

    fun getWalletSetStr(): String {
        return this.WalletSetStr
    }

    fun getWalletSharePicTipStr(): String {
        return this.WalletSharePicTipStr
    }

    fun getWalletSignatureAuthorizationStr(): String {
        return this.WalletSignatureAuthorizationStr
    }

    fun getWalletTokenDetailStr(): String {
        return this.WalletTokenDetailStr
    }

    fun getWalletTransAlertTipStr(): String {
        return this.WalletTransAlertTipStr
    }

    fun getWalletTransactionNoFrom(): String {
        return this.WalletTransactionNoFrom
    }

    fun getWalletTransactionRecordsStr(): String {
        return this.WalletTransactionRecordsStr
    }

    fun getWalletTransactionSerializationError(): String {
        return this.WalletTransactionSerializationError
    }

    fun getWalletTransferSuccessStr(): String {
        return this.WalletTransferSuccessStr
    }

    fun getWalletVerifyPasswordPlaceholderStr(): String {
        return this.WalletVerifyPasswordPlaceholderStr
    }

    fun getWalletVerifyPasswordStr(): String {
        return this.WalletVerifyPasswordStr
    }

    fun getWalletWebBrowserStr(): String {
        return this.WalletWebBrowserStr
    }

    fun getWarmReminderStr(): String {
        return this.WarmReminderStr
    }

    fun getWeakStr(): String {
        return this.WeakStr
    }

    fun getWeb3ErrorTipStr(): String {
        return this.Web3ErrorTipStr
    }

    fun getWebBindPhoneTipStr(): String {
        return this.WebBindPhoneTipStr
    }

    fun getWebBindPhoneTitleStr(): String {
        return this.WebBindPhoneTitleStr
    }

    fun getWednesdayStr(): String {
        return this.WednesdayStr
    }

    fun getWeekStr(): String {
        return this.WeekStr
    }

    fun getWelcomeMailContentEightStr(): String {
        return this.WelcomeMailContentEightStr
    }

    fun getWelcomeMailContentFiveContentStr(): String {
        return this.WelcomeMailContentFiveContentStr
    }

    fun getWelcomeMailContentFiveTitleStr(): String {
        return this.WelcomeMailContentFiveTitleStr
    }

    fun getWelcomeMailContentFourContentStr(): String {
        return this.WelcomeMailContentFourContentStr
    }

    fun getWelcomeMailContentFourTitleStr(): String {
        return this.WelcomeMailContentFourTitleStr
    }

    fun getWelcomeMailContentNineStr(): String {
        return this.WelcomeMailContentNineStr
    }

    fun getWelcomeMailContentOneContentStr(): String {
        return this.WelcomeMailContentOneContentStr
    }

    fun getWelcomeMailContentOneTitleStr(): String {
        return this.WelcomeMailContentOneTitleStr
    }

    fun getWelcomeMailContentSevenStr(): String {
        return this.WelcomeMailContentSevenStr
    }

    fun getWelcomeMailContentSixContentStr(): String {
        return this.WelcomeMailContentSixContentStr
    }

    fun getWelcomeMailContentSixTitleStr(): String {
        return this.WelcomeMailContentSixTitleStr
    }

    /**
     * Returns the combined literal, not a join of the per-section getters around it. Splitting it
     * on "\n" gives the first body with a leading space, because the literal has a space after the
     * first newline. Callers that need clean sections should use the section getters instead.
     */
    fun getWelcomeMailContentStr(): String {
        return this.WelcomeMailContentStr
    }

    fun getWelcomeMailContentThreeContentStr(): String {
        return this.WelcomeMailContentThreeContentStr
    }

    fun getWelcomeMailContentThreeTitleStr(): String {
        return this.WelcomeMailContentThreeTitleStr
    }

    fun getWelcomeMailContentTwoContentStr(): String {
        return this.WelcomeMailContentTwoContentStr
    }

    fun getWelcomeMailContentTwoTitleStr(): String {
        return this.WelcomeMailContentTwoTitleStr
    }

    fun getWelcomeMailSubjectStr(): String {
        return this.WelcomeMailSubjectStr
    }

    fun getWelcomeMailSummaryStr(): String {
        return this.WelcomeMailSummaryStr
    }

    fun getWelcomeMasterStr(): String {
        return this.WelcomeMasterStr
    }

    fun getWithoutNetStr(): String {
        return this.WithoutNetStr
    }

    fun getWorkingDaysStr(): String {
        return this.WorkingDaysStr
    }

    fun getWriteMailStr(): String {
        return this.WriteMailStr
    }

    fun getWrongPriceTipStr(): String {
        return this.WrongPriceTipStr
    }

    fun getWuStr(): String {
        return this.WuStr
    }

    fun getYahooUnavailableErrorTipStr(): String {
        return this.YahooUnavailableErrorTipStr
    }

    fun getYesterdayStr(): String {
        return this.YesterdayStr
    }

    fun getTodayStr(): String {
        return this.TodayStr
    }

    fun getYiFaStr(): String {
        return this.YiFaStr
    }

    fun getYourInviteCodeStr(): String {
        return this.YourInviteCodeStr
    }

    fun getYourMailAddressStr(): String {
        return this.YourMailAddressStr
    }

    fun getYourMailSecretStr(): String {
        return this.YourMailSecretStr
    }

    fun getZCNET_USERID_NOT_FOUND_STR(): String {
        return this.ZCNET_USERID_NOT_FOUND_STR
    }

    fun getZCNET_USER_EXISTS_STR(): String {
        return this.ZCNET_USER_EXISTS_STR
    }

    fun getZhiStr(): String {
        return this.ZhiStr
    }

    fun getUpdateVipTipStr(): String {
        return this.UpdateVipTipStr
    }

    fun getUpdateVipTitleTipStr(): String {
        return this.UpdateVipTitleTipStr
    }

    fun getUpgradeGoOfficialWebsiteStr(): String {
        return this.UpgradeGoOfficialWebsiteStr
    }

    fun getUpgradeMailTipStr(): String {
        return this.UpgradeMailTipStr
    }

    fun getUpgradeStr(): String {
        return this.UpgradeStr
    }

    fun getUrlInputTipStr(): String {
        return this.UrlInputTipStr
    }

    fun getUrlInsetTipStr(): String {
        return this.UrlInsetTipStr
    }

    fun getUserAgreementStr(): String {
        return this.UserAgreementStr
    }

    fun getUserInfoSyncErrorTipStr(): String {
        return this.UserInfoSyncErrorTipStr
    }

    fun getUserNameOptionalStr(): String {
        return this.UserNameOptionalStr
    }

    fun getUserNameStr(): String {
        return this.UserNameStr
    }

    fun getVCNotSportStr(): String {
        return this.VCNotSportStr
    }

    fun getVIPHaveTipStr(): String {
        return this.VIPHaveTipStr
    }

    fun getVIPMailRegisterBtnTitleStr1(): String {
        return this.VIPMailRegisterBtnTitleStr1
    }

    fun getVIPMailRegisterBtnTitleStr2(): String {
        return this.VIPMailRegisterBtnTitleStr2
    }

    fun getVIPRegisterTipStr(): String {
        return this.VIPRegisterTipStr
    }

    fun getVerifyCodeErrorTipStr(): String {
        return this.VerifyCodeErrorTipStr
    }

    fun getVerifyTipStr(): String {
        return this.VerifyTipStr
    }

    fun getVersionUpgradeStr(): String {
        return this.VersionUpgradeStr
    }

    fun getVideoStr(): String {
        return this.VideoStr
    }

    fun getVipExpireTitleStr(): String {
        return this.VipExpireTitleStr
    }

    fun getVipExpiredStr(): String {
        return this.VipExpiredStr
    }

    fun getVipExpiredTipStr(): String {
        return this.VipExpiredTipStr
    }

    fun getVipInfoFailStr(): String {
        return this.VipInfoFailStr
    }

    fun getVipInterestsOneForeverTipStr(): String {
        return this.VipInterestsOneForeverTipStr
    }

    fun getVipInterestsOneStr(): String {
        return this.VipInterestsOneStr
    }

    fun getVipInterestsOneTipStr(): String {
        return this.VipInterestsOneTipStr
    }

    fun getVipInterestsTwoStr(): String {
        return this.VipInterestsTwoStr
    }

    fun getVipLimitStr(): String {
        return this.VipLimitStr
    }

    fun getVipNameErrorTipStr(): String {
        return this.VipNameErrorTipStr
    }

    fun getVipNameLimitSetTipStr(): String {
        return this.VipNameLimitSetTipStr
    }

    fun getVipNameSetTipStr(): String {
        return this.VipNameSetTipStr
    }

    fun getVipNotSelectDescribeStr(): String {
        return this.VipNotSelectDescribeStr
    }

    fun getVipOpenSuccessStr(): String {
        return this.VipOpenSuccessStr
    }

    fun getVipPayDefaultDescribeStr(): String {
        return this.VipPayDefaultDescribeStr
    }

    fun getVipPayLaterStr(): String {
        return this.VipPayLaterStr
    }

    fun getVipRegisterNowStr(): String {
        return this.VipRegisterNowStr
    }

    fun getVipRegisterStr(): String {
        return this.VipRegisterStr
    }

    fun getVipSyncContinueStr(): String {
        return this.VipSyncContinueStr
    }

    fun getVipSyncFailStr(): String {
        return this.VipSyncFailStr
    }

    fun getVipTimeoutStr(): String {
        return this.VipTimeoutStr
    }

    fun getVipTimeoutTipStr(): String {
        return this.VipTimeoutTipStr
    }

    fun getVipUpdateExpiredStr(): String {
        return this.VipUpdateExpiredStr
    }

    fun getVipUpdateStr(): String {
        return this.VipUpdateStr
    }

    fun getVipUpgradeErrorStr(): String {
        return this.VipUpgradeErrorStr
    }

    fun getWANGYIYIDUN_FAIL_TIP_STR(): String {
        return this.WANGYIYIDUN_FAIL_TIP_STR
    }

    fun getWIFIDownLoadTipStr(): String {
        return this.WIFIDownLoadTipStr
    }

    fun getWaOuBtnStr(): String {
        return this.WaOuBtnStr
    }

    fun getWaitAppleFinishOrderStr(): String {
        return this.WaitAppleFinishOrderStr
    }

    fun getWaitFileDownloadOverStr(): String {
        return this.WaitFileDownloadOverStr
    }

    fun getWaitOrderFinishStr(): String {
        return this.WaitOrderFinishStr
    }

    fun getWalletAddCoinStr(): String {
        return this.WalletAddCoinStr
    }

    // Kotlin callers read these camelCase property names. @get:JvmName keeps each getter off the
    // getX() signature of the functions above.

    @get:JvmName("abandonStr")
    val abandonStr: String get() = AbandonStr

    /**
     * Java code calls these properties as methods named exactly like the property, such as
     * lang.aboutPrivacyPolicyStr(). getAboutPrivacyPolicyStr() is the separate function above that
     * returns the same field. The get() bodies have no backing field of their own; each read goes
     * to the private field at call time, so property and function cannot disagree.
     */
    @get:JvmName("aboutPrivacyPolicyStr")
    val aboutPrivacyPolicyStr: String get() = AboutPrivacyPolicyStr

    @get:JvmName("aboutUserAgreementStr")
    val aboutUserAgreementStr: String get() = AboutUserAgreementStr

    @get:JvmName("addContactStr")
    val addContactStr: String get() = AddContactStr
    val selectedContactStr: String get() = SelectedContactStr

    @get:JvmName("addFailStr")
    val addFailStr: String get() = AddFailStr

    @get:JvmName("addressAndContactTipStr")
    val addressAndContactTipStr: String get() = AddressAndContactTipStr

    @get:JvmName("agreeUseAppStr")
    val agreeUseAppStr: String get() = AgreeUseAppStr

    @get:JvmName("agreementPrivacyStr")
    val agreementPrivacyStr: String get() = AgreementPrivacyStr

    @get:JvmName("agreementPrivacyTipStr")
    val agreementPrivacyTipStr: String get() = AgreementPrivacyTipStr

    @get:JvmName("alertNameTipStr")
    val alertNameTipStr: String get() = AlertNameTipStr

    @get:JvmName("allSelectStr")
    val allSelectStr: String get() = AllSelectStr

    @get:JvmName("andStr")
    val andStr: String get() = AndStr

    @get:JvmName("appGasInsufficientErrorTipStr")
    val appGasInsufficientErrorTipStr: String get() = AppGasInsufficientErrorTipStr

    @get:JvmName("appScoreStr")
    val appScoreStr: String get() = AppScoreStr

    @get:JvmName("applicationAlertAuthorizationStr")
    val applicationAlertAuthorizationStr: String get() = ApplicationAlertAuthorizationStr

    @get:JvmName("applicationAlertBindPhoneStr")
    val applicationAlertBindPhoneStr: String get() = ApplicationAlertBindPhoneStr

    @get:JvmName("applicationAlertEnterStr")
    val applicationAlertEnterStr: String get() = ApplicationAlertEnterStr

    @get:JvmName("applicationAlertInfoSetStr")
    val applicationAlertInfoSetStr: String get() = ApplicationAlertInfoSetStr

    @get:JvmName("applicationIntroductionStr")
    val applicationIntroductionStr: String get() = ApplicationIntroductionStr

    @get:JvmName("applicationOnlineTipStr")
    val applicationOnlineTipStr: String get() = ApplicationOnlineTipStr

    @get:JvmName("appliedStr")
    val appliedStr: String get() = AppliedStr

    @get:JvmName("applyNowStr")
    val applyNowStr: String get() = ApplyNowStr

    @get:JvmName("applyOpenStr")
    val applyOpenStr: String get() = ApplyOpenStr

    @get:JvmName("applyOpenedTipStr")
    val applyOpenedTipStr: String get() = ApplyOpenedTipStr

    @get:JvmName("applyTipStr")
    val applyTipStr: String get() = ApplyTipStr

    @get:JvmName("applyUpdateVipTipStr")
    val applyUpdateVipTipStr: String get() = ApplyUpdateVipTipStr

    @get:JvmName("applyedTipStr")
    val applyedTipStr: String get() = ApplyedTipStr

    @get:JvmName("areaCountStr")
    val areaCountStr: String get() = AreaCountStr

    @get:JvmName("areaStr")
    val areaStr: String get() = AreaStr

    @get:JvmName("attachmentReplayTipStr")
    val attachmentReplayTipStr: String get() = AttachmentReplayTipStr

    @get:JvmName("attachmentSizeLimitStr")
    val attachmentSizeLimitStr: String get() = AttachmentSizeLimitStr

    @get:JvmName("attachmentSizeTipStr")
    val attachmentSizeTipStr: String get() = AttachmentSizeTipStr

    @get:JvmName("attachmentStr")
    val attachmentStr: String get() = AttachmentStr

    @get:JvmName("attachmentTipStr")
    val attachmentTipStr: String get() = AttachmentTipStr

    /**
     * One %s for the name of what is being entered, with a space before it and a comma straight
     * after. Traced: String.format(authorizedTipStr, "Demo") gives 您即将进入 Demo，在使用前.... A name
     * without a trailing space keeps the comma attached.
     */
    @get:JvmName("authorizedTipStr")
    val authorizedTipStr: String get() = AuthorizedTipStr

    @get:JvmName("bindPhoneFirstStr")
    val bindPhoneFirstStr: String get() = BindPhoneFirstStr

    @get:JvmName("bindPhoneStr")
    val bindPhoneStr: String get() = BindPhoneStr

    @get:JvmName("buyMailTipStr")
    val buyMailTipStr: String get() = BuyMailTipStr

    @get:JvmName("cameraPermissionDescribeStr")
    val cameraPermissionDescribeStr: String get() = CameraPermissionDescribeStr

    @get:JvmName("cameraPermissionStr")
    val cameraPermissionStr: String get() = CameraPermissionStr

    @get:JvmName("cancelAllSelectStr")
    val cancelAllSelectStr: String get() = CancelAllSelectStr

    @get:JvmName("cancelStr")
    val cancelStr: String get() = CancelStr

    @get:JvmName("cancellationBtnTittleStr")
    val cancellationBtnTittleStr: String get() = CancellationBtnTittleStr

    @get:JvmName("cancellationFirstTipStr")
    val cancellationFirstTipStr: String get() = CancellationFirstTipStr

    @get:JvmName("cancellationStr")
    val cancellationStr: String get() = CancellationStr

    @get:JvmName("cancellationTitleTipStr")
    val cancellationTitleTipStr: String get() = CancellationTitleTipStr

    @get:JvmName("cancellationVipTipStr")
    val cancellationVipTipStr: String get() = CancellationVipTipStr

    @get:JvmName("certainStr")
    val certainStr: String get() = CertainStr

    @get:JvmName("changePasswordStr")
    val changePasswordStr: String get() = ChangePasswordStr

    @get:JvmName("chaoSongTipStr")
    val chaoSongTipStr: String get() = ChaoSongTipStr

    @get:JvmName("checkMailStr")
    val checkMailStr: String get() = CheckMailStr

    @get:JvmName("checkRegisterStr")
    val checkRegisterStr: String get() = CheckRegisterStr

    @get:JvmName("containAttachmentStr")
    val containAttachmentStr: String get() = ContainAttachmentStr

    @get:JvmName("continueBindPhoneStr")
    val continueBindPhoneStr: String get() = ContinueBindPhoneStr

    @get:JvmName("continueTransferStr")
    val continueTransferStr: String get() = ContinueTransferStr

    @get:JvmName("copyFailureStr")
    val copyFailureStr: String get() = CopyFailureStr

    @get:JvmName("copyStr")
    val copyStr: String get() = CopyStr

    @get:JvmName("copySuccessStr")
    val copySuccessStr: String get() = CopySuccessStr

    @get:JvmName("creatWalletFailTipStr")
    val creatWalletFailTipStr: String get() = CreatWalletFailTipStr

    @get:JvmName("currentAddressTipStr")
    val currentAddressTipStr: String get() = CurrentAddressTipStr

    @get:JvmName("currentChainStr")
    val currentChainStr: String get() = CurrentChainStr

    @get:JvmName("customUserHeaderStr")
    val customUserHeaderStr: String get() = CustomUserHeaderStr

    @get:JvmName("dateStr")
    val dateStr: String get() = DateStr

    @get:JvmName("defaultTailTipStr")
    val defaultTailTipStr: String get() = DefaultTailTipStr

    @get:JvmName("deleDappUrlTipStr")
    val deleDappUrlTipStr: String get() = DeleDappUrlTipStr

    @get:JvmName("deleteFailTipStr")
    val deleteFailTipStr: String get() = DeleteFailTipStr

    @get:JvmName("deleteStr")
    val deleteStr: String get() = DeleteStr

    @get:JvmName("deleteSuccessTipStr")
    val deleteSuccessTipStr: String get() = DeleteSuccessTipStr

    @get:JvmName("deletedStr")
    val deletedStr: String get() = DeletedStr

    @get:JvmName("documentStr")
    val documentStr: String get() = DocumentStr

    @get:JvmName("donotRemindAgainStr")
    val donotRemindAgainStr: String get() = DonotRemindAgainStr

    @get:JvmName("doubleClickToQuit")
    val doubleClickToQuit: String get() = DoubleClickToQuit

    @get:JvmName("downloadFailStr")
    val downloadFailStr: String get() = DownloadFailStr

    @get:JvmName("draftsEditorStr")
    val draftsEditorStr: String get() = DraftsEditorStr

    @get:JvmName("draftsStr")
    val draftsStr: String get() = DraftsStr

    @get:JvmName("exchangeAccountStr")
    val exchangeAccountStr: String get() = ExchangeAccountStr

    @get:JvmName("exchangePhoneNumberStr")
    val exchangePhoneNumberStr: String get() = ExchangePhoneNumberStr

    @get:JvmName("exchangePhoneSameTipStr")
    val exchangePhoneSameTipStr: String get() = ExchangePhoneSameTipStr

    @get:JvmName("filePermissionDescribeStr")
    val filePermissionDescribeStr: String get() = FilePermissionDescribeStr

    @get:JvmName("filePermissionStr")
    val filePermissionStr: String get() = FilePermissionStr

    @get:JvmName("finishStr")
    val finishStr: String get() = FinishStr

    @get:JvmName("foreverVipUpdateTipStr")
    val foreverVipUpdateTipStr: String get() = ForeverVipUpdateTipStr

    @get:JvmName("freeMailRegisterFailStr")
    val freeMailRegisterFailStr: String get() = FreeMailRegisterFailStr

    @get:JvmName("fridayStr")
    val fridayStr: String get() = FridayStr

    @get:JvmName("gameRegisterDesStr")
    val gameRegisterDesStr: String get() = GameRegisterDesStr

    @get:JvmName("goodStr")
    val goodStr: String get() = GoodStr

    @get:JvmName("havePromoCodeStr")
    val havePromoCodeStr: String get() = HavePromoCodeStr

    @get:JvmName("headerOrNameNotEmptyStr")
    val headerOrNameNotEmptyStr: String get() = HeaderOrNameNotEmptyStr

    @get:JvmName("hiddenStr")
    val hiddenStr: String get() = HiddenStr

    @get:JvmName("historyStr")
    val historyStr: String get() = HistoryStr

    @get:JvmName("htmlSendMailStr")
    val htmlSendMailStr: String get() = HtmlSendMailStr

    /**
     * The property name lower-cases only the first letter of IMMailSendAgainStr, giving
     * iMMailSendAgainStr. Kotlin callers must use that exact form, and the JvmName string repeats
     * it, so Java calls lang.iMMailSendAgainStr().
     */
    @get:JvmName("iMMailSendAgainStr")
    val iMMailSendAgainStr: String get() = IMMailSendAgainStr

    @get:JvmName("imageStr")
    val imageStr: String get() = ImageStr

    @get:JvmName("inboxStr")
    val inboxStr: String get() = InboxStr

    @get:JvmName("initiatedTransactionFailTipStr")
    val initiatedTransactionFailTipStr: String get() = InitiatedTransactionFailTipStr

    @get:JvmName("inoutVerifyPhoneStr")
    val inoutVerifyPhoneStr: String get() = InoutVerifyPhoneStr

    @get:JvmName("inputHoledPhoneStr")
    val inputHoledPhoneStr: String get() = InputHoledPhoneStr

    @get:JvmName("inputInviteCodeTipStr")
    val inputInviteCodeTipStr: String get() = InputInviteCodeTipStr

    @get:JvmName("inputPassWordTipStr")
    val inputPassWordTipStr: String get() = InputPassWordTipStr

    @get:JvmName("inputPhoneTipStr")
    val inputPhoneTipStr: String get() = InputPhoneTipStr

    @get:JvmName("inputWalletPassWordTipStr")
    val inputWalletPassWordTipStr: String get() = InputWalletPassWordTipStr

    @get:JvmName("insufficientWalletBalanceStr")
    val insufficientWalletBalanceStr: String get() = InsufficientWalletBalanceStr

    /**
     * Two %s, in order: the number of new members, then the reward share. Traced:
     * String.format(inviteAlertTipStr, 3, "10%") gives ...家族来了3位新成员！... and ...获得10%的奖励。. The %
     * inside the second argument prints as is, because arguments are never parsed as format text.
     */
    @get:JvmName("inviteAlertTipStr")
    val inviteAlertTipStr: String get() = InviteAlertTipStr

    /**
     * This title, and those behind notiveAlertTitleStr and scoreAlertTitleStr, each contain
     * exactly one \n, so they show as two lines where newlines are rendered. None contains a
     * placeholder, so each can be displayed as returned, without String.format.
     */
    @get:JvmName("inviteAlertTitleStr")
    val inviteAlertTitleStr: String get() = InviteAlertTitleStr

    /**
     * One %s, between 领取 and 个饭团, for the amount offered on joining. Traced:
     * String.format(inviteCodeJalvaBexTipStr, 50) yields ...快来领取50个饭团.
     */
    @get:JvmName("inviteCodeJalvaBexTipStr")
    val inviteCodeJalvaBexTipStr: String get() = InviteCodeJalvaBexTipStr

    @get:JvmName("inviteCodeRegisterStr")
    val inviteCodeRegisterStr: String get() = InviteCodeRegisterStr

    @get:JvmName("inviteTipStr")
    val inviteTipStr: String get() = InviteTipStr

    @get:JvmName("jalvaBexAlertContentStr")
    val jalvaBexAlertContentStr: String get() = JalvaBexAlertContentStr

    @get:JvmName("jalvaBexAlertDesFourStr")
    val jalvaBexAlertDesFourStr: String get() = JalvaBexAlertDesFourStr

    @get:JvmName("jalvaBexAlertDesOneStr")
    val jalvaBexAlertDesOneStr: String get() = JalvaBexAlertDesOneStr

    @get:JvmName("jalvaBexAlertDesThreeStr")
    val jalvaBexAlertDesThreeStr: String get() = JalvaBexAlertDesThreeStr

    @get:JvmName("jalvaBexAlertDesTwoStr")
    val jalvaBexAlertDesTwoStr: String get() = JalvaBexAlertDesTwoStr

    @get:JvmName("jalvaBexAlertTitleStr")
    val jalvaBexAlertTitleStr: String get() = JalvaBexAlertTitleStr

    @get:JvmName("jalvaBexNumberStr")
    val jalvaBexNumberStr: String get() = JalvaBexNumberStr

    /**
     * One %s for the invitation code, placed directly after 邀请码 and before a full-width comma,
     * with no space on either side. A code that should stand apart from the surrounding characters
     * must be passed with its own spacing.
     */
    @get:JvmName("jalvaBexShareContentStr")
    val jalvaBexShareContentStr: String get() = JalvaBexShareContentStr

    @get:JvmName("junkMailStr")
    val junkMailStr: String get() = JunkMailStr

    @get:JvmName("keyStoreTipStr")
    val keyStoreTipStr: String get() = KeyStoreTipStr

    @get:JvmName("laterStr")
    val laterStr: String get() = LaterStr

    @get:JvmName("latestVersionStr")
    val latestVersionStr: String get() = LatestVersionStr

    @get:JvmName("loadingTipStr")
    val loadingTipStr: String get() = LoadingTipStr

    @get:JvmName("loginFailStr")
    val loginFailStr: String get() = LoginFailStr

    @get:JvmName("loginSuccessTipStr")
    val loginSuccessTipStr: String get() = LoginSuccessTipStr

    @get:JvmName("mailContentInputTipStr")
    val mailContentInputTipStr: String get() = MailContentInputTipStr

    @get:JvmName("mailEditAgainStr")
    val mailEditAgainStr: String get() = MailEditAgainStr

    @get:JvmName("mailMoveFailStr")
    val mailMoveFailStr: String get() = MailMoveFailStr

    @get:JvmName("mailPreLimitError")
    val mailPreLimitError: String get() = MailPreLimitError

    @get:JvmName("mailSecretTipStr")
    val mailSecretTipStr: String get() = MailSecretTipStr

    @get:JvmName("mailSendFailedStr")
    val mailSendFailedStr: String get() = MailSendFailedStr

    @get:JvmName("mailSendSuccessStr")
    val mailSendSuccessStr: String get() = MailSendSuccessStr

    @get:JvmName("mailSendingStr")
    var mailSendingStr: String
        get() = MailSendingStr
        set(value) {
            // Assigns the private backing var directly. The property has no field of its own, so
            // this setter is the one path by which code outside the class can change
            // MailSendingStr.
            MailSendingStr = value
        }

    @get:JvmName("mailSufLimitError")
    val mailSufLimitError: String get() = MailSufLimitError

    @get:JvmName("mailTimeOutTipStr")
    val mailTimeOutTipStr: String get() = MailTimeOutTipStr

    /**
     * Keeps the underscore of Mail_LimitError after lower-casing the first letter. Callers must
     * match that spelling exactly. It wraps a different field from mailPreLimitError and
     * mailSufLimitError, whose fields have no underscore.
     */
    @get:JvmName("mail_LimitError")
    val mail_LimitError: String get() = Mail_LimitError

    @get:JvmName("meStr")
    val meStr: String get() = MeStr

    @get:JvmName("mnemonicsTipStr")
    val mnemonicsTipStr: String get() = MnemonicsTipStr

    @get:JvmName("modifyFailureStr")
    val modifyFailureStr: String get() = ModifyFailureStr

    @get:JvmName("mondayStr")
    val mondayStr: String get() = MondayStr

    @get:JvmName("myVipStr")
    val myVipStr: String get() = MyVipStr

    @get:JvmName("netErrorTipStr")
    val netErrorTipStr: String get() = NetErrorTipStr

    @get:JvmName("networkPermissionDescribeStr")
    val networkPermissionDescribeStr: String get() = NetworkPermissionDescribeStr

    @get:JvmName("networkPermissionStr")
    val networkPermissionStr: String get() = NetworkPermissionStr

    @get:JvmName("nextStepStr")
    val nextStepStr: String get() = NextStepStr

    /**
     * Here the property name lower-cases the whole NFT prefix of NFTCheckTitleStr, not just its
     * first letter as with iMMailSendAgainStr. Java calls lang.nftCheckTitleStr(), and Kotlin
     * reads nftCheckTitleStr.
     */
    @get:JvmName("nftCheckTitleStr")
    val nftCheckTitleStr: String get() = NFTCheckTitleStr

    @get:JvmName("noInstallPermissionStr")
    val noInstallPermissionStr: String get() = NoInstallPermissionStr

    @get:JvmName("noThemStr")
    val noThemStr: String get() = NoThemStr

    @get:JvmName("notAgreeUseAppStr")
    val notAgreeUseAppStr: String get() = NotAgreeUseAppStr

    @get:JvmName("notContainAttachmentStr")
    val notContainAttachmentStr: String get() = NotContainAttachmentStr

    @get:JvmName("notSupportDappStr")
    val notSupportDappStr: String get() = NotSupportDappStr

    @get:JvmName("noticeAlertLaterBtnStr")
    val noticeAlertLaterBtnStr: String get() = NoticeAlertLaterBtnStr

    @get:JvmName("noticeAlertOpenNoticeStr")
    val noticeAlertOpenNoticeStr: String get() = NoticeAlertOpenNoticeStr

    @get:JvmName("notificationChuoYiChuoContentStr")
    val notificationChuoYiChuoContentStr: String get() = NotificationChuoYiChuoContentStr

    @get:JvmName("notificationChuoYiChuoStr")
    val notificationChuoYiChuoStr: String get() = NotificationChuoYiChuoStr

    @get:JvmName("notificationNewJalvaBexContentStr")
    val notificationNewJalvaBexContentStr: String get() = NotificationNewJalvaBexContentStr

    @get:JvmName("notificationNewJalvaBexStr")
    val notificationNewJalvaBexStr: String get() = NotificationNewJalvaBexStr

    @get:JvmName("notificationReceiveContentStr")
    val notificationReceiveContentStr: String get() = NotificationReceiveContentStr

    @get:JvmName("notificationReceiveStr")
    val notificationReceiveStr: String get() = NotificationReceiveStr

    @get:JvmName("notiveAlertDesStr")
    val notiveAlertDesStr: String get() = NotiveAlertDesStr

    @get:JvmName("notiveAlertTitleStr")
    val notiveAlertTitleStr: String get() = NotiveAlertTitleStr

    @get:JvmName("openUrlTipStr")
    val openUrlTipStr: String get() = OpenUrlTipStr

    @get:JvmName("operatingFailStr")
    val operatingFailStr: String get() = OperatingFailStr

    @get:JvmName("originalStr")
    val originalStr: String get() = OriginalStr

    @get:JvmName("otherAppOpenStr")
    val otherAppOpenStr: String get() = OtherAppOpenStr

    @get:JvmName("pageLoadFailureStr")
    val pageLoadFailureStr: String get() = PageLoadFailureStr

    @get:JvmName("parseAmountErrorTipStr")
    val parseAmountErrorTipStr: String get() = ParseAmountErrorTipStr

    @get:JvmName("payAndUpdateNowStr")
    val payAndUpdateNowStr: String get() = PayAndUpdateNowStr

    @get:JvmName("payLaterStr")
    val payLaterStr: String get() = PayLaterStr

    @get:JvmName("payLaterTipStr")
    val payLaterTipStr: String get() = PayLaterTipStr

    @get:JvmName("payNowStr")
    val payNowStr: String get() = PayNowStr

    @get:JvmName("permissionsTipStr")
    val permissionsTipStr: String get() = PermissionsTipStr

    @get:JvmName("pleaseInputWalletNameStr")
    val pleaseInputWalletNameStr: String get() = PleaseInputWalletNameStr

    @get:JvmName("privacyPolicyStr")
    val privacyPolicyStr: String get() = PrivacyPolicyStr

    @get:JvmName("privateKeyTipStr")
    val privateKeyTipStr: String get() = PrivateKeyTipStr

    @get:JvmName("reLoadStr")
    val reLoadStr: String get() = ReLoadStr

    @get:JvmName("reUpdateMailStr")
    val reUpdateMailStr: String get() = ReUpdateMailStr

    @get:JvmName("readExternalStorageStr")
    val readExternalStorageStr: String get() = ReadExternalStorageStr

    @get:JvmName("receiveCodeFailureStr")
    val receiveCodeFailureStr: String get() = ReceiveCodeFailureStr

    @get:JvmName("receiveCodeInfoErrorStr")
    val receiveCodeInfoErrorStr: String get() = ReceiveCodeInfoErrorStr

    @get:JvmName("receiveCodeLimitUsedStr")
    val receiveCodeLimitUsedStr: String get() = ReceiveCodeLimitUsedStr

    @get:JvmName("receiveCodeUsedStr")
    val receiveCodeUsedStr: String get() = ReceiveCodeUsedStr

    @get:JvmName("receiveMailStr")
    val receiveMailStr: String get() = ReceiveMailStr

    @get:JvmName("receiveMailTopTipStr")
    val receiveMailTopTipStr: String get() = ReceiveMailTopTipStr

    @get:JvmName("recipientExistsStr")
    val recipientExistsStr: String get() = RecipientExistsStr

    @get:JvmName("registerLimitExplainStr")
    val registerLimitExplainStr: String get() = RegisterLimitExplainStr

    @get:JvmName("registerMailNowTipStr")
    val registerMailNowTipStr: String get() = RegisterMailNowTipStr

    @get:JvmName("renewalMailNowStr")
    val renewalMailNowStr: String get() = RenewalMailNowStr

    @get:JvmName("renewalMailNowTipStr")
    val renewalMailNowTipStr: String get() = RenewalMailNowTipStr

    @get:JvmName("replayStr")
    val replayStr: String get() = ReplayStr

    @get:JvmName("replyAllStr")
    val replyAllStr: String get() = ReplyAllStr

    @get:JvmName("replyStr")
    val replyStr: String get() = ReplyStr

    @get:JvmName("saturdayStr")
    val saturdayStr: String get() = SaturdayStr

    @get:JvmName("saveDraftTipStr")
    val saveDraftTipStr: String get() = SaveDraftTipStr

    @get:JvmName("saveFailTipStr")
    val saveFailTipStr: String get() = SaveFailTipStr

    @get:JvmName("saveLocationStr")
    val saveLocationStr: String get() = SaveLocationStr

    @get:JvmName("saveShaveImageViewStr")
    val saveShaveImageViewStr: String get() = SaveShaveImageViewStr

    @get:JvmName("saveStr")
    val saveStr: String get() = SaveStr

    @get:JvmName("saveSuccessTipStr")
    val saveSuccessTipStr: String get() = SaveSuccessTipStr

    @get:JvmName("scoreAlertDesStr")
    val scoreAlertDesStr: String get() = ScoreAlertDesStr

    @get:JvmName("scoreAlertTitleStr")
    val scoreAlertTitleStr: String get() = ScoreAlertTitleStr

    @get:JvmName("securityAuthenticationFirstTipStr")
    val securityAuthenticationFirstTipStr: String get() = SecurityAuthenticationFirstTipStr

    @get:JvmName("securityAuthenticationStr")
    val securityAuthenticationStr: String get() = SecurityAuthenticationStr

    @get:JvmName("securityAuthenticationTipStr")
    val securityAuthenticationTipStr: String get() = SecurityAuthenticationTipStr

    @get:JvmName("selectReceiveStr")
    val selectReceiveStr: String get() = SelectReceiveStr

    @get:JvmName("sendFolderNameStr")
    val sendFolderNameStr: String get() = SendFolderNameStr

    @get:JvmName("sendMailTipStr")
    val sendMailTipStr: String get() = SendMailTipStr

    @get:JvmName("sendMailToSelfStr")
    val sendMailToSelfStr: String get() = SendMailToSelfStr

    @get:JvmName("sendMailToWhoStr")
    val sendMailToWhoStr: String get() = SendMailToWhoStr

    @get:JvmName("sendPersonStr")
    val sendPersonStr: String get() = SendPersonStr

    @get:JvmName("serverSearchStr")
    val serverSearchStr: String get() = ServerSearchStr

    @get:JvmName("setStr")
    val setStr: String get() = SetStr

    @get:JvmName("shareStr")
    val shareStr: String get() = ShareStr

    @get:JvmName("shouJianRenTipStr")
    val shouJianRenTipStr: String get() = ShouJianRenTipStr

    @get:JvmName("showStr")
    val showStr: String get() = ShowStr

    @get:JvmName("signTransactionFail")
    val signTransactionFail: String get() = SignTransactionFail

    @get:JvmName("skipBindPhoneDesStr")
    val skipBindPhoneDesStr: String get() = SkipBindPhoneDesStr

    @get:JvmName("skipBindPhoneStr")
    val skipBindPhoneStr: String get() = SkipBindPhoneStr

    @get:JvmName("skipTipStr")
    val skipTipStr: String get() = SkipTipStr

    @get:JvmName("starStr")
    val starStr: String get() = StarStr

    @get:JvmName("starTipStr")
    val starTipStr: String get() = StarTipStr

    @get:JvmName("startRegisterStr")
    val startRegisterStr: String get() = StartRegisterStr

    @get:JvmName("strongStr")
    val strongStr: String get() = StrongStr

    @get:JvmName("sundayStr")
    val sundayStr: String get() = SundayStr

    @get:JvmName("systemMaintenanceDatetimeStr")
    val systemMaintenanceDatetimeStr: String get() = SystemMaintenanceDatetimeStr

    @get:JvmName("systemMaintenanceStr")
    val systemMaintenanceStr: String get() = SystemMaintenanceStr

    @get:JvmName("theWorldStr")
    val theWorldStr: String get() = TheWorldStr

    @get:JvmName("themStr")
    val themStr: String get() = ThemStr

    @get:JvmName("thursdayStr")
    val thursdayStr: String get() = ThursdayStr

    @get:JvmName("timeOutTipStr")
    val timeOutTipStr: String get() = TimeOutTipStr

    @get:JvmName("timeStr")
    val timeStr: String get() = TimeStr

    @get:JvmName("toBindPhoneNumber")
    val toBindPhoneNumber: String get() = ToBindPhoneNumber

    @get:JvmName("topPicksStr")
    val topPicksStr: String get() = TopPicksStr

    @get:JvmName("transactionSendFinishTipStr")
    val transactionSendFinishTipStr: String get() = TransactionSendFinishTipStr

    @get:JvmName("transferReminderStr")
    val transferReminderStr: String get() = TransferReminderStr

    @get:JvmName("transferSecurityTipsStr")
    val transferSecurityTipsStr: String get() = TransferSecurityTipsStr

    @get:JvmName("transferToAddressError")
    val transferToAddressError: String get() = TransferToAddressError

    @get:JvmName("tuesdayStr")
    val tuesdayStr: String get() = TuesdayStr

    @get:JvmName("twoPasswordDifferentStr")
    val twoPasswordDifferentStr: String get() = TwoPasswordDifferentStr

    @get:JvmName("updateFailStr")
    val updateFailStr: String get() = UpdateFailStr

    @get:JvmName("updateVipMailStr")
    val updateVipMailStr: String get() = UpdateVipMailStr

    @get:JvmName("updateVipTipStr")
    val updateVipTipStr: String get() = UpdateVipTipStr

    @get:JvmName("updateVipTitleTipStr")
    val updateVipTitleTipStr: String get() = UpdateVipTitleTipStr

    @get:JvmName("upgradeStr")
    val upgradeStr: String get() = UpgradeStr

    @get:JvmName("urlInputTipStr")
    val urlInputTipStr: String get() = UrlInputTipStr

    @get:JvmName("urlInsetTipStr")
    val urlInsetTipStr: String get() = UrlInsetTipStr

    @get:JvmName("userAgreementStr")
    val userAgreementStr: String get() = UserAgreementStr

    @get:JvmName("videoStr")
    val videoStr: String get() = VideoStr

    @get:JvmName("vipExpireTitleStr")
    val vipExpireTitleStr: String get() = VipExpireTitleStr

    @get:JvmName("vipExpiredStr")
    val vipExpiredStr: String get() = VipExpiredStr

    @get:JvmName("vipExpiredTipStr")
    val vipExpiredTipStr: String get() = VipExpiredTipStr

    @get:JvmName("vipRegisterStr")
    val vipRegisterStr: String get() = VipRegisterStr

    @get:JvmName("vipUpdateExpiredStr")
    val vipUpdateExpiredStr: String get() = VipUpdateExpiredStr

    @get:JvmName("waOuBtnStr")
    val waOuBtnStr: String get() = WaOuBtnStr

    @get:JvmName("walletAgreeStr")
    val walletAgreeStr: String get() = WalletAgreeStr

    @get:JvmName("walletAgreeTipStr")
    val walletAgreeTipStr: String get() = WalletAgreeTipStr

    @get:JvmName("walletAssetsSte")
    val walletAssetsSte: String get() = WalletAssetsSte

    @get:JvmName("walletCheckMnemonicsCheckBtnStr")
    val walletCheckMnemonicsCheckBtnStr: String get() = WalletCheckMnemonicsCheckBtnStr

    @get:JvmName("walletCodeStr")
    val walletCodeStr: String get() = WalletCodeStr

    /**
     * Both this property and getWalletCopTipStr() return the same template. The caller fills its
     * %s before display; otherwise the network part of the sentence shows a literal %s.
     */
    @get:JvmName("walletCopTipStr")
    val walletCopTipStr: String get() = WalletCopTipStr

    @get:JvmName("walletCustomErrorTIpStr")
    val walletCustomErrorTIpStr: String get() = WalletCustomErrorTIpStr

    @get:JvmName("walletDataError")
    val walletDataError: String get() = WalletDataError

    @get:JvmName("walletDetailStr")
    val walletDetailStr: String get() = WalletDetailStr

    @get:JvmName("walletDirectTransferStr")
    val walletDirectTransferStr: String get() = WalletDirectTransferStr

    @get:JvmName("walletExistTipStr")
    val walletExistTipStr: String get() = WalletExistTipStr

    @get:JvmName("walletImportKeystoreStr")
    val walletImportKeystoreStr: String get() = WalletImportKeystoreStr

    @get:JvmName("walletImportMnemonicStr")
    val walletImportMnemonicStr: String get() = WalletImportMnemonicStr

    @get:JvmName("walletImportPrivateKeyStr")
    val walletImportPrivateKeyStr: String get() = WalletImportPrivateKeyStr

    @get:JvmName("walletImportStr")
    val walletImportStr: String get() = WalletImportStr

    @get:JvmName("walletInputStr")
    val walletInputStr: String get() = WalletInputStr

    @get:JvmName("walletKeystorePlaceholderStr")
    val walletKeystorePlaceholderStr: String get() = WalletKeystorePlaceholderStr

    @get:JvmName("walletKeystoreStr")
    val walletKeystoreStr: String get() = WalletKeystoreStr

    @get:JvmName("walletMnemonicsPlaceholderStr")
    val walletMnemonicsPlaceholderStr: String get() = WalletMnemonicsPlaceholderStr

    @get:JvmName("walletMnemonicsStr")
    val walletMnemonicsStr: String get() = WalletMnemonicsStr

    @get:JvmName("walletMoreOperationsStr")
    val walletMoreOperationsStr: String get() = WalletMoreOperationsStr

    @get:JvmName("walletNotScanWalletAddressStr")
    val walletNotScanWalletAddressStr: String get() = WalletNotScanWalletAddressStr

    @get:JvmName("walletOutputStr")
    val walletOutputStr: String get() = WalletOutputStr

    @get:JvmName("walletPasswordMinimumEightDigitsStr")
    val walletPasswordMinimumEightDigitsStr: String get() = WalletPasswordMinimumEightDigitsStr

    @get:JvmName("walletPrivateKeyPlaceholderStr")
    val walletPrivateKeyPlaceholderStr: String get() = WalletPrivateKeyPlaceholderStr

    @get:JvmName("walletPrivateKeyStr")
    val walletPrivateKeyStr: String get() = WalletPrivateKeyStr

    @get:JvmName("walletRecentTransferStr")
    val walletRecentTransferStr: String get() = WalletRecentTransferStr

    @get:JvmName("walletResetPasswordStr")
    val walletResetPasswordStr: String get() = WalletResetPasswordStr

    @get:JvmName("walletScanCodeStr")
    val walletScanCodeStr: String get() = WalletScanCodeStr

    @get:JvmName("walletScanStr")
    val walletScanStr: String get() = WalletScanStr

    @get:JvmName("walletScanTransferStr")
    val walletScanTransferStr: String get() = WalletScanTransferStr

    @get:JvmName("walletTokenDetailStr")
    val walletTokenDetailStr: String get() = WalletTokenDetailStr

    @get:JvmName("walletTransAlertTipStr")
    val walletTransAlertTipStr: String get() = WalletTransAlertTipStr

    @get:JvmName("walletTransactionRecordsStr")
    val walletTransactionRecordsStr: String get() = WalletTransactionRecordsStr

    @get:JvmName("walletWebBrowserStr")
    val walletWebBrowserStr: String get() = WalletWebBrowserStr

    @get:JvmName("warmReminderStr")
    val warmReminderStr: String get() = WarmReminderStr

    @get:JvmName("weakStr")
    val weakStr: String get() = WeakStr

    @get:JvmName("wednesdayStr")
    val wednesdayStr: String get() = WednesdayStr

    @get:JvmName("weekStr")
    val weekStr: String get() = WeekStr

    @get:JvmName("welcomeMailContentEightStr")
    val welcomeMailContentEightStr: String get() = WelcomeMailContentEightStr

    @get:JvmName("welcomeMailContentFiveContentStr")
    val welcomeMailContentFiveContentStr: String get() = WelcomeMailContentFiveContentStr

    @get:JvmName("welcomeMailContentFiveTitleStr")
    val welcomeMailContentFiveTitleStr: String get() = WelcomeMailContentFiveTitleStr

    @get:JvmName("welcomeMailContentFourContentStr")
    val welcomeMailContentFourContentStr: String get() = WelcomeMailContentFourContentStr

    @get:JvmName("welcomeMailContentFourTitleStr")
    val welcomeMailContentFourTitleStr: String get() = WelcomeMailContentFourTitleStr

    /**
     * The credit line returned here is not part of welcomeMailContentStr. A screen that shows the
     * combined text and also wants the credit has to add it from this property or from
     * getWelcomeMailContentNineStr().
     */
    @get:JvmName("welcomeMailContentNineStr")
    val welcomeMailContentNineStr: String get() = WelcomeMailContentNineStr

    @get:JvmName("welcomeMailContentOneContentStr")
    val welcomeMailContentOneContentStr: String get() = WelcomeMailContentOneContentStr

    @get:JvmName("welcomeMailContentOneTitleStr")
    val welcomeMailContentOneTitleStr: String get() = WelcomeMailContentOneTitleStr

    @get:JvmName("welcomeMailContentSevenStr")
    val welcomeMailContentSevenStr: String get() = WelcomeMailContentSevenStr

    @get:JvmName("welcomeMailContentSixContentStr")
    val welcomeMailContentSixContentStr: String get() = WelcomeMailContentSixContentStr

    @get:JvmName("welcomeMailContentSixTitleStr")
    val welcomeMailContentSixTitleStr: String get() = WelcomeMailContentSixTitleStr

    @get:JvmName("welcomeMailContentStr")
    val welcomeMailContentStr: String get() = WelcomeMailContentStr

    @get:JvmName("welcomeMailContentThreeContentStr")
    val welcomeMailContentThreeContentStr: String get() = WelcomeMailContentThreeContentStr

    @get:JvmName("welcomeMailContentThreeTitleStr")
    val welcomeMailContentThreeTitleStr: String get() = WelcomeMailContentThreeTitleStr

    @get:JvmName("welcomeMailContentTwoContentStr")
    val welcomeMailContentTwoContentStr: String get() = WelcomeMailContentTwoContentStr

    @get:JvmName("welcomeMailContentTwoTitleStr")
    val welcomeMailContentTwoTitleStr: String get() = WelcomeMailContentTwoTitleStr

    @get:JvmName("welcomeMailSubjectStr")
    val welcomeMailSubjectStr: String get() = WelcomeMailSubjectStr

    @get:JvmName("writeMailStr")
    val writeMailStr: String get() = WriteMailStr

    @get:JvmName("wuStr")
    val wuStr: String get() = WuStr

    @get:JvmName("yourInviteCodeStr")
    val yourInviteCodeStr: String get() = YourInviteCodeStr

    /**
     * Last property. The class declares no constructor parameters, so LanguageStr() builds an
     * instance whose every value comes from the initializers above. Two instances hold the same
     * texts until mailSendingStr is set on one of them.
     */
    @get:JvmName("zhiStr")
    val zhiStr: String get() = ZhiStr

}
