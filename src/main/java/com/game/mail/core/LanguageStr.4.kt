package com.game.mail.core

import androidx.annotation.Keep

/**
 * Localized UI text, one property per string.
 */
@Keep
class LanguageStr {
    /**
     * The explicit getter only returns the backing field, so it behaves like the default getter.
     * The same holds for every other property written this way here.
     */
    val AddStr = ""
        get() = field

    val BrowserOpenTipStr = ""

    val AndStr = ""

    val BackStr = ""

    val AbandonStr = ""

    val AddOtherAccountStr = ""

    val CanRegisterStr = ""
        get() = field

    val BindPhoneStr = ""
        get() = field

    val AccountRegisterSuccessStr = ""

    val AppleOrderPendingStr = ""

    val AllSearchStr = ""
        get() = field

    val CantCallTransaction = ""

    val AddressWalletNotExistTipStr = ""
    val AuthorizationFailStr = ""

    val AreaCountStr = ""

    val CannotUseOwnInvitationCodeSre = ""

    val APPMailSetStr = ""

    val AppScoreStr =
        ""

    val CantGetPerStr = ""

    val CantSendMsgTipStr =
        ""

    val AuthorizedContentStr = ""

    val AuthorizedTipStr = ""

    val AppStoreCommentsStr = ""

    val ApplicationCenterStr = ""
        get() = field

    val ApplicationNotOpenStr = ""
        get() = field

    val ApplicationEntryFailedStr = ""

    val ApplicationAlertEnterStr = ""

    val ApplicationAlertBindPhoneStr = ""

    val ApplicationAlertInfoSetStr = ""

    val ApplicationAlertAuthorizationStr = ""

    val ApplicationAlertInviteTipStr = ""

    val ApplicationIntroductionStr = ""

    val AccountDeallocStr = ""
        get() = field

    val AppGasInsufficientErrorTipStr = ""

    val AddressAndContactTipStr = ""
    val AppliedStr = ""
        get() = field
    val ApplyNowStr = ""
        get() = field
    val ApplyOpenStr = ""
    val ApplyTipStr = ""
    val ApplyOpenedTipStr = ""
    val AreaStr = ""

    val ActiveJalvaBexUserStr = ""
    val ActiveJalvaBexUserTipStr =
        ""

    val ActiveCountTipStr =
        ""

    val AllSelectStr = ""
    val CancelAllSelectStr = ""

    val AllJalvaBexUserStr = ""

    val AllMailStr = ""
    val AttachmentReplayTipStr = ""
    val AttachmentDownFailReplayTipStr =
        ""
    val AttachmentDownFailEditorTipStr =
        ""
    val AttachmentDownFailTipStr = ""
    val AddStarStr = ""
    val AddCloseMoveStr = ""
    val ActivityRecognitionStr = ""
    val AddFailStr = ""
    val AbnormalOrderStr = ""

    val ChangeTitleStr = ""
    val AllWeekDayStr = ""

    val ChangeIMMailModeStr = ""
    val ChangeMailAddressStr = ""
    val ChangeNormalMailModeStr = ""

    val AddAccountStr = ""
    val AppStoreStr = ""
    val AboutStr = ""
    val AboutVCTipStr = ""
    val AttachmentDetailStr = ""
    val AttachmentUnArchiveFailTipStr = ""
    val AddYourMailStr = ""
    val AdvancedSetStr = ""
    val AccountVipTimeoutTipStr = ""

    val BindPhoneSuccessTipStr = ""
    val AgreeRegisterTipStr = ""
    val AboutUserAgreementStr = ""
    val AboutPrivacyPolicyStr = ""
    val BuyMailTipStr = ""
    val BuySuccessTipStr = ""
    val AttachmentSizeTipStr = ""
    val AttachmentTipStr = ""
    val AttachmentStr = ""
    val BeforeYesterdayStr = ""
    val AccountExistedTipStr = ""

    val AttachmentSizeLimitStr = ""

    val BecomeVipTipStr = ""

    val AccountSetStr = ""
    val ChangePasswordStr = ""
    val BindPhoneFirstStr = ""
    val BindPhoneFirstTipStr = ""
    val AttachmentFromStr = ""
    val AccountOrderPendingStr = ""

    val CancelStr = ""
        get() = field

    val CertainStr = ""
        get() = field
    val AgreementPrivacyStr = ""
    val AgreementPrivacyTipStr = ""
    val CameraPermissionStr = ""
        get() = field

    val AgreeUseAppStr = ""
        get() = field

    val CameraPermissionDescribeStr = ""
        get() = field
    val AddContactStr = ""
    val AddAsContactStr = ""
    val CallPhoneStr = ""
    val AlertNameTipStr = ""

    val CancellationBtnTittleStr = ""
    val CancellationStr = ""
    val CancellationTitleTipStr = ""
    val CancellationFirstTipStr = ""
    val CancellationVipTipStr = ""
    val CancellationSuccessStr = ""
    val CertificateErrorTipStr = ""
    val AppendErrorTipStr = ""
    val CapabilityErrorTipStr = ""
    val AuthenticationErrorTipStr = ""
    val AuthenticationRequiredErrorTipStr = ""
    val AuthorizationTipStr = ""
    val ACCOUNT_UNDER_REVIEW_STR = ""
    val CODE_ERROR_STR = ""
    val ApplyUpdateVipTipStr = ""
    val ApplicationOnlineTipStr = ""
    val ApplyedTipStr = ""

    val CellChuoStr = ""
    val CellChouedStr = ""
    val CannotTransferSelfStr = ""
    val addWalletStr = ""

}
