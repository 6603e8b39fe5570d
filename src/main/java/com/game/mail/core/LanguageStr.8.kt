package com.game.mail.core

import androidx.annotation.Keep

@Keep
class LanguageStr {

    /**
     * The fields stay private because a private Kotlin property generates no accessor, so the
     * hand-written getUserAgreementStr() below does not clash with one. Making a field public or
     * internal would generate a getter with the same JVM signature and stop the class from
     * compiling. Each field is a val with no setter, so no method here changes a value after
     * construction.
     */
    private val UserAgreementStr: String

    private val UserNameStr: String

    private val UserNameOptionalStr: String

    private val UrlInsetTipStr: String

    private val UrlInputTipStr: String

    private val UpgradeMailTipStr: String

    private val UpgradeGoOfficialWebsiteStr: String

    private val UpgradeStr: String

    private val UpdateVipTitleTipStr: String

    private val UpdateVipTipStr: String

    private val UserInfoSyncErrorTipStr: String

    private val VersionUpgradeStr: String

    private val VerifyTipStr: String

    private val VerifyCodeErrorTipStr: String

    private val VideoStr: String

    private val VCNotSportStr: String

    private val VIPRegisterTipStr: String

    /**
     * The trailing 1 and 2 belong to the two field names themselves.
     * getVIPMailRegisterBtnTitleStr1() and getVIPMailRegisterBtnTitleStr2() keep those digits, so
     * each value stays reachable under its own number.
     */
    private val VIPMailRegisterBtnTitleStr1: String

    private val VIPMailRegisterBtnTitleStr2: String

    private val VIPHaveTipStr: String

    private val VipRegisterNowStr: String

    private val VipRegisterStr: String

    private val VipPayLaterStr: String

    private val VipLimitStr: String

    private val VipExpiredStr: String

    private val VipExpiredTipStr: String

    private val VipTimeoutStr: String

    private val VipUpdateStr: String

    private val VipOpenSuccessStr: String

    private val VipPayDefaultDescribeStr: String

    private val VipNotSelectDescribeStr: String

    private val VipSyncFailStr: String

    private val VipSyncContinueStr: String

    private val VipInterestsOneStr: String

    private val VipInterestsOneTipStr: String

    private val VipInterestsOneForeverTipStr: String

    private val VipInterestsTwoStr: String

    private val VipUpgradeErrorStr: String

    private val VipExpireTitleStr: String

    private val VipNameErrorTipStr: String

    private val VipNameSetTipStr: String

    private val VipNameLimitSetTipStr: String

    private val VipUpdateExpiredStr: String

    private val VipTimeoutTipStr: String

    private val VipInfoFailStr: String

    private val WaitOrderFinishStr: String

    private val WaitAppleFinishOrderStr: String

    private val WaitFileDownloadOverStr: String

    private val WaOuBtnStr: String

    private val WIFIDownLoadTipStr: String

    /**
     * This field uses an all-caps, underscore-separated name unlike its neighbours. Its getter,
     * getWANGYIYIDUN_FAIL_TIP_STR(), copies that name character for character, so the two must be
     * renamed together.
     */
    private val WANGYIYIDUN_FAIL_TIP_STR: String

    private val WalletChainTipStr: String

    private val WalletCreateStr: String

    private val WalletCreateTipStr: String

    private val WalletCreatePassWordTipStr: String

    private val WalletNameStr: String

    private val WalletCodeStr: String

    private val WalletAgreeTipStr: String

    private val WalletAgreeStr: String

    private val WalletCreatingStr: String

    private val WalletCreatingTipStr: String

    private val WalletBackupMnemonicsTitleStr: String

    private val WalletBackupMnemonicsTopTipStr: String

    private val WalletBackupMnemonicsSecurityTipStr: String

    private val WalletBackupMnemonicsCheckBtnStr: String

    private val WalletBackupMnemonicsCopyBtnStr: String

    private val WalletCheckMnemonicsTitleStr: String

    private val WalletCheckMnemonicsTopTipStr: String

    private val WalletCheckMnemonicsErrorStr: String

    private val WalletCheckMnemonicsCheckBtnStr: String

    private val WalletInputStr: String

    private val WalletInputTipStr: String

    private val WalletMnemonicsImportStr: String

    private val WalletMnemonicsDescribeStr: String

    private val WalletMnemonicsPlaceholderStr: String

    private val WalletImportImportBtnStr: String

    private val WalletKeystoreImportStr: String

    private val WalletKeystoreDescribeStr: String

    private val WalletKeystoreStr: String

    private val WalletKeystorePlaceholderStr: String

    private val WalletImportTipStr: String

    private val WalletListStr: String

    private val WalletHomeTopTipStr: String

    private val WalletAddressStr: String

    private val WalletCopTipStr: String

    private val WalletAssetsSte: String

    private val WalletAddCoinStr: String

    private val WalletBinanChainStr: String

    private val WalletHotCoinStr: String

    private val WalletInputAddressTipStr: String

    private val WalletExistTipStr: String

    /**
     * This field and WalletDataError below have no "Str" suffix. Their getters,
     * getWalletConnectionError() and getWalletDataError(), follow the same unsuffixed form.
     */
    private val WalletConnectionError: String

    private val WalletDataError: String

    /**
     * The capital "I" in "TIp" is part of the kept name, and getWalletCustomErrorTIpStr() repeats
     * it. Keep the casing identical in both places.
     */
    private val WalletCustomErrorTIpStr: String

    private val WalletImportStr: String

    /**
     * The trailing "Strt" is part of the kept name, and getWalletImportingTipStrt() repeats it.
     * Renaming only one side breaks the get-plus-field-name rule.
     */
    private val WalletImportingTipStrt: String

    private val WalletImportMnemonicStr: String

    private val WalletImportKeystoreStr: String

    private val WalletImportPrivateKeyStr: String

    private val WalletInputScanTipStr: String

    private val WalletHomeAssetsStr: String

    private val WalletIntoStr: String

    private val WalletCoinSelectStr: String

    private val WalletConfirmTransferStr: String

    private val WalletGasPriceStr: String

    private val WalletCoinBalanceStr: String

    private val WalletAllStr: String

    private val WalletCoinRolloutQuantityStr: String

    private val WalletCoinRolloutQuantityPlaceholderStr: String

    private val WalletDirectTransferStr: String

    private val WalletChangeNameStr: String

    private val WalletDetailStr: String

    private val WalletDeleteStr: String

    private val WalletAuthorizationStr: String

    /**
     * Every getter follows one rule: "get" plus the field name unchanged, keeping its capital
     * first letter, any digits and any underscores. It returns the field with no transformation,
     * default or fallback. The fields are private, so code outside this class reaches a value only
     * through these methods, and adding a string means adding the field and its matching getter
     * together.
     */
    fun getWalletAddressStr(): String {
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

    /**
     * The getter spelling matches the field spelling, including "Ste". A search for "Str" alone
     * will miss this pair.
     */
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

    /**
     * No "Str" suffix here, matching the field WalletConnectionError. Callers use the unsuffixed
     * name.
     */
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

    /**
     * The mixed casing "TIp" mirrors the field exactly. Changing the case on either side alone
     * breaks the naming rule.
     */
    fun getWalletCustomErrorTIpStr(): String {
        return this.WalletCustomErrorTIpStr
    }

    /**
     * No "Str" suffix here, matching the field WalletDataError. Callers use the unsuffixed name.
     */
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

    /**
     * The getter ends in "Strt" because its field does. A search for "Str" alone will match this
     * pair, but a search for "TipStr(" will not.
     */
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

    /**
     * Like WANGYIYIDUN_FAIL_TIP_STR, this getter keeps the all-caps, underscore-separated field
     * name unchanged after "get". ZCNET_USER_EXISTS_STR below follows the same pattern.
     */
    fun getZCNET_USERID_NOT_FOUND_STR(): String {
        return this.ZCNET_USERID_NOT_FOUND_STR
    }

    fun getZCNET_USER_EXISTS_STR(): String {
        return this.ZCNET_USER_EXISTS_STR
    }

    fun getZhiStr(): String {
        return this.ZhiStr
    }

    /**
     * The getters are not listed in the same order as the fields. Kotlin attaches no meaning to
     * the order of member declarations, so a new field and its getter can go anywhere in the
     * class.
     */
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

    /**
     * The trailing digit is part of the field name, so this getter and the one below return two
     * separate values rather than a shared one.
     */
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

    /**
     * This getter's name copies its field exactly, underscores included, rather than converting it
     * to camel case. Any caller must use this exact spelling.
     */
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

    /**
     * This is the last getter, but its field sits in the middle of the field list. Where a member
     * is declared has no effect on what it returns.
     */
    fun getWalletAddCoinStr(): String {
        return this.WalletAddCoinStr
    }

}
