package com.game.mail.core

import androidx.annotation.Keep

@Keep
class LanguageStr {

    /**
     * Every property is a read-only val with an inline initialiser, so each new instance starts
     * with identical values and Kotlin code cannot reassign them afterwards. The declaration order
     * carries no meaning here; the names are what identify each entry.
     */
    val MAIL_ACCOUNT_MOBILE_EMPTY: String = ""
    val MAIL_ACCOUNT_NOT_EXIST: String = ""
    val MAIL_ACCOUNT_CANCELLED: String = ""
    val MAIL_ACCOUNT_CANCELLED_ERROR: String = ""

    /**
     * Names use several styles (PascalCase with a Str suffix, UPPER_SNAKE_CASE, bare words). Keep
     * each spelling exactly as written, because the kept names are the only identifiers these
     * entries have.
     */
    val JunkStr: String = ""

    val FAQStr: String = ""

    val ExpungeErrorTipStr: String = ""

    val FetchErrorTipStr: String = ""

    val FileErrorTipStr: String = ""

    val FileCantOpenStr: String = ""

    val IdleErrorTipStr: String = ""

    val IdentityErrorTipStr: String = ""

    val IMAPNotEnabledErrorTipStr: String = ""

    val EnglishStr: String = ""

    val GoodStr: String = ""

    val LaterStr: String = ""

    val IgnoreStr: String = ""

    val LatestVersionStr: String = ""

    val InboxStr: String = ""

    val InoutVerifyPhoneStr: String = ""

    val InputMailAddressStr: String = ""

    val InputReceiveCodeStr: String = ""

    val InputServerAddressStr: String = ""

    val InputServerPortStr: String = ""

    val InputSendServerAddressStr: String = ""

    val InputSendServerPortStr: String = ""

    val InputSignatureStr: String = ""

    val InputUnArchiveSecretStr: String = ""

    val InputYourMailNickNameStr: String = ""

    val InputYourMailSecretStr: String = ""

    val ImageStr: String = ""

    val FuJiaPhotoTipStr: String = ""

    val FileStr: String = ""

    val InviteStr: String = ""

    val InviteTipStr: String = ""

    val InvitePhoneStr: String = ""

    val InviteYourFirendStr: String = ""

    val InviteYourFirendTipStr: String = ""

    val InviteFriendStr: String = ""

    val InviteCodeStr: String = ""

    val InviteShareBtnTitle: String = ""

    val InviteShareDesStr: String = ""

    val EnterGameMailStr: String = ""

    val FreeMailRegisterBtnTitleStr1: String = ""

    val FreeMailRegisterFailStr: String = ""

    val FreeMailDigitsLimitError: String = ""

    val FreeMailPreLimitError: String = ""

    val KeyStoreTipStr: String = ""

    val IsntSupportedSubStr: String = ""

    val GetPhoneCodeTipStr: String = ""

    val GetPhoneCodeFailTipStr: String = ""

    val IPA_CHECK_EXISTED_STR: String = ""

    val IAP_CHECK_FAIL_STR: String = ""

    val ExpiredTipStr: String = ""

    val HtmlSendMailStr: String = ""

    val HtmlDetailStr: String = ""

    val FinishStr: String = ""

    val InboxSearchStr: String = ""

    val EveryWeekStr: String = ""

    val FridayStr: String = ""

    val FollowSystemStr: String = ""

    val IMSearchStr: String = ""

    val IMZhiDingStr: String = ""

    val IMPerFirstMailTipStr: String = ""

    val IMCorrespondenceMailTipStr: String = ""

    val JiLuIngStr: String = ""

    val LaHeiStr: String = ""

    val JiaZuStr: String = ""

    val IMMailSendAgainStr: String = ""

    val JuShouStr: String = ""

    val LastMonthStr: String = ""

    val FiveMinuteAgoStr: String = ""

    val IMAPLoginFailStr: String = ""

    val LoveMailAgainStr: String = ""

    val ExportingStr: String = ""

    val HistoryStr: String = ""

    val JunkMailStr: String = ""

    val ForgetPassWordStr: String = ""

    val ExchangeAccountStr: String = ""

    val HasReceiveMailCode: String = ""

    val LoginStr: String = ""

    val EnsErrorStr: String = ""

    val KeystoreError: String = ""

    val IPAProofTradingFail: String = ""

    val IAPNoPermissionsStr: String = ""

    val IAPSetTipStr: String = ""

    val IAPSuccessStr: String = ""

    val IAPDefaultErrorStr: String = ""

    /**
     * These IAP-prefixed properties form one contiguous block through IAPIneligibleForOffer.
     * Adding or removing one leaves the rest untouched, since nothing here indexes them by
     * position.
     */
    val IAPUnknown: String = ""

    val IAPClientInvalid: String = ""

    val IAPPaymentCancelled: String = ""

    val IAPPaymentInvalid: String = ""

    val IAPStoreProductNotAvailable: String = ""

    val IAPCloudServicePermissionDenied: String = ""

    val IAPCloudServiceNetworkConnectionFailed: String = ""

    val IAPServiceConnectionFailed: String = ""

    val IAPServiceRevoked: String = ""

    val IAPPrivacyAcknowledgementRequired: String = ""

    val IAPUnauthorizedRequestData: String = ""

    val IAPInvalidSignature: String = ""

    val IAPMissingOfferParams: String = ""

    val IAPInvalidOfferPrice: String = ""

    val IAPOverlayTimeout: String = ""

    val IAPIneligibleForOffer: String = ""

    val HtmlErrorTipStr: String = ""

    val GooglePlayCommentsStr: String = ""

    val FilePermissionStr: String = ""

    val FilePermissionDescribeStr: String = ""

    val GoSettingStr: String = ""

    val HasNewVersionStr: String = ""

    val ForcedUpgradeStr: String = ""

    val LaterReceiveMailStr: String = ""

    val LoadingTipStr: String = ""

    val InputPhoneTipStr: String = ""

    val InputHoledPhoneStr: String = ""

    val InputPhoneCodeTipStr: String = ""

    val FreeNameSetTipStr: String = ""

    val FreeNameErrorTipStr: String = ""

    val LoginTipStr: String = ""

    val InputPassWordTipStr: String = ""

    val EnterThePasswordAgainStr: String = ""

    val LoginSuccessTipStr: String = ""

    val InputCorrectUrlTipStr: String = ""

    val InputChainUrlTipStr: String = ""

    val LoginNowTipStr: String = ""

    val InvalidAccountErrorTipStr: String = ""

    val ExpiredStr: String = ""

    val InvalidTipStr: String = ""

    val InitiatedNotFinishStr: String = ""

    val InitiatedTransactionTipStr: String = ""

    val InitiatedTransactionFailTipStr: String = ""

    val InsufficientWalletBalanceStr: String = ""

    val LoginNowStr: String = ""

    val LoginFailStr: String = ""

    val FreeRegisterSloganTipStr: String = ""

    val ExchangePhoneNumberStr: String = ""

    val ExchangePhoneSuccessStr: String = ""

    val ExchangePhoneSameTipStr: String = ""

    val JalvaBexBaseRateStr: String = ""

    val JalvaBexBaseRateTipStrOne: String = ""

    val JalvaBexBaseRateTipStrTwo: String = ""

    val JalvaBexBaseRateTipStrThree: String = ""

    val JalvaBexBaseRateTipStrFour: String = ""

    val JalvaBexBaseRateTipStrFive: String = ""

    val HeaderSetTipStr: String = ""

    val EnterSybeTecStr: String = ""

    val JalvaBexShareTitleStr: String = ""

    val JalvaBexShareContentStr: String = ""

    val InputPromoCodeStr: String = ""

    val FanYouStr: String = ""

    val FriendRewardStr: String = ""

    val InputPromoCodeTipStr: String = ""

    val JalvaBexStr: String = ""

    val LeaderboardStr: String = ""

    val ExchangeNFTbtnTitleStr: String = ""

    val FreeMailRegisterBtnTitleStr2: String = ""

    val GameMailLoginTipStr: String = ""

    val GameRegisterDesStr: String = ""

    val GameRegisterDesStr1: String = ""

    val InviteCodeFindTipStr: String = ""

    val InviteCodeJalvaBexTipStr: String = ""

    val JoinJalvaBexStr: String = ""

    val JurisdictionSetTipStr: String = ""

    val JoinJalvaBexTipStr: String = ""

    val JalvaBexAlertTitleStr: String = ""

    val JalvaBexAlertDesOneStr: String = ""

    val JalvaBexAlertDesTwoStr: String = ""

    val JalvaBexAlertDesThreeStr: String = ""

    val JalvaBexAlertDesFourStr: String = ""

    val JalvaBexAlertContentStr: String = ""

    val HeaderOrNameNotEmptyStr: String = ""

    val JalvaBexNotReceiveStr: String = ""

    val JalvaBexNumberStr: String = ""

    val HiddenStr: String = ""

    val InviteAlertTitleStr: String = ""

    val InviteAlertTipStr: String = ""

    val ForeverVipTipStr: String = ""

    val ForeverVipUpdateTipStr: String = ""

    val FAKE_PHONE_LIMINT_STR: String = ""

    val HavePromoCodeStr: String = ""

    val IdentityStr: String = ""

    val HeadImageStr: String = ""

    val HeadColorStr: String = ""

    val InputNickNameStr: String = ""

    val ImportWalletTitleStr: String = ""

    val InvitationRewardStr: String = ""

    val InviteCountTipStr: String = ""

    val InviteCodeErrorTipStr: String = ""

    val InvitationCodeBoundStr: String = ""

    val InvitationCccountNotInvolvedStr: String = ""

    val InputWalletCorrectPasswordTipStr: String = ""

    val InputWalletPassWordTipStr: String = ""

    val InputInviteCodeTipStr: String = ""

    val InviteCodeInputTipStr: String = ""

    val InviteCodeRegisterStr: String = ""

    val InviteCodeRewardStr: String = ""
}
