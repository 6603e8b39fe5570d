package com.game.mail.core

import androidx.annotation.Keep

@Keep
class LanguageStr constructor(){
    private val NoInstallPermissionStr: String = "没有安装权限"
    private val DoubleClickToQuit: String = "再点一次退出"
    private val WaitFileDownloadOverStr: String = "等待文件下载结束后操作"
    private val ReadExternalStorageStr: String = "请授予文件存储权限"
    private val ActivityRecognitionStr: String = "请授予运动数据获取权限"
    private val ModifyFailureStr: String = "修改失败"
    /**
     * Same text as InviteShareBtnTitle; each has to be edited on its own.
     */
    private val ShareStr: String = "分享"
    private val CopySuccessStr: String = "复制成功"
    private val CopyFailureStr: String = "复制失败"
    private val TryAgainTipStr: String = "再次尝试"
    private val StartDownloadStr: String = "开始下载"
    private val DownloadFailStr: String = "下载失败"
    private val AddFailStr: String = "添加失败"
    private val OperatingFailStr: String = "操作失败"
    private val PleaseInstallWeChatStr: String = "请安装微信客户端"
    private val PageLoadFailureStr: String = "页面加载失败~"
    private val ReLoadStr: String = "重新加载"
    private val GoSettingStr: String = "去设置"
    private val UpgradeGoOfficialWebsiteStr: String = "如遇更新失败可前往官网下载"
    private val MAIL_MOBILE_EXIST_STR: String = "手机号码已被绑定"
    private val MAIL_MOBILE_ALREADY_BIND_MOBILE_STR: String = "已绑定手机号码"
    private val MAIL_MOBILE_ERROR_STR: String = "输入的手机号码和绑定的不一致"
    private val RECEIVE_CODE_NOT_FOUND_STR: String = "提取码不存在"
    private val ZCNET_USERID_NOT_FOUND_STR: String = "账号不存在"
    /**
     * Same text as AccountExistedTipStr. The two are separate literals, so editing one leaves the
     * other unchanged.
     */
    private val ZCNET_USER_EXISTS_STR: String = "账号已存在"
    private val MAIL_MOBILE_SMS_BUSY_STR: String = "短信验证码发送失败"
    private val TOKEN_ERROR_TIP_STR: String = "账号异常，请重新登录!"
    private val ACCOUNT_UNDER_REVIEW_STR: String = "账号审核中"
    private val PASSWORD_ERROR_TIP_STR: String = "密码错误"
    private val WANGYIYIDUN_FAIL_TIP_STR: String = "图形码验证失败"
    private val IAP_CHECK_FAIL_STR: String = "订单校验失败"
    private val IPA_CHECK_EXISTED_STR: String = "订单号已存在"
    private val PARAMETER_ERROR_STR: String = "参数不正确"
    private val CODE_ERROR_STR: String = "验证码错误"
    private val AccountDeallocStr: String = "账号已被注销"
    private val CopyErrorTipStr: String = "复制邮件时发生错误"
    private val ExpungeErrorTipStr: String = "删除邮件时发生错误"
    private val FetchErrorTipStr: String = "获取邮件时发生错误"
    private val IdleErrorTipStr: String = "空转时发生错误"
    private val IdentityErrorTipStr: String = "操作时验证邮箱异常"
    private val NamespaceErrorTipStr: String = "获取邮件文件夹错误"
    private val StoreErrorTipStr: String = "设置邮件标志时错误"
    private val CapabilityErrorTipStr: String = "获取邮件时错误"
    private val StartTLSNotAvailableErrorTipStr: String = "STARTTLS不可用"
    private val MailLimitErrorTipStr: String = "邮件资源过大，超出了限制"
    private val NeedsConnectToWebMailErrorTipStr: String = "PC端邮箱才允许此操作"
    private val DeleteMessageErrorTipStr: String = "删除邮件错误"
    private val InvalidAccountErrorTipStr: String = "验证账号错误"
    private val ManagerFileErrorTipStr: String = "访问/读取/写入邮件时出错"
    private val CompressionErrorTipStr: String = "压缩资源时出错"
    private val NoSenderErrorTipStr: String = "发件人不存在"
    private val NoRecipientErrorTipStr: String = "收件人不存在"
    private val NoopErrorTipStr: String = "NOOP 操作失败"
    private val PasswordRequiredErrorTipStr: String = "邮箱密码错误"
    private val ServerDateErrorTipStr: String = "请求日期时出错"
    private val NoValidServerFoundErrorTipStr: String = "没有找到有效的服务器"
    private val RenameErrorTipStr: String = "重命名文件夹出错"
    private val DeleteErrorTipStr: String = "删除文件夹出错"
    private val CreateErrorTipStr: String = "创建文件夹出错"
    private val SubscribeErrorTipStr: String = "订阅/取消 订阅文件夹时发生错误"
    private val AppendErrorTipStr: String = "保存到邮件服务器出错，请查看邮件大小."
    private val NonExistantFolderErrorTipStr: String = "文件夹不存在"
    private val YahooUnavailableErrorTipStr: String = "该邮箱不允许使用"
    private val MobileMeMovedErrorTipStr: String = "同步到iCloud出错"
    private val TooManyConnectionsErrorTipStr: String = "邮箱连接数已达到上限"
    private val IMAPNotEnabledErrorTipStr: String = "邮箱未允许使用IMAP协议"
    private val AuthenticationErrorTipStr: String = "验证邮箱信息出现错误"
    private val CertificateErrorTipStr: String = "账号密码验证错误"
    private val ParseErrorTipStr: String = "邮箱未允许使用该协议"
    private val SendMessageNotAllowedErrorTipStr: String = "邮箱不允许发送该邮件"
    private val AuthenticationRequiredErrorTipStr: String = "请检查该邮箱账号设置"
    private val SpamSuspectedErrorTipStr: String = "被当做垃圾邮件拒收"
    private val DailyLimitExceededErrorTipStr: String = "发送太频繁，请稍后再试."
    private val ConnectionExceededErrorTipStr: String = "无法连接服务，请检查网络或者邮箱设置."
    private val SendMessageExceededErrorTipStr: String = "发送时发生未知错误"
    private val MailSecretTimeOutTipStr: String = "您的邮箱密码/授权码已失效，请重新登录"
    private val WIFIDownLoadTipStr: String = "非WIFI网络状态是否下载附件?"
    private val DownLoadStr: String = "下载"
    private val OpenTutorialStr: String = "查看流程"
    private val OpenTutorialTipStr: String = "请确保您输入的账号、密码/授权码正确，登录的邮箱已开通第三方登录功能。"
    private val AuthorizationTipStr: String = "邮箱客户端授权码"
    private val SelectReceiveStr: String = "请填写收件人"
    private val DownLoadingStr: String = "下载中"
    private val DownFinishStr: String = "下载完成"
    private val SentStr: String = "已发送"
    private val YiFaStr: String = "已发"
    private val JunkStr: String = "垃圾"
    private val ServiceNetErrorTipStr: String = "服务异常，请稍后再试!"
    private val DownLoadAttachmentErrorTipStr: String = "无法建立稳定连接，附件下载失败."
    /**
     * The spaces around the domain are part of the value and keep it apart from the Chinese on
     * both sides.
     */
    private val DefaultTailTipStr: String = "邮件来自 nova.example 邮箱App"
    private val SelectToContactStr: String = "选择收件人"
    private val SelectCcContactStr: String = "选择抄送人"
    private val SelectBccContactStr: String = "选择秘送人"
    private val SendMailFailStr: String = "发送失败"
    private val DocumentStr: String = "文档"
    private val ImageStr: String = "图片"
    private val VideoStr: String = "视频"
    private val MailStr: String = "邮件"
    private val AddStr: String = "添加"
    private val AttachmentStr: String = "附件"
    private val SelectAttachmentStr: String = "请选择附件"
    /**
     * The trailing half-width colon is part of the label, as in ChaoSongTipStr, MiSongTipStr and
     * SendPersonStr. Text placed after it gets no space unless one is added.
     */
    private val ShouJianRenTipStr: String = "收件人:"
    private val ChaoSongTipStr: String = "抄送人:"
    private val MiSongTipStr: String = "秘送人:"
    private val CancelStr: String = "取消"
    private val CertainStr: String = "确定"
    /**
     * One %s placeholder; formatted with String.format and 3, it reads "附加3个附件". A literal percent
     * sign added to any value that goes through String.format has to be written %%, or formatting
     * throws.
     */
    private val FuJiaPhotoTipStr: String = "附加%s个附件"
    private val CloseTipStr: String = "关闭"
    private val FileStr: String = "文件"
    private val PhotoAlbumStr: String = "相册"
    private val ChangeMailAddressStr: String = "修改邮件地址"
    private val CurrentAddressTipStr: String = "请输入正确的地址"
    private val AddressAndContactTipStr: String = "请输入正确的邮箱地址或联系人"
    private val MailThemInputTipStr: String = "请输入邮件主题"
    private val MailContentInputTipStr: String = "请输入邮件内容"
    private val UrlInsetTipStr: String = "插入链接"
    private val UrlInputTipStr: String = "URL (必填)"
    private val AlertNameTipStr: String = "名称"
    private val JurisdictionSetTipStr: String = "前往设置?"
    private val SetStr: String = "设置"
    private val PhoneJurisdictionTipStr: String = "没有相册和相机权限"
    private val WriteMailStr: String = "写邮件"
    private val SearchStr: String = "搜索"
    private val StarTipStr: String = "星标您的常用联系人"
    private val DownLoadAttachmentTipStr: String = "请先下载附件再转发"
    private val DeleteSuccessTipStr: String = "删除成功"
    private val DeleteFailTipStr: String = "删除失败"
    private val SetSuccessTipStr: String = "设置成功"
    private val SetStarFailTipStr: String = "设置星标失败"
    private val NoThemStr: String = "无主题"
    private val NoContentStr: String = "无内容"
    private val NoContentTipStr: String = "暂无消息"
    private val UnArchiveFailTipStr: String = "解压失败"
    private val CheckMailStr: String = "查看完整邮件"
    private val DraftsEditorStr: String = "草稿箱(点击继续编辑)"
    private val DraftsStr: String = "草稿箱"
    private val TapDownLoadStr: String = "请点击下载"
    private val AttachmentDownFailTipStr: String = "附件下载失败"
    private val AttachmentDownFailEditorTipStr: String = "附件下载失败，无法连同附件编辑!"
    private val AttachmentDownFailReplayTipStr: String = "附件下载失败，无法连同附件转发!"
    private val ReplayStr: String = "转发"
    private val DeleteStr: String = "删除"
    private val PreviewStr: String = "预览"
    private val MoveDeleteStr: String = "移除"
    private val StarStr: String = "星标"
    private val DetailStr: String = "详情"
    private val SendMailStr: String = "发送"
    private val SendMailTipStr: String = "发送邮件"
    private val SendMailSuccessTipStr: String = "发送成功"
    /**
     * Spaces on both sides of the placeholder; 12 gives "已往来邮件 12 封".
     */
    private val CorrespondenceMailStr: String = "已往来邮件 %s 封"
    private val IMCorrespondenceMailTipStr: String = "尚未往来第一封电子邮件"
    /**
     * The placeholder sits directly after 于 with no space, so the inserted text must carry any
     * spacing it needs.
     */
    private val IMPerFirstMailTipStr: String = "于%s往来了第一封电子邮件"
    private val NotDisturbStr: String = "消息免打扰"
    private val IMZhiDingStr: String = "消息置顶"
    private val AddStarStr: String = "加为星标"
    private val SearchFileStr: String = "查看照片、视频、文件"
    private val IMSearchStr: String = "在对话中搜索"
    private val LaHeiStr: String = "拉黑"
    private val DeleteListContactTipStr: String = "您确定要从列表删除该联系人"
    private val StarContactStr: String = "星标联系人"
    /**
     * Same text as MoveStarStr; each has to be edited on its own.
     */
    private val MoveStarContactStr: String = "移除星标"
    private val SelectContactStr: String = "已选联系人"
    private val ContactPersonStr: String = "联系人"
    private val AllSelectStr: String = "全选"
    private val CancelAllSelectStr: String = "取消全选"
    private val InboxStr: String = "收件箱"
    private val AllMailStr: String = "全部邮件"
    private val UnReadStr: String = "未读"
    /**
     * No spaces around the placeholder, so 2 gives "已选中2封". SelectedContactStr puts spaces on both
     * sides and gives "已选中 2 人".
     */
    private val SelectedStr: String = "已选中%s封"
    private val SendFolderNameStr: String = "发件箱"
    private val DeletedStr: String = "已删除"
    private val ClearStr: String = "清空"
    private val ClearedStr: String = "已清空"
    private val JunkMailStr: String = "垃圾邮件"
    private val StaredStr: String = "已加星标"
    private val CompleteDeletedStr: String = "彻底删除"
    private val SignJunkMailStr: String = "标记为垃圾邮件"
    private val NotJunkMailStr: String = "这不是垃圾邮件"
    private val JuShouStr: String = "拒收"
    private val MailMoveFailStr: String = "移动失败"
    private val MailMoveSuccessStr: String = "移动成功"
    private val CustomUserHeaderStr: String = "自定义图标"
    private val DraftStr: String = "草稿"
    private val SignReadStr: String = "标记为已读"
    private val SignUnReadStr: String = "标记为未读"
    private val MoveStr: String = "移动"
    private val SelectMailTipStr: String = "请先选择邮件"
    private val MailDetailStr: String = "邮件详情"
    private val MailContentFailTipStr: String = "内容获取失败"
    private val AttachmentReplayTipStr: String = "是否包含附件转发"
    private val ContainAttachmentStr: String = "包含附件"
    private val NotContainAttachmentStr: String = "不包含附件"
    /**
     * The six leading spaces are part of the value. Trimming it, or a layout that strips leading
     * whitespace, removes the indent.
     */
    private val MailNoContentDefaultStr: String = "      该邮件没有内容"
    private val HtmlSendMailStr: String = "发邮件"
    private val AddAsContactStr: String = "添加为联系人"
    private val OpenUrlTipStr: String = "打开链接"
    private val CallPhoneStr: String = "打电话"
    private val CopyStr: String = "复制"
    private val NoToContactStr: String = "无收件人"
    private val NoToContactAddressStr: String = "无收件人地址"
    private val NoFromContactStr: String = "无发件人"
    private val FinishStr: String = "完成"
    private val EditorStr: String = "编辑"
    private val SendMailToSelfStr: String = "发给我"
    private val SendMailToWhoStr: String = "发给"
    private val ReplyStr: String = "回复"
    private val ReplyAllStr: String = "回复全部"
    private val ServerSearchStr: String = "在服务器上搜索更多"
    private val InboxSearchStr: String = "收件人"
    private val SendSearchStr: String = "发件人"
    private val ThemStr: String = "主题"
    /**
     * Same text as WalletAllStr; each has to be edited on its own.
     */
    private val AllSearchStr: String = "全部"
    private val MoveTipStr: String = "移动到..."
    private val SignTipStr: String = "标记为..."
    private val ChangeTitleStr: String = "更改"
    private val NotificationTimeStr: String = "通知时间"
    private val MailSoundStr: String = "邮件声音"
    private val PersonColorSetStr: String = "个性化色彩"
    private val CommonSetStr: String = "通用设置"
    private val ChangeIMMailModeStr: String = "切换到信息聊天模式"
    private val ChangeNormalMailModeStr: String = "切换到传统模式"
    private val LoginTipStr: String = "请先登录"
    private val MailReceiveTipStr: String = "该账号没有开启接收邮件，请在'该界面-通用设置-管理邮件账户'开启接收邮件。"
    private val SelectTimeStr: String = "选择时间"
    private val WeekStr: String = "星期"
    private val WorkingDaysStr: String = "工作日"
    private val AllWeekDayStr: String = "工作日、星期六、星期日"
    private val EveryWeekStr: String = "每周"
    private val TimeStr: String = "时间"
    /**
     * The spaces on both sides are part of the value. Placed between two times it yields, for
     * example, "09:00 至 18:00" with no extra padding needed.
     */
    private val ZhiStr: String = " 至 "
    private val MondayStr: String = "星期一"
    private val TuesdayStr: String = "星期二"
    private val WednesdayStr: String = "星期三"
    private val ThursdayStr: String = "星期四"
    private val FridayStr: String = "星期五"
    private val SaturdayStr: String = "星期六"
    private val SundayStr: String = "星期日"
    private val TimePeriodStr: String = "时间段"
    private val WuStr: String = "无"
    private val SavePhoneStr: String = "保存照片和视频"
    private val SavePhoneTipStr: String = "您拍照或编辑的照片在发送后会自动保存在您的设备上"
    private val SignatureStr: String = "签名"
    private val SetSignatureTipStr: String = "为每个账号设置签名"
    private val ManagerMailAccountStr: String = "管理邮箱账户"
    private val AddCloseMoveStr: String = "添加、关闭、移除账号"
    private val MoreLanguageStr: String = "多语言"
    private val AppStoreStr: String = "在App Store评分和评论"
    private val AboutStr: String = "关于"
    private val InputSignatureStr: String = "请输入签名"
    private val MailInboxStr: String = "邮箱"
    private val CloseCurrentAccountTipStr: String = "当前账号不可关闭"
    private val CloseMailTipStr: String = "只有一个账号不可以关闭"
    private val OneOrMoreMailTipStr: String = "至少要有一个账号开启"
    private val AddAccountStr: String = "添加NovaMail账号"
    private val DeleteAccountStr: String = "退出登录"
    /**
     * The quoted path uses the labels held in CommonSetStr and SignatureStr. Changing either label
     * leaves this hint pointing at the old wording.
     */
    private val OpenSignatureStr: String = "请先在'通用设置-签名'中开启签名"
    private val HeadImageStr: String = "头像"
    private val NickNameStr: String = "发信昵称"
    private val NoSetSignatureTipStr: String = "该账号尚未开启签名"
    private val InputNickNameStr: String = "请输入您的昵称"
    private val ModifyNickNameStr: String = "修改昵称"
    private val ModifySignatureStr: String = "修改签名"
    /**
     * Same text as InputNickNameStr; each has to be edited on its own.
     */
    private val ModifyNickNameTipStr: String = "请输入您的昵称"
    private val FollowSystemStr: String = "跟随系统"
    private val AboutVCTipStr: String = "nova.example邮箱 - 游戏热爱者的邮箱"
    private val CheckNewVersionStr: String = "检查更新"
    private val CheckingNewVersionStr: String = "新版本检查中"
    private val NoNewVersionStr: String = "暂无新版本"
    private val HasNewVersionStr: String = "有新版本"
    private val UpdateVersionStr: String = "是否升级"
    private val UpdateStr: String = "升级"
    private val NetErrorTipStr: String = "出现错误，请检查网络."
    private val SaveStr: String = "保存"
    private val SelectColorStr: String = "请选择你喜欢的颜色"
    private val SaveSuccessTipStr: String = "保存成功"
    private val SaveFailTipStr: String = "保存失败"
    private val ColorStr: String = "颜色"
    private val HeadColorStr: String = "卡通"
    private val SelectLibraryPhotoStr: String = "从相册选择"
    private val AttachmentDetailStr: String = "附件详情"
    private val MoveStarStr: String = "移除星标"
    private val DeleteMailStr: String = "删除邮件"
    private val SaveLocationStr: String = "保存本地"
    private val OtherAppOpenStr: String = "其他应用打开"
    private val FileCantOpenStr: String = "该文件无法被打开"
    private val SendPersonStr: String = "发件人:"
    private val ReadMailStr: String = "查看邮件"
    private val AttachmentUnArchiveFailTipStr: String = "内容解压失败"
    private val NoFileCanOpenStr: String = "没有可预览的文件"
    private val FileErrorTipStr: String = "预览文件异常"
    /**
     * With 4 it reads "4个文件".
     */
    private val SuffixFileCountStr: String = "%s个文件"
    private val SecretInputStr: String = "密码 (必填)"
    private val InputUnArchiveSecretStr: String = "请输入解压密码"
    private val AddYourMailStr: String = "添加您的邮箱"
    private val YourMailAddressStr: String = "您的邮箱地址"
    private val InputYourMailNickNameStr: String = "请输入您的邮箱用户名"
    private val YourMailSecretStr: String = "您的密码/授权码"
    private val InputYourMailSecretStr: String = "请输入密码/授权码"
    private val ContinueStr: String = "继续"
    private val AdvancedSetStr: String = "高级配置"
    private val MailLoginStr: String = "邮箱登录"
    private val LoginSuccessTipStr: String = "登录成功"
    private val LoginStr: String = "登录"
    private val ServerSetStr: String = "服务器设置"
    private val SecretInputOptionalStr: String = "密码/授权码(选填)"
    private val ReceiveServerStr: String = "接收邮件服务器"
    private val SendServerStr: String = "发送邮件服务器"
    private val MailAddressStr: String = "邮箱地址"
    private val ShowNickNameStr: String = "用户名"
    private val UserNameOptionalStr: String = "昵称(选填)"
    /**
     * Same text as ShowNickNameStr; each has to be edited on its own.
     */
    private val UserNameStr: String = "用户名"
    private val PasswordStr: String = "密码"
    private val SecretStr: String = "密码/授权码"
    private val ServerStr: String = "服务器"
    private val PortStr: String = "端口"
    private val SecurityStr: String = "安全"
    private val LoginFailStr: String = "校验邮箱出现错误，请检查邮箱信息和邮箱设置!"
    private val IMAPLoginFailStr: String = "IMAP校验错误，请检查收件服务器输入信息和邮箱设置!"
    private val POPLoginFailStr: String = "POP校验错误，请检查收件服务器输入信息和邮箱设置!"
    private val SMTPLoginFailStr: String = "SMTP校验错误，请检查发件服务器输入信息和邮箱设置!"
    private val InputMailAddressStr: String = "请填写邮箱地址"
    private val InputServerAddressStr: String = "请填写邮箱服务器地址"
    private val InputServerPortStr: String = "请填写邮箱服务器端口"
    private val InputSendServerAddressStr: String = "请填写发送邮箱服务器地址"
    private val InputSendServerPortStr: String = "请填写发送邮箱服务器端口"
    private val VipTimeoutTipStr: String = "VIP已到期"
    private val ExpiredTipStr: String = "是否续费"
    private val ExpiredStr: String = "续费"
    private val AccountVipTimeoutTipStr: String = "您的账号VIP已到期"
    private val DeleteAccountTipStr: String = "如果30天不续费该账号将被删除!"
    /**
     * This text states 1 to 6 characters for VIP names, and FreeNameSetTipStr states 7 to 20 for
     * free names. The ranges meet at 6 and 7 with no gap or overlap. FreeMailDigitsLimitError,
     * FreeMailRegisterBtnTitleStr2 and Mail_MaxCountLimitError repeat these bounds as fixed text.
     * The same 1 to 6 appears in VIPMailRegisterBtnTitleStr2, VIPRegisterTipStr,
     * VipRegisterNowStr, UpgradeMailTipStr and VipInterestsOneTipStr. Moving a bound means editing
     * every one of them.
     */
    private val VipNameSetTipStr: String = "1~6位邮箱用户名"
    private val FreeNameSetTipStr: String = "7~20位，字母开头"
    private val VipNameErrorTipStr: String = "VIP邮箱为用户名1~20位，数字、字母"
    private val FreeNameErrorTipStr: String = "免费邮箱7位及以上用户名，数字、字母"
    private val SupeMailLoginTipStr: String = "已有邮箱？"
    private val FreeRegisterSloganTipStr: String = "值得热爱游戏的您 永久收藏！"
    /**
     * The 6 to 20 range applies to the mailbox password. WalletPasswordMinimumEightDigitsStr
     * states a separate minimum of 8 for the wallet password, and the two texts are not linked.
     */
    private val MailSecretTipStr: String = "密码为6-20位字母和数字"
    private val RegisterNowTipStr: String = "立即开通"
    private val VerifyCodeErrorTipStr: String = "验证失败，请重试."
    private val RegisterTipStr: String = "注册账号:"
    private val RightPhoneTipStr: String = "请输入正确的手机号码"
    private val InputPhoneTipStr: String = "请输入您的手机号码"
    private val InputPhoneCodeTipStr: String = "输入验证码"
    private val GetPhoneCodeTipStr: String = "获取验证码"
    private val GetPhoneCodeFailTipStr: String = "获取验证码失败"
    private val SkipTipStr: String = "跳过"
    private val PhoneCodeSentTipStr: String = "验证码已发送，请查收."
    private val BindPhoneSuccessTipStr: String = "绑定成功"
    private val UpgradeMailTipStr: String = "更大空间，超大附件，更可更换1~6位邮箱用户名，如此珍贵！"
    private val AgreeRegisterTipStr: String = "注册即代表您同意"
    private val UserAgreementStr: String = "《服务条款》"
    private val PrivacyPolicyStr: String = "《隐私政策》"
    private val AboutUserAgreementStr: String = "服务条款"
    private val AboutPrivacyPolicyStr: String = "隐私政策"
    private val BuyMailTipStr: String = "如此珍贵 永久收藏!"
    private val RegisterMailNowTipStr: String = "您即将开通以下电子邮箱"
    private val PayNowStr: String = "立即支付并开通"
    private val RegisterSuccessTipStr: String = "注册成功"
    private val BuySuccessTipStr: String = "购买成功"
    private val UpdateSuccessTipStr: String = "升级成功"
    private val PermanentUseStr: String = "永久"
    private val TimeOutTipStr: String = "您的VIP邮箱即将到期"
    private val RenewalMailNowTipStr: String = "立即为您如下邮箱续费，延续美好."
    private val RenewalMailNowStr: String = "立即续费"
    private val RenewalSuccessTipStr: String = "续费成功"
    /**
     * The trailing full-width comma is part of the value. With 2 it reads "2个附件，", and anything
     * appended follows the comma directly.
     */
    private val AttachmentSizeTipStr: String = "%s个附件，"
    private val VerifyTipStr: String = "校验中"
    private val MailAddressErrorTipStr: String = "以下收件人地址不正确"
    private val AttachmentTipStr: String = "您的邮件内容提到了附件，但您可能忘记了添加附件。"
    private val SaveDraftTipStr: String = "是否保存到草稿箱？"
    /**
     * The space between 日 and 期 is part of the value, as is the trailing colon.
     */
    private val DateStr: String = "日 期:"
    private val BrowserOpenTipStr: String = "浏览器打开"
    private val HtmlDetailStr: String = "页面详情"
    private val HtmlErrorTipStr: String = "加载失败"
    private val ClearDeleteMailTipStr: String = "是否清空已删除的邮件"
    private val ClearJunkMailTipStr: String = "是否删除垃圾邮件"
    private val SearchTipStr: String = "请输入搜索关键字"
    private val ReplyAddressStr: String = "回复地址:"
    private val NewMailTipStr: String = "你有一封新邮件需要查收"
    private val OpenFailTipStr: String = "打开失败"
    private val OtherMailStr: String = "其他邮箱"
    private val EnglishStr: String = "English"
    private val OneMinuteAgoStr: String = "1分钟前"
    private val FiveMinuteAgoStr: String = "5分钟前"
    private val TodayStr: String = "今天"
    private val YesterdayStr: String = "昨天"
    private val BeforeYesterdayStr: String = "前天"
    private val MonthStr: String = "月"
    private val ThisMonthStr: String = "本月"
    private val LastMonthStr: String = "上月"


    private val AbandonStr: String = "舍弃"
    private val IAPUnknown: String="发生了未知错误"
    private val IAPClientInvalid: String="不允许支付"
    private val IAPPaymentCancelled: String="支付已被取消"
    private val IAPPaymentInvalid: String="商品不存在"
    private val IAPStoreProductNotAvailable: String="商品不可用"
    private val IAPCloudServicePermissionDenied: String="不允许访问云服务信息"
    private val IAPCloudServiceNetworkConnectionFailed: String="无法连接苹果服务"
    private val IAPServiceConnectionFailed: String="无法连接Google服务"
    private val IAPServiceRevoked: String="您取消了购买权限"
    private val IAPPrivacyAcknowledgementRequired: String="您尚未同意苹果的隐私政策"
    private val IAPUnauthorizedRequestData: String="没有权限"
    /**
     * Same text as PASSWORD_ERROR_TIP_STR; each has to be edited on its own.
     */
    private val IAPInvalidSignature: String="密码错误"
    private val IAPMissingOfferParams: String="信息缺失"
    private val IAPInvalidOfferPrice: String="购买商品无效"
    private val IAPOverlayTimeout: String="超时"
    private val IAPIneligibleForOffer: String="您不符合订阅要求"
    private val IAPDefaultErrorStr: String="支付失败"
    /**
     * Same text as BuySuccessTipStr; each has to be edited on its own.
     */
    private val IAPSuccessStr: String="购买成功"
    private val IAPNoPermissionsStr: String="无法在App内购买"




    /**
     * The quotation marks around the settings path are full-width “ and ”, which are ordinary
     * characters inside the literal. An ASCII double quote in their place would end the string and
     * would have to be escaped as \".
     */
    private val IAPSetTipStr: String = "请在“设置-屏幕使用时间-内容和隐私访问限制-iTunes Store与App Store购买项目-APP内购买项目”启用权限"


    private val LoginNowStr: String = "立即登录"
    private val AddOtherAccountStr: String = "添加其他邮箱账号"



    private val FreeMailRegisterBtnTitleStr1: String = "免费邮箱注册"
    private val FreeMailRegisterBtnTitleStr2: String = "免费邮箱账号不能低于7位"
    private val VIPMailRegisterBtnTitleStr1: String = "VIP邮箱注册"
    private val VIPMailRegisterBtnTitleStr2: String = "抢注1~6位数的超珍贵账号"
    private val GameMailLoginTipStr: String = "NOVA邮箱登录"
    private val InputPassWordTipStr: String = "请输入密码"
    private val LoginNowTipStr: String = "立即登入"
    private val ForgetPassWordStr: String = "忘记密码？"
    private val ReSetPassWordStr: String= "点此重设"
    private val MailRegisterStr: String = "邮箱注册"
    private val VIPRegisterTipStr: String = "抢注1~6位邮箱用户名，如此珍贵!"
    private val NextStepStr: String= "下一步"
    private val CanRegisterStr: String= "恭喜您，可以注册!"
    private val RegisterLateStr: String = "抱歉，您来晚了~"
    private val RegisterErrorTipStr: String = "刚刚一瞬间，有人抢先您一步注册了该邮箱~"
    private val ReRegisterStr: String = "重新注册"
    /**
     * One %s for a number of hours; with 24 it reads "请24小时后查询注册结果".
     */
    private val CheckRegisterStr: String = "请%s小时后查询注册结果"
    private val FreeMailRegisterFailStr: String = "抱歉，您申请的免费邮箱未通过"
    /**
     * One %s for a number of hours, placed the same way as in CheckRegisterStr.
     */
    private val GameRegisterDesStr: String = "目前nova.example全球免费邮箱处于半开放注册申请制阶段，请于%s小时后访问查询您的注册申请结果。"
    private val GameRegisterDesStr1: String = "免费邮箱处于半开放审核制阶段，您可以重新查询其它用户昵称~"
    private val ReCheckStr: String = "重新查询"
    private val VipRegisterNowStr: String = "迫不及待？立即抢注1~6位尊贵VIP邮箱吧~"
    private val VipRegisterStr: String = "注册VIP付费邮箱"
    private val BindPhoneStr: String = "绑定手机号码"
    private val SkipBindPhoneStr: String = "跳过绑定手机号码?"
    /**
     * The \n splits this into two paragraphs; a view limited to one line shows only the first.
     */
    private val SkipBindPhoneDesStr: String = "设置手机号码，当您忘记邮箱密码时可以通过手机号码重设密码。\n您确定要跳过此步骤进入邮箱吗？如果您忘记密码，则无法找回，您将无法登入邮箱！"
    private val ContinueBindPhoneStr: String = "继续绑定"
    private val SendPhoneCodeToStr: String = "验证码已发送至:"
    private val ReSendStr: String = "重新发送"
    private val WelcomeMasterStr: String = "欢迎回来，我的主人!"
    private val CongratulationsMasterStr: String = "恭喜您我的主人~"
    private val RegisteredMailSuccessStr: String = "您已成功开通以下电子邮箱"
    /**
     * Four lines of text, one break at each \n.
     */
    private val RegisteredMailSuccessDesStr: String = "从此刻起，做一个幸福的人\n从此刻起，和每一个亲人通信，告诉他们我的幸福\n我有我爱的邮箱\n面朝大海，春暖花开！"
    private val EnterGameMailStr: String = "立即进入G世界"
    private val UpdateVipMailStr: String = "升级为VIP邮箱"
    private val NOChangeNameStr: String = "不想改邮箱用户名?"
    private val UpdateVipNowStr: String = "直接升级"
    private val AndStr: String = "和"
    /**
     * The 30-minute payment window is fixed text, both here and in VipPayLaterStr; changing it
     * means editing both.
     */
    private val PayLaterStr: String = "您未在30分钟内完成支付，VIP邮箱升级失败!"
    private  val ReUpdateMailStr: String = "重新升级邮箱"
    private val VipPayLaterStr: String = "您未在30分钟内完成支付，VIP邮箱注册失败!"
    private val ReRegisterMailStr: String = "重新注册邮箱"
    private val PayLaterTipStr: String = "哇呜~ 您付款慢了呦!"
    private val BackStr: String = "返回"
    /**
     * One %s for the days left, with a space on each side; with 7 it reads "您的邮箱还有 7 天到期，…".
     */
    private val MailTimeOutTipStr: String = "您的邮箱还有 %s 天到期，到期后将无法进入，请及时续费~"
    private val VipExpiredStr: String = "邮箱已到期"
    /**
     * One %s for the days already past expiry; the 30-day deletion limit is fixed text. With 5 it
     * reads "您的邮箱已过期 5 天，到期30天后账号将自动删除！". DeleteAccountTipStr repeats the same 30 on its own.
     */
    private val VipExpiredTipStr: String = "您的邮箱已过期 %s 天，到期30天后账号将自动删除！"
    private val ResetPassWordTipStr: String = "重设密码"
    private val ReSetPassWordErrorStr: String = "重设密码失败!"
    private val ReSetPassWordErrorTipStr: String = "您的账号未绑定手机号码，无法重设密码~"
    /**
     * The placeholder has a space on each side, as in CorrespondenceMailStr.
     */
    private val InputHoledPhoneStr: String = "请填写完整手机号码 %s 以验证身份"
    private val InoutVerifyPhoneStr: String = "填写手机号码"
    private val SetNewPasswordStr: String = "设置新密码"
    private val UpdateAndLoginStr: String = "提交并登录"
    private val AccountExistedTipStr: String = "账号已存在"
    private val FreeMailDigitsLimitError: String = "6位及以下为VIP账号"
    private val FreeMailPreLimitError: String = "免费邮箱需字母开头"
    private val Mail_LimitError: String = "_不可连用"
    private val MailSufLimitError: String = "请以数字或字母结尾"
    private val MailPreLimitError: String = "请以数字或字母开头"
    private val Mail_PreLimitError: String = "_不可用在开头"
    private val Mail_MaxCountLimitError: String = "不可超过20位"
    private val UpgradeStr: String = "立即升级"
    private val HasReceiveMailCode: String = "已有邮箱提取码?"
    private val ReceiveMailTapStr: String = "点此提领您的邮箱!"
    private val ReceiveMailStr: String = "领取邮箱"
    private val ReceiveMailTopTipStr: String = "把你心爱的邮箱提回家"
    private val InputReceiveCodeStr: String = "请输入您的邮箱提取码"
    private val ReceiveCodeErrorTipStr: String = "邮箱提取码不正确，请重新输入."
    private val MailReceiveVipTipStr: String = "您将提领如下VIP电子邮箱"
    /**
     * Same text as NoticeAlertLaterBtnStr; each has to be edited on its own.
     */
    private val LaterStr: String = "稍后再说"
    private val LaterReceiveMailStr: String ="稍后领取"
    /**
     * One %s for a digit count; with 4 it reads "您的提取码限定注册4位数邮箱用户名".
     */
    private val InviteTipStr: String = "您的提取码限定注册%s位数邮箱用户名"
    private val ReceiveCodeRegisterStr: String = "提取码注册"
    private val InviteCodeRegisterStr: String = "邀请码注册"
    private val RegisterLimitExplainStr: String = "目前nova.example全球免费邮箱仅限邀请制注册，请输入好友发送给您的邀请码。"
    private val InputInviteCodeTipStr: String = "请输入邀请码"
    private val StartRegisterStr: String = "开始注册"
    private val InviteCodeErrorTipStr: String = "邀请码不正确，请重新输入"
    /**
     * Takes the same digit count as InviteTipStr; with 4 it reads "限定注册4位用户名".
     */
    private val MailLimitCountNameStr: String = "限定注册%s位用户名"
    /**
     * With 4 it reads "输入4位用户名".
     */
    private val VipNameLimitSetTipStr: String = "输入%s位用户名"
    private val ExchangeAccountStr: String = "切换账号"
    /**
     * The 50MB figure is fixed text, not a placeholder, so a different size limit has to be
     * written in here.
     */
    private val AttachmentSizeLimitStr: String = "附件超出限制(50MB)"
    private val ApplicationNotOpenStr: String = "应用未开启"
    private val ApplicationEntryFailedStr: String = "进入应用失败"
    private val ApplicationCenterStr: String = "应用中心"
    /**
     * Same text as SendMailFailStr; each has to be edited on its own.
     */
    private val MailSendFailedStr: String = "发送失败"
    private val MailSendingStr: String = "邮件发送中..."
    private val MailSendSuccessStr: String = "邮件发送成功"
    private val WithoutNetStr: String = "无网络"
    private val CheckNetworkSetStr: String = "请检查您的手机网络和APP网络设置"
    private val CheckStr: String = "查看"
    private val MeStr: String = "我"
    private val DraftSaveSuccessStr: String = "草稿保存成功"
    private val DraftSavingStr: String = "草稿保存中..."
    private val MailWaitSendStr: String = "待发送"
    private val IMMailSendAgainStr: String = "发送失败(点击继续发送)"
    private val NoDataStr: String = "这里空空如也"
    private val PullRefreshStr: String = "松开刷新"
    private val PullMoreStr: String = "松开加载更多"
    private val SignatureEditorTipStr: String = "非VIP不可修改或关闭签名"
    private val LoadingTipStr: String = "正在加载"
    private val ReInputMailAddressStr: String = "重新输入邮箱地址"
    /**
     * Two %s placeholders, taken in order: the first after 拥有, the second before 积分.
     */
    private val VipNotSelectDescribeStr: String = "您当前拥有%s，每天可以领取%s积分哦。"
    /**
     * Two %s placeholders in the same order as VipNotSelectDescribeStr, the first after 赠送.
     */
    private val VipPayDefaultDescribeStr: String = "赠送%s，每天可领取%s积分哦。"
    private val IPAProofTradingFail: String = "获取交易凭证失败"
    private val VipInfoFailStr: String = "VIP信息获取失败"
    /**
     * One %s after 进入, with a space on each side in the text.
     */
    private val WebBindPhoneTipStr: String = "您即将进入 %s，在使用前您必须先绑定手机号码."
    private val WebBindPhoneTitleStr: String = "nova.example 开放世界"
    private val UserInfoSyncErrorTipStr: String = "同步数据失败，请重新登录."
    private val VersionUpgradeStr: String = "发现新版本"
    /**
     * The placeholder sits inside half-width parentheses, and a colon follows the closing one.
     */
    private val ForcedUpgradeStr: String = "更新内容(%s):"
    private val UpdateLaterStr: String = "稍后更新"
    private val NewVersionUpdateTipStr: String = "为了不影响使用，请立即升级"
    private val PhoneStr: String = "手机号码"
    private val CurrentAccountStr: String = "当前账号:"
    private val LatestVersionStr: String = "已是最新版本"
    private val AgreementPrivacyStr: String = "服务条款与隐私政策"
    private val PermissionsTipStr: String = "在使用NovaMail时，部分功能需要您开启以下权限："
    private val NetworkPermissionStr: String = "网络权限"
    private val NetworkPermissionDescribeStr: String = "用于邮箱登录、收发邮件等功能"
    private val CameraPermissionStr: String = "相机、相册权限"
    private val CameraPermissionDescribeStr: String = "用于发送图片附件、写入附件信息"
    private val FilePermissionStr: String = "文件读写权限"
    private val FilePermissionDescribeStr: String = "用于保存附件、发送本地附件"
    private val AgreeUseAppStr: String = "同意并继续"
    private val NotAgreeUseAppStr: String = "不同意"
    private val AgreementPrivacyTipStr: String = "Nova Mail将依法保护您的个人信息安全，请认真阅读%s查看权限使用规则并同意开启以上权限。"
    private val VipLimitStr: String = "仅限VIP用户参与"
    private val BecomeVipTipStr: String = "成为VIP用户可以获得NFT卡牌一枚，每天可以免费领取积分哦！"
    private val UpdateVipTitleTipStr: String = "进阶升级 更多积分"
    private val UpdateVipTipStr: String = "您将升级如下电子邮箱"
    private val PayAndUpdateNowStr: String = "立即支付升级邮箱"
    private val ModifySuccessStr: String = "修改成功"
    private val NoSentMailStr: String = "没有已发送邮件"
    private val NoDraftMailStr: String = "没有草稿邮件"
    private val NoDeleteMailStr: String = "没有已删除邮件"
    private val NoJunkMailStr: String = "没有垃圾邮件"
    private val NoStarMailStr: String = "没有星标邮件"
    private val ClickResetPassWordTipStr: String = "点击重设"
    private val VipUpdateExpiredStr: String = "VIP邮箱续费升级"
    private val AccountSetStr: String = "账户设置"
    private val APPMailSetStr: String = "邮箱设置"
    private val ChangePasswordStr: String = "修改密码"
    private val BindPhoneFirstStr: String = "请先绑定手机号"
    private val BindPhoneFirstTipStr: String= "您的邮箱账户暂未绑定手机号，您需要先绑定手机号才可以重设密码。"
    private val NewMailNotificationStr: String = "新邮件通知"
    private val RightToUseStr: String = "使用权"
    private val ToBindPhoneNumber: String = "去绑定"
    private val ReSetPassWordSuccessStr: String = "密码重设成功"
    private val WelcomeMailSubjectStr: String = "欢迎使用nova.example全球电子邮箱服务"
    private val WelcomeMailSummaryStr: String = "尊敬的用户，您好!"
    private val AttachmentFromStr: String = "发自:"
    private val EnterThePasswordAgainStr: String  = "请再次输入密码"
    private val TwoPasswordDifferentStr:  String  = "两次密码输入不一致"
    private val ForeverVipUpdateTipStr: String = "当前VIP无法升级"
    private val UnenabledNotificationsStr: String = "您未开启通知权限"
    private val OpenNotificationsStr: String = "请先开启权限"
    private val NotificationsStr: String = "通知"
    private val OriginalStr: String = "原始邮件"
    /**
     * No spaces around the placeholder; with "user1" it reads "账号user1已存在".
     */
    private val MailAddressExistStr: String = "账号%s已存在"
    /**
     * From here on the type is left to inference. Each literal is still a String, so adding or
     * dropping ": String" on these lines changes nothing about the field. The one %s sits between
     * 登录 and 邮箱 with no spaces around it.
     */
    private val MailAddressIAPLoginFirstStr = "请先登录%s邮箱，才能完成订单。"
    private val OrderPendingStr = "您当前有笔订单正在处理中"
    private val AccountOrderPendingStr = "当前账号有笔订单正在处理中"
    private val AppleOrderPendingStr = "您当前有笔待处理订单"
    private val OrderIgnoreStr = "如果您选择忽略可能会导致订单丢失"
    private val IgnoreStr = "忽略"
    private val WaitOrderFinishStr = "等待完成"
    private val WaitAppleFinishOrderStr =  "请等待苹果处理订单"
    /**
     * The only placeholder is at the very start, so the inserted text begins the message.
     */
    private val AccountRegisterSuccessStr = "%s注册成功"
    private val AbnormalOrderStr = "订单异常"
    private val FAQStr = "常见问题"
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
     * The 9 here is fixed text, unlike PromoCodeTipStr and PromoStr, which take the rate as %s. A
     * different discount rate has to be written into this literal by hand. Under the 折 convention,
     * 9 means paying 90% of the price.
     */
    private val InputPromoCodeTipStr = "如有优惠码，邮箱价格畅享9折优惠~"
    private val PleaseInputPromoCodeStr = "请输入优惠码"
    private val SubmitStr = "提交"
    private val PromoCodeDoesNotExistStr = "优惠码不存在"
    /**
     * One %s for the rate; with 8 it reads "您正在使用优惠码，畅享8折优惠！".
     */
    private val PromoCodeTipStr = "您正在使用优惠码，畅享%s折优惠！"
    /**
     * With 8.5 it reads "8.5折", that is 85% of the original price.
     */
    private val PromoStr = "%s折"
    private val ShieldingSuccessStr = "拉黑成功"
    private val PhoneBoomTipStr = "当前环境不支持"
    private val RecentlyStr = "最近"
    private val AddContactStr = "添加联系人"
    private val SearchContactStr = "搜索联系人"
    private val SelectedContactStr = "已选中 %s 人"
    /**
     * This single text holds the same sections that appear below as WelcomeMailContentOneTitleStr
     * through WelcomeMailContentEightStr, joined by \n. The two forms are separate literals and
     * neither is built from the other, so a wording change has to be made in both.
     */
    private val WelcomeMailContentStr :String = "附件管理一目了然\n 直接以文档，图片，音视频等类型归类，快速查阅你接收过的所有附件，并同时罗列出了所有包含附件的邮件列表。\n自定义联系人图标\n是的。联系人的图标，不是由Ta做主，而是由您定义，给Ta一个可爱的小图标或独有的色彩。\n轻松一点列出指定人所有来信\n只需轻松点击来信人图标，即可瞬间切换到该联系人的所有来信邮件列表，并同时支持IM对话模式查阅你和Ta的所有往来邮件互动。\n个性化你的邮箱\n界面色彩满足你的喜好，来信的通知时间自由设定，来信的独有提示音由你决定，每次听到你喜爱的提示音，代表You've Got Mail。\n多邮箱账号快速切换\n支持全球几乎所有第三方邮箱的自由添加，在多个邮箱账号中快速切换。优秀的邮箱App体验，数据安全加密保存在本地，我们绝不存储您的数据。nova.example邮件服务使用全球最大的邮件服务商提供的底层邮件服务为您的放心使用保驾护航。\n全球首创，互联网产品和区块链的完美融合联动\n每个VIP邮箱赠送独有NFT，可每日领取积分奖励。积分累积到一定数量，可以兑换为区块链上合作的独立第三方的数字资产。\nnova.example邮箱\n为热爱游戏的你用心打造的电子邮箱 @nova.example"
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
    /**
     * The heart is two code points: U+2764 followed by the emoji variation selector U+FE0F. It
     * adds 2 to the string's length, and cutting the text by length can split the pair and leave a
     * bare heart.
     */
    private val WelcomeMailContentNineStr :String = "Made with ❤️ by nova.example Limited"
    private val MailEditAgainStr :String = "再次编辑"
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
     * 账号已注销
     */
    private val MAIL_ACCOUNT_CANCELLED :String = "账号已注销"
    private val MAIL_ACCOUNT_UNKNOWN_ERROR :String = "未知错误"
    /**
     * Same text as ZCNET_USERID_NOT_FOUND_STR; each has to be edited on its own.
     */
    private val MAIL_ACCOUNT_NOT_EXIST :String = "账号不存在"
    private val MAIL_ACCOUNT_CANCELLED_ERROR :String = "注销错误"
    /**
     * 邀请码为空
     */
    private val MAIL_INVITE_CODE_EMPTY :String = "邀请码空"
    /**
     * 邀请码不存在
     */
    private val MAIL_INVITE_NOT_EXIST :String = "邀请码不存在"

    private val ExchangePhoneNumberStr : String = "换绑手机号"
    private val ExchangePhoneSuccessStr : String = "换绑成功"
    private val ExchangePhoneSameTipStr : String = "新手机号不能和旧手机号一样"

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
    /**
     * The bracketed label repeats the value of WalletScanStr, so renaming that label means
     * changing this text too.
     */
    private val WalletSharePicTipStr = "打开NovaMail - 钱包[扫一扫]"
    private val WarmReminderStr = "温馨提示"
    /**
     * One %s inside the full-width parentheses; with "BSC" that part reads "（当前网络为BSC）".
     */
    private val WalletCopTipStr = "从其他钱包转账，或从交易所提现时，请务必选择正确网络（当前网络为%s）,否则资金无法到账。"
    private val DonotRemindAgainStr = "不再提示"
    private val TransferToAddressError = "收款地址异常"
    /**
     * One %s with a space on each side.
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
     * Ends in a colon with no trailing space, so anything appended follows it directly.
     */
    private val CurrentChainStr = "当前钱包网络:"
    private val ContinueTransferStr = "继续转账"
    private val TransactionDetailsStr = "交易详情"
    private val PaymentWalletStr = "付款钱包"
    /**
     * Same text as WalletInputAddressTipStr; each has to be edited on its own.
     */
    private val ToAddressStr = "收款地址"
    private val ConfirmPaymentStr = "确认支付"
    private val ContractAddressTipStr = "您输入的地址是合约地址，请核对后再进行转账！"
    private val SwitchStr = "切换"
    private val ExportingStr = "导出中..."
    private val addWalletStr = "添加钱包"
    private val MyVipStr = "我的VIP"
    private val VipInterestsOneStr = "VIP权益1"
    private val VipInterestsOneTipStr = "1~6位VIP邮箱账号使用权(仅限VIP有效期内)"
    private val VipInterestsTwoStr = "VIP权益2"
    private val VipUpdateStr = "升级VIP"
    private val ForeverVipTipStr = "您已是永久VIP"
    private val VipOpenSuccessStr = "VIP开通成功"
    private val VipTimeoutStr = "VIP有效期至:"
    private val MyVipTipAlertBtnTitleStr = "好的"
    private val VipSyncFailStr = "获取您的VIP信息出现异常"
    private val VipSyncContinueStr = "是否再次获取"
    private val VipExpireTitleStr = "VIP邮箱续费"
    private val VipInterestsOneForeverTipStr = "1~6位VIP邮箱账号永久使用权"
    /**
     * Two %s placeholders, filled in order: the first after 开通, the second inside the full-width
     * quotes.
     */
    private val MyVipAlertCenterTipStr = "您已成功开通%s，赠送您的“%s”随后将发送到您的账户下，请注意查收！"
    /**
     * Same two-placeholder layout as MyVipAlertCenterTipStr, with 升级为 where that text has 开通.
     */
    private val MyVipAlertCenterUpdateTipStr = "您已成功升级为%s，赠送您的“%s”随后将发送到您的账户下，请注意查收！"
    /**
     * Three %s placeholders, filled in order: after 续费, inside the full-width quotes, and after
     * 延长. With A, B and C the text reads "您已成功续费A，同时赠送您的“B”使用期限也延长C，…".
     */
    private val MyVipAlertCenterExpireTipStr = "您已成功续费%s，同时赠送您的“%s”使用期限也延长%s，别忘记每天登录领取积分哦~"
    private val SystemMaintenanceStr = "系统维护中~"
    /**
     * One %s after the full-width colon, with no space between them.
     */
    private val SystemMaintenanceDatetimeStr = "维护时间：%s"
    private val VipUpgradeErrorStr = "当前账号无法升级，如有疑问请联系官方客服："
    private val PleaseInputWalletNameStr = "请输入钱包名称"
    /**
     * The minimum of 8 is fixed text and is independent of the 6 to 20 range in MailSecretTipStr.
     */
    private val WalletPasswordMinimumEightDigitsStr = "密码最少8位"
    private val InsufficientWalletBalanceStr = "钱包余额不足"
    private val CurrentPasswordStr = "当前密码"
    private val NewPasswordStr = "新密码"
    private val ConfirmTheNewPasswordStr = "确认新密码"
    private val ConfirmChangesStr = "确认修改"
    private val NotSupportDappStr = "当前设备暂不支持"
    private val InitiatedNotFinishStr = "该功能初始化未完成，请稍后重试"
}
