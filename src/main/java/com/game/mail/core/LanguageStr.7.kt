package com.game.mail.core

import androidx.annotation.Keep

@Keep
class LanguageStr {
    /**
     * These vals have no initializer, so Kotlin requires each to be given a value exactly once
     * while the object is being constructed. The compiler rejects any path that leaves one
     * unassigned or assigns it twice.
     */
    val ReadExternalStorageStr: String
    val PleaseInstallWeChatStr: String
    val ReLoadStr: String
    val RECEIVE_CODE_NOT_FOUND_STR: String
    val ServerDateErrorTipStr: String
    val RenameErrorTipStr: String

    /**
     * 未经允许发送电子邮件错误提示字符串
     */
    val SendMessageNotAllowedErrorTipStr = LanguageManager.instance.getString(
        context,
        R.string.SendMessageNotAllowedErrorTipStr,
        "Transmission failed, send message not allowed"
    )

    /**
     * 发送邮件超出限制错误提示字符串
     */
    val SendMessageExceededErrorTipStr = LanguageManager.instance.getString(
        context,
        R.string.SendMessageExceededErrorTipStr,
        "Transmission failed, send messages exceed the limit"
    )

    /**
     * 选择接收人字符串
     */
    val SelectReceiveStr =
        LanguageManager.instance.getString(context, R.string.SelectReceiveStr, "Select Receive")
    /**
     * This block follows the same rule as the group at the top: each val must get exactly one
     * assignment during construction and cannot be changed afterwards.
     */
    val SentStr: String
    val SelectToContactStr: String
    val SelectCcContactStr: String
    val SelectBccContactStr: String
    val SendMailFailStr: String
    val SelectAttachmentStr: String
    val PhotoAlbumStr: String
    val PhoneJurisdictionTipStr: String
    val SearchStr: String
    val ReplayStr: String
    val PreviewStr: String
    val SendMailStr: String
    val SendMailTipStr: String
    val SendMailSuccessTipStr: String
    val SearchFileStr: String
    val SelectContactStr: String
    val SelectedStr: String
    val SendFolderNameStr: String
    val SelectMailTipStr: String
    val SendMailToSelfStr: String
    val SendMailToWhoStr: String
    val ReplyStr: String
    val ReplyAllStr: String
    val SendSearchStr: String
    val SelectTimeStr: String
    val SaturdayStr: String
    val SavePhoneStr: String
    val SavePhoneTipStr: String
    val SaveStr: String
    val SelectColorStr: String
    val SaveSuccessTipStr: String
    val SaveFailTipStr: String
    val SelectLibraryPhotoStr: String
    val SaveLocationStr: String
    val SendPersonStr: String
    val ReadMailStr: String
    val SecretInputStr: String
    val SecretInputOptionalStr: String
    val ReceiveServerStr: String
    val SendServerStr: String
    val SecretStr: String
    val PortStr: String
    val SecurityStr: String
    val SMTPLoginFailStr: String
    val RegisterNowTipStr: String
    val RegisterTipStr: String
    val RightPhoneTipStr: String
    val PhoneCodeSentTipStr: String
    val PrivacyPolicyStr: String
    val RegisterMailNowTipStr: String
    val RegisterSuccessTipStr: String
    val RenewalMailNowTipStr: String
    val RenewalMailNowStr: String
    val RenewalSuccessTipStr: String
    val SaveDraftTipStr: String
    val SearchTipStr: String
    val ReplyAddressStr: String
    val ReSetPassWordStr: String

    /**
     * 注册失效字符串
     */
    val RegisterLateStr =
        LanguageManager.instance.getString(context, R.string.RegisterLateStr, "Register failed")

    /**
     * 注册错误提示字符串
     */
    val RegisterErrorTipStr =
        LanguageManager.instance.getString(context, R.string.RegisterErrorTipStr, "Registered API service exception")

    /**
     * 重新注册字符串
     */
    val ReRegisterStr =
        LanguageManager.instance.getString(context, R.string.ReRegisterStr, "Re Register")

    /**
     * 重新检测字符串
     */
    val ReCheckStr =
        LanguageManager.instance.getString(context, R.string.ReCheckStr, "Re-check")

    /**
     * 发送验证码到字符串
     */
    val SendPhoneCodeToStr =
        LanguageManager.instance.getString(context, R.string.SendPhoneCodeToStr, "Send Phone Code To")

    /**
     * 重新发送字符串
     */
    val ReSendStr =
        LanguageManager.instance.getString(context, R.string.ReSendStr, "Re send")

    /**
     * 邮箱注册成功字符串
     */
    val RegisteredMailSuccessStr =
        LanguageManager.instance.getString(context, R.string.RegisteredMailSuccessStr, "Email registered successfully!")

    /**
     * 成功注册邮箱将在2-24小时内自动生效字符串
     */
    val RegisteredMailSuccessDesStr =
        LanguageManager.instance.getString(context, R.string.RegisteredMailSuccessDesStr, "Successfully registering emails will take effect automatically within 2-24 hours")

    /**
     * 马上续费字符串
     */
    val ReUpdateMailStr =
        LanguageManager.instance.getString(context, R.string.ReUpdateMailStr, "Renew now")
    /**
     * This is a lone declared-only val among initialized ones. Its position does not decide when
     * it gets its value, so initializers between here and its assignment must not depend on it.
     */
    val ReRegisterMailStr: String

    /**
     * 重置密码提示字符串
     */
    val ResetPassWordTipStr =
        LanguageManager.instance.getString(context, R.string.ResetPassWordTipStr, "To reset the password, please enter your email address and verify the validity of your email address")

    /**
     * 重置密码错误字符串
     */
    val ReSetPassWordErrorStr =
        LanguageManager.instance.getString(context, R.string.ReSetPassWordErrorStr, "The verification code is incorrect")

    /**
     * 重置密码错误提示字符串
     */
    val ReSetPassWordErrorTipStr =
        LanguageManager.instance.getString(context, R.string.ReSetPassWordErrorTipStr, "Please try again or contact the technician")

    /**
     * 收到邮件操作提示字符串
     */
    val ReceiveMailTapStr =
        LanguageManager.instance.getString(context, R.string.ReceiveMailTapStr, "The message has been received, and the data information is being loaded, please wait patiently")

    /**
     * 收到邮件字符串
     */
    val ReceiveMailStr =
        LanguageManager.instance.getString(context, R.string.ReceiveMailStr, "Receive mail")

    /**
     * 还停留在未注册的邮件绑定中字符串
     */
    val ReceiveMailTopTipStr =
        LanguageManager.instance.getString(context, R.string.ReceiveMailTopTipStr, "Even if the registration code is IDF-1423-23, if your email address is not bound to the registration code, there is a possibility that the mail still stays in the unregistered mail binding")
    /**
     * This declared-only val follows the same rule as the one above: one assignment during
     * construction, and no earlier initializer may read it.
     */
    val ReceiveCodeErrorTipStr: String

    /**
     * 邮箱注册字符串
     */
    val ReceiveCodeRegisterStr =
        LanguageManager.instance.getString(context, R.string.ReceiveCodeRegisterStr, "Email Register")

    /**
     * 注册限制字符串
     */
    val RegisterLimitExplainStr =
        LanguageManager.instance.getString(context, R.string.RegisterLimitExplainStr, "Registration limit explain")

    /**
     * 下拉刷新字符串
     */
    val PullRefreshStr =
        LanguageManager.instance.getString(context, R.string.PullRefreshStr, "Pull to refresh")

    /**
     * 上拉加载字符串
     */
    val PullMoreStr =
        LanguageManager.instance.getString(context, R.string.PullMoreStr, "Pull more")

    /**
     * 重新输入邮件地址字符串
     */
    val ReInputMailAddressStr =
        LanguageManager.instance.getString(context, R.string.ReInputMailAddressStr, "Reinput mail address")

    /**
     * 手机号字符串
     */
    val PhoneStr =
        LanguageManager.instance.getString(context, R.string.PhoneStr, "Phone")

    /**
     * 立即使用字符串
     */
    val RightToUseStr =
        LanguageManager.instance.getString(context, R.string.RightToUseStr, "Right now to use")

    /**
     * 重置密码成功字符串
     */
    val ReSetPassWordSuccessStr =
        LanguageManager.instance.getString(context, R.string.ReSetPassWordSuccessStr, "Password reset success")

    /**
     * 领取码已使用字符串
     */
    val ReceiveCodeUsedStr =
        LanguageManager.instance.getString(context, R.string.ReceiveCodeUsedStr, "Registration code used")

    /**
     * 注册码超过限制错误字符串
     */
    val ReceiveCodeLimitUsedStr =
        LanguageManager.instance.getString(context, R.string.ReceiveCodeLimitUsedStr, "The registration code exceeds the limit error")

    /**
     * 注册码格式错误字符串
     */
    val ReceiveCodeFailureStr =
        LanguageManager.instance.getString(context, R.string.ReceiveCodeFailureStr, "The registration code format is wrong")

    /**
     * 领取码错误字符串
     */
    val ReceiveCodeInfoErrorStr =
        LanguageManager.instance.getString(context, R.string.ReceiveCodeInfoErrorStr, "Registration code error")

    /**
     * 收件人已存在字符串
     */
    val RecipientExistsStr =
        LanguageManager.instance.getString(context, R.string.RecipientExistsStr, "The user already exists")

    /**
     * 输入邀请码字符串
     */
    val PleaseInputPromoCodeStr =
        LanguageManager.instance.getString(context, R.string.PleaseInputPromoCodeStr, "Enter invitation code")

    /**
     * 邀请码不存在字符串
     */
    val PromoCodeDoesNotExistStr =
        LanguageManager.instance.getString(context, R.string.PromoCodeDoesNotExistStr, "Invitation code does not exist")

    /**
     * 邀请码字符串
     */
    val PromoCodeTipStr =
        LanguageManager.instance.getString(context, R.string.PromoCodeTipStr, "Promo code")

    /**
     * 推荐字符串
     */
    val PromoStr =
        LanguageManager.instance.getString(context, R.string.PromoStr, "Promo")

    /**
     * 手机轰炸提示
     */
    val PhoneBoomTipStr =
        LanguageManager.instance.getString(context, R.string.PhoneBoomTipStr, "Phone bomb")

    /**
     * 最近提示顶部字符串
     */
    val RecentlyStr =
        LanguageManager.instance.getString(context, R.string.RecentlyStr, "Recently")

    /**
     * 搜索联系人字符串
     */
    val SearchContactStr =
        LanguageManager.instance.getString(context, R.string.SearchContactStr, "Search contacts")

    /**
     * 已选联系人字符串
     */
    val SelectedContactStr =
        LanguageManager.instance.getString(context, R.string.SelectedContactStr, "Selected contacts")

    /**
     * 发送消息字符串
     */
    val SendMsgStr =
        LanguageManager.instance.getString(context, R.string.SendMsgStr, "Send messages")

    /**
     * 转发将消息转发给联系人字符串
     */
    val SendMsgTipStr =
        LanguageManager.instance.getString(context, R.string.SendMsgTipStr, "Forward messages to contacts ")

    /**
     * 记录顶部字符串
     */
    val RecordStr =
        LanguageManager.instance.getString(context, R.string.RecordStr, "Record")

    /**
     * 设置-分数提示标题字符串
     */
    val ScoreAlertTitleStr =
        LanguageManager.instance.getString(context, R.string.ScoreAlertTitleStr, "Set - Score alert title")

    /**
     * 设置-分数警报描述字符串
     */
    val ScoreAlertDesStr =
        LanguageManager.instance.getString(context, R.string.ScoreAlertDesStr, "Set - The hint will appear if the alarm score drops")

    /**
     * 选择头像提示字符串
     */
    val SelectHeaderTipStr =
        LanguageManager.instance.getString(context, R.string.SelectHeaderTipStr, "To select a header")

    /**
     * 服务器未找到字符串
     */
    val SERVER_NOT_FOUND_STR =
        LanguageManager.instance.getString(context, R.string.SERVER_NOT_FOUND_STR, "not found")

    /**
     * 服务错误字符串
     */
    val SEVER_ERROR =
        LanguageManager.instance.getString(context, R.string.SEVER_ERROR, "Service error")

    /**
     * 安全认证字符串
     */
    val SecurityAuthenticationStr =
        LanguageManager.instance.getString(context, R.string.SecurityAuthenticationStr, "Security authentication")

    /**
     * 安全认证提示字符串
     */
    val SecurityAuthenticationTipStr =
        LanguageManager.instance.getString(context, R.string.SecurityAuthenticationTipStr, "Because of security and payment asset recovery assistance, we call the recovery authentication password")

    /**
     * 安全验证码提示字符串
     */
    val SecurityAuthenticationFirstTipStr =
        LanguageManager.instance.getString(context, R.string.SecurityAuthenticationFirstTipStr, "")

    /**
     * 保存分享图片字符串
     */
    val SaveShareImageStr =
        LanguageManager.instance.getString(context, R.string.SaveShareImageStr, "Save The Share Image")

    /**
     * 允许字符串
     */
    val RunStr =
        LanguageManager.instance.getString(context, R.string.RunStr, "Run")

    /**
     * 当前拒绝一项或多项权限拒绝50次，是否进入应用执行↓同意拒绝字符串
     */
    val RunPermissionsStr =
        LanguageManager.instance.getString(context, R.string.RunPermissionsStr, "You currently refuse one or more permissions to deny it 50 times. Do you want to enter the application to execute?   ↓ Agree to Refuse")

    /**
     * 私钥提示字符串
     */
    val PrivateKeyTipStr =
        LanguageManager.instance.getString(context, R.string.PrivateKeyTipStr, "Private key")

    /**
     * 返回的结果错误字符串
     */
    val ResultErrorStr =
        LanguageManager.instance.getString(context, R.string.ResultErrorStr, "The result error is returned")

    /**
     * 请求ID冲突字符串
     */
    val RequestIDCollision =
        LanguageManager.instance.getString(context, R.string.RequestIDCollision, "Request ID collision")

    /**
     * 发送交易失败字符串
     */
    val SendTransactionFail =
        LanguageManager.instance.getString(context, R.string.SendTransactionFail, "Failed to send transaction")

    /**
     * 保存分享图片字符串
     */
    val SaveShaveImageViewStr =
        LanguageManager.instance.getString(context, R.string.SaveShaveImageViewStr, "Save The Image")

    /**
     * 刷新字符串
     */
    val RefreshStr =
        LanguageManager.instance.getString(context, R.string.RefreshStr, "Refresh")

    /**
     * 请输入钱包名称字符串
     */
    val PleaseInputWalletNameStr =
        LanguageManager.instance.getString(context, R.string.PleaseInputWalletNameStr, "Please input a wallet name")
}
