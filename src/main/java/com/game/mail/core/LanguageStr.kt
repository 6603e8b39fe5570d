package com.game.mail.core

import androidx.annotation.Keep

@Keep
class LanguageStr {

    //no install permission
    private val NoInstallPermissionStr: String = ""

    //double click to quit app double点击事件
    private val DoubleClickToQuit: String = ""

    /**
     * Each property compiles to a private final instance field with exactly the name written here,
     * with no prefix and no static copy. A reflective read therefore needs a LanguageStr instance,
     * and passing null as the receiver throws. The value read is the one assigned when that
     * instance was constructed, typed as a non-null String.
     */
    private val WaitFileDownloadOverStr: String = ""


    //Read external storage permission
    private val ReadExternalStorageStr: String = ""

    //Gets or updates the current state of the user's physical activity. Allows applications to receive transitions between various activity states.
    private val ActivityRecognitionStr: String = ""

    /**
     * Field names are matched case-sensitively and nothing here normalizes them. ModifyFailureStr
     * and modifyFailureStr would be two different fields, and ModifySuccessStr further down is a
     * separate key, not a variant of this one.
     */
    private val ModifyFailureStr: String = ""

    /**
     * Kotlin rejects two properties with the same name in one class, so every key here is unique.
     * A new entry whose text matches an existing one still needs a name of its own.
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
     * Declaration order means nothing at runtime, because Class.getDeclaredFields does not promise
     * source order. Moving entries between groups is harmless, but anything that picks fields by
     * position would break.
     */
    private val ReLoadStr: String = ""

    private val GoSettingStr: String = ""

    private val UpgradeGoOfficialWebsiteStr: String = ""

    /**
     * This run uses upper snake case, unlike its neighbours. Keep the spelling exactly, since a
     * lookup by name does not treat MAIL_MOBILE_EXIST_STR and MailMobileExistStr as the same
     * field.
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

    private val PASSWORD_ERROR_TIP_STR: String = ""

    private val WANGYIYIDUN_FAIL_TIP_STR: String = ""

    private val IAP_CHECK_FAIL_STR: String = ""

    private val IPA_CHECK_EXISTED_STR: String = ""

    private val PARAMETER_ERROR_STR: String = ""

    private val CODE_ERROR_STR: String = ""

    private val AccountDeallocStr: String = ""


    /**
     * The ErrorTipStr suffix is part of each name and is not added at lookup time.
     * CopyErrorTipStr, CopyFailureStr and CopyStr are three unrelated keys.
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

    /**
     * This name and DownLoadingStr, TapDownLoadStr and WIFIDownLoadTipStr use a capital L, while
     * StartDownloadStr and DownloadFailStr do not. Both spellings are in use, and each has to be
     * matched as written.
     */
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
     * The weekday names are seven separate fields rather than a list. Each is fetched by its own
     * name, and nothing in this class ties them to a numbering of days or to a first day of the
     * week.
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
     * OneMinuteAgoStr and FiveMinuteAgoStr hold only text. No time thresholds are defined in this
     * class, so changing the wording does not change when a label applies.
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
     * These IAP entries, like several others in the class, have no Str suffix. A lookup has to use
     * the names exactly as declared rather than appending a suffix.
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

    /**
     * The trailing 1 and 2 are part of the field names. They imply no order or grouping that this
     * class enforces, and either can be renamed only together with every lookup that uses it.
     */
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

    /**
     * GameRegisterDesStr and GameRegisterDesStr1 are two independent keys. The unsuffixed one is
     * not entry zero of a series, and no GameRegisterDesStr2 is implied.
     */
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

    /**
     * MailTimeOutTipStr, MailSecretTimeOutTipStr and TimeOutTipStr are distinct fields. An edit
     * meant for one leaves the other two unchanged.
     */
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

    private val FreeMailDigitsLimitError: String = ""

    private val FreeMailPreLimitError: String = ""

    private val Mail_LimitError: String = ""

    private val MailSufLimitError: String = ""

    /**
     * MailPreLimitError and Mail_PreLimitError two lines below differ only by the underscore, as
     * do MailSufLimitError and Mail_LimitError in form. They are separate fields, so renaming one
     * to match the other would merge two keys and fail to compile.
     */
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

    private val MailSendingStr: String = ""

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

}
