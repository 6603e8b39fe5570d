/*
 * Turns a fetched javax.mail Message into local rows. MailHelper.dealNewMessage gathers sender and
 * recipient contacts, then either updates read and star flags on an existing row or inserts a new
 * mail. For a new mail it fills subject and dates, extracts body and attachment entities for
 * non-IMAP accounts, and links contacts through saveContract. getContentAndAttachment and
 * extractText walk the MIME tree recursively: the first fills a MailEntity and collects
 * attachments and inline resources, the second returns only the first readable text.
 * DeleteMailByIds removes cross references, attachments, on-disk folders and mail rows in that
 * order, and most steps swallow their own exceptions so partial results are kept.
 */
package app.viewmodel

import app.event.EventBus
import app.mail.dao.MailDao
import app.mail.data.MailDeleteSelection
import app.mail.store.MailFileStore
import app.res.AccountManager
import app.res.FolderNames
import app.util.UiUtils
import app.util.decodeMimeText
import app.util.decodeSubject
import app.util.firstNonEmpty
import app.util.toJson
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.ContractView
import com.game.mail.room.entity.MailContractCrossEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import javax.mail.Flags
import javax.mail.Message
import javax.mail.Multipart
import javax.mail.Part
import javax.mail.internet.ContentType
import javax.mail.internet.MimeMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calnovan.NetworkUtil

object MailHelper {

    /**
     * Returns null when collectContracts rejects the message or when an existing row was only
     * flag-updated. Otherwise it returns the filled info, even if a later step threw after the row
     * was inserted. A uid of -1 marks a message without a server uid, and a uid of 0 skips both
     * update paths and always inserts.
     */
    suspend fun dealNewMessage(
        database: MailDao,
        randomAddress: String,
        account: String,
        message: Message,
        blackList: List<String>,
        uid: Long,
        folderName: String
    ): MailDetailInfo? {
        val info = MailDetailInfo()
        info.mailEntity.uid = uid
        info.mailEntity.folderName = folderName
        info.mailEntity.account = account
        // 黑名单判断
        try {
            // collectContracts throws on a blacklisted sender or on a recipient matching
            // randomAddress, so the message is dropped before anything is written.
            info.contracts.addAll(collectContracts(randomAddress, message, info.mailEntity.account, blackList))
        } catch (e: Exception) {
            return null
        }
        try {
            // 本地已读未读标志处理，已读文件夹内的邮件视为已读
            var readed = folderName.equals(FolderNames.names[2], false)
            if (!readed) {
                readed = message.flags.contains(Flags.Flag.SEEN)
            }
            // 星标
            val favorite = message.flags.contains(Flags.Flag.FLAGGED)
            val messageNum = message.messageNumber
            // Non-MIME messages get an empty id, which disables the id-based update below.
            val messageId = (message as? MimeMessage)?.messageID ?: ""
            info.mailEntity.messageID = messageId
            info.mailEntity.messageNum = message.messageNumber
            //通过messageid更新邮件状态
            if (uid == -1L && messageId.isNotEmpty()) {
                val count =
                    database.updateMessageFlags(messageId, messageNum, readed, favorite, AccountManager.currentAccount())
                if (count > 0)
                    return null
            }

            if (uid > 0) {
                //如果已查询到邮件，则只用更新一下已读未读标记
                val count = database.updateMailFlags(readed, favorite, messageNum, uid, folderName)
                if (count > 0) {
                    return null
                }
            }
            // 插入邮件并取得邮件id
            val mailId = database.insertMails(info.mailEntity).first()
            //邮件基本信息获取
            info.mailEntity.sentDate = if (message.sentDate != null) message.sentDate.time else 0L
            // Subject and dates are set before body extraction because buildAttachment copies them
            // onto each attachment. A missing sent date is stored as 0, while resolveReceivedDate
            // falls back to Received headers or the current time, so the received date is never
            // left empty.
            info.mailEntity.receivedDate = if (message.receivedDate != null) message.receivedDate.time else resolveReceivedDate(message).time
            info.mailEntity.subject = decodeSubject(message)
            info.mailEntity.isReaded = readed
            info.mailEntity.isFavorite = favorite
            // 正文内容抽取,非IMAP协议
            val isImap = (AccountManager.currentAccountView.accountEntity.protocolType == "IMAP")
            if (!isImap) {
                // 附件获取
                val attachments = mutableListOf<AttachmentEntity>()
                val replaceString = LinkedHashMap<String, String>()
                // replaceString gathers whatever the inline helpers record, in insertion order,
                // and is saved as the "inline" entry of the JSON field.
                getContentAndAttachment(account, info.mailEntity, message, attachments, replaceString)
                info.mailEntity.json = toJson(mapOf("inline" to replaceString))
                info.mailEntity.containsAttachments = attachments.isNotEmpty()
                // 查询联系人姓名
                val nickName = info.fromAddress.getOrNull(0)?.contractEntity?.nickName ?: ""
                // buildAttachment copied entity.mailId while it was still unset, because the id is
                // only assigned to the entity below, so each attachment gets the real id here
                // along with the first sender's nickname, or an empty string when there is no
                // sender.
                for (attachment in attachments) {
                    attachment.fromAddress = nickName
                    attachment.mailId = mailId
                }
                //插入附件列表
                database.insertAttachments(attachments)
            }
            info.mailEntity.mailId = mailId
            // Contacts are linked only after mailId is known, because each cross entity stores it.
            saveContract(database, info.contracts, mailId, account, info.mailEntity.receivedDate)
            // 更新邮件信息
            database.updateMail(info.mailEntity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 新邮件属于该文件夹时，删除本地发件箱中的所有邮件
        if (folderName == FolderNames.names[1]) {
            val mailIds = database.getMailDetailsInFolder("FOLDER_LOCAL_SENT").map { it.mailEntity.mailId }
            DeleteMailByIds(mailIds, database)
        }
        return info
    }

    /**
     * Same as dealNewMessage with uid -1, so the messageID-based update is tried before any
     * insert.
     */
    suspend fun dealNewMessageNoId(database: MailDao, randomAddress: String, account: String, message: Message, blackList: List<String>, folderName: String): MailDetailInfo? {
        return dealNewMessage(database, randomAddress, account, message, blackList, -1, folderName)
    }

    /**
     * Each step has its own try, so a failure in one still lets the others run. Cross references
     * and attachments go before the mail rows they point to, and an empty list returns without
     * posting the event.
     */
    suspend fun DeleteMailByIds(mailIds: List<Long>, database: MailDao) {
        // 执行耗时操作
        withContext(Dispatchers.IO) {
            if (mailIds.isEmpty()) return@withContext
            try {
                database.deleteMailContractsByMailIds(mailIds)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                database.deleteAttachmentsByMailIds(mailIds)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                mailIds.forEach {
                    deleteMailFolder(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                database.deleteMailsByIds(mailIds)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Posted after all four steps, whether or not they succeeded.
            EventBus.get("UpdateFromPoster").post(MailDeleteSelection("del", mailIds, 2))
        }
    }

    /**
     * Fills mailEntity in place rather than returning a value. Any exception inside a part is
     * swallowed, which leaves what was gathered so far.
     */
    suspend fun getContentAndAttachment(
        parentAccount: String,
        mailEntity: MailEntity,
        part: Part,
        attachments: MutableList<AttachmentEntity>,
        replaceString: MutableMap<String, String>
    ) {
        withContext(Dispatchers.IO) {
            try {
                if (part.isMimeType("text/plain") || part.isMimeType("text/html")) {
                    // Anchor elements whose href matches a fixed help-page URL are removed before
                    // storing. Only the first text part with content is kept, because content is
                    // set only while it is still empty.
                    val body = part.content.toString()
                    var pattern = "<a([^\\>]*?)href=\"(https|http):\\/\\/service\\.exmail\\.qq\\.com\\/cgi-bin\\/help([^\\\"]*?)\"(.[^>]*)?>.+</a>"
                    var r = Regex(pattern)
                    val result = r.replace(body, "")
                    if (mailEntity.content.isEmpty()) {
                        mailEntity.content = result
                        mailEntity.abstractStr = NetworkUtil.extractBodyText(result)
                    }
                    return@withContext
                }

                // 多部件，递归
                if (part.isMimeType("multipart/*")) {

                    // 获取复合类型的邮件内容
                    val multipart = part.content as Multipart

                    // 获取邮件正文部件的数量
                    val count = multipart.count
                    // Children are visited in order, so for an alternative part listing plain text
                    // before HTML, the plain text is what gets kept.
                    for (i in 0 until count) {
                        // 获取每个部件
                        val bodyPart = multipart.getBodyPart(i)
                        getContentAndAttachment(parentAccount, mailEntity, bodyPart, attachments, replaceString)
                    }
                    return@withContext
                }

                // 嵌套邮件
                if (part.isMimeType("message/rfc822")) {
                    // The nested message feeds the same entity, attachment list and map as the
                    // outer one.
                    getContentAndAttachment(parentAccount, mailEntity, part.content as Part, attachments, replaceString)
                    return@withContext
                }

                // 附件，直接声明的，直接保存
                if (part.disposition != null && part.disposition.equals(Part.ATTACHMENT, true)) {
                    // Only an explicit attachment disposition lands here; parts of application or
                    // image type without one fall through to the inline handlers below, so the
                    // order of these checks matters.
                    buildAttachment(parentAccount, mailEntity, part, attachments)
                    return@withContext
                }

                //内联应用类资源
                if (part.contentType.indexOf("application", 0, true) != -1) {
                    // The type test is a case-insensitive substring search over the whole
                    // Content-Type header, parameters included.
                    withContext(Dispatchers.IO) {
                        applicationInlineAttachment(part, mailEntity, replaceString)
                    }
                    return@withContext
                }
                //内联图片类资源
                if (part.contentType.indexOf("image/", 0, true) != -1) {
                    withContext(Dispatchers.IO) {
                        imageInlineAttachment(part, mailEntity, replaceString)
                    }
                    return@withContext
                }

                //内联文本类资源
                if (part.disposition != null && part.disposition.equals(Part.INLINE, true)) {
                    // Inline parts of other types are skipped, as are parts matching none of the
                    // checks.
                    return@withContext
                }


            } catch (e: Exception) {
            }
        }
    }

    /**
     * Tries receivedDate first, then each Received header, and returns the current time when
     * nothing parses.
     */
    fun resolveReceivedDate(message: Message): Date {
        val msgReceiveDate = message.receivedDate
        if (msgReceiveDate != null) {
            return msgReceiveDate
        }

        // 如果邮件接收时间为空, 则用邮件Received的时间作为接收时间
        val headers = message.getHeader("Received")
        if (headers == null) {
            return Date()
        }

        // 解析第一个被分离出来的接收时间
        val df = DateFormat.getDateTimeInstance()
        // Parses RFC 822 style dates with English day and month names regardless of the device
        // locale.
        val spdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)
        var rcvDate: Date
        for (received in headers) {
            // A Received header usually ends with "; date", so each semicolon-separated field is
            // tried and the first one that parses wins.
            val fields = received.split(";")
            if (fields.isNotEmpty()) {
                for (field in fields) {
                    try {
                        // "+0800" is rewritten to "GMT+08:00" before parsing; other offsets pass
                        // through unchanged.
                        rcvDate = spdf.parse(field.trim().toString().replace("+0800", "GMT+08:00", false))
                        return rcvDate
                    } catch (e: Exception) {
                        continue
                    }
                }
            }
        }
        rcvDate = Date()
        return rcvDate
    }

    /**
     * For each contact that has an entity, updates the existing row or inserts a new one, then
     * reads back its contractId and links it to mailId with the contact's type.
     */
    suspend fun saveContract(database: MailDao, contracts: List<ContractView>, mailId: Long, parentAccount: String, receivedDate: Long) {
        // 联系人处理
        return withContext(Dispatchers.IO) {
            for (contractview in contracts) {
                val contract = contractview.contractEntity ?: continue
                // A contact counts as mine when it has type 1 or its address matches the current
                // account or parentAccount, ignoring case.
                val isMine = (contractview.type == 1 || contract.mailAddress.equals(AccountManager.currentAccountView.accountEntity.account, true) || contract.mailAddress.equals(parentAccount, true))
                try {
                    // Only contacts counted as mine get their last mail date updated; the others
                    // only get their nickname refreshed.
                    var e = if (isMine) {
                        database.updateContractLastMail(contract.mailAddress, contract.nickName, receivedDate, AccountManager.currentAccount())
                    } else {
                        database.updateContractNickname(contract.mailAddress, contract.nickName, AccountManager.currentAccount())
                    }
                    // A non-positive row count means no row existed, so the contact is inserted,
                    // with lastMailDate set first for contacts counted as mine.
                    if (e <= 0) {
                        // 如果是我发的邮件,把我最后发邮件时间更新到联系人对象
                        if (isMine) {
                            contract.lastMailDate = receivedDate
                        }
                        database.insertContract(contract)
                    }
                } catch (e: Exception) {
                }
                // Read back by address because failures above are swallowed; when no row is found
                // the id becomes 0 and the link is still inserted with it.
                contract.contractId = database.getContractByAddress(contract.mailAddress)?.contractId ?: 0L
                //邮件的联系人关系
                database.insertMailContracts(MailContractCrossEntity(mailId, contract.contractId, contractview.type))
            }
        }

    }

    // 创建邮件附件
    fun buildAttachment(
        account: String,
        entity: MailEntity,
        part: Part,
        list: MutableList<AttachmentEntity>
    ) {
        // Built only from part headers and fields already set on entity; no body is read, so size
        // is the reported part size, which javax.mail gives as -1 when unknown.
        val attachment = AttachmentEntity()
        attachment.mailId = entity.mailId
        // 在某些邮件服务器上，附件名从平台层获得的名字里包含前缀：=?gb2312?B?
        // 附件如果有中文名的,要转码一下
        attachment.fileName = decodeMimeText(part.fileName)
        // originalName keeps the raw header value, while fileName and the extension come from the
        // decoded form.
        attachment.originalName = part.fileName
        attachment.folderName = entity.folderName
        attachment.mailSubject = entity.subject
        attachment.sentDate = entity.sentDate
        attachment.receivedDate = entity.receivedDate
        attachment.account = account
        attachment.messageID = entity.messageID
        // baseType drops parameters, so "application/pdf; name=a.pdf" becomes "application/pdf".
        attachment.partType = ContentType(part.contentType).baseType
        // File.extension takes the text after the last dot, or an empty string when there is none;
        // "Report.PDF" gives "pdf".
        attachment.extensionName = File(attachment.fileName).extension.lowercase(Locale.ROOT)
        attachment.size = part.size.toLong()
        list.add(attachment)
    }

    /**
     * 删除文件夹
     *
     */
    fun deleteMailFolder(mailId: Long) {
        try {
            // The directory is found by mailId alone, and deleteRecursively reports whether all of
            // its contents were removed.
            val folder = MailFileStore.getDayDirectory(mailId)
            //如果文件夹存在
            if (folder.exists() && folder.isDirectory) {
                val result = folder.deleteRecursively()
                UiUtils.requireNonNull("删除文件夹path = " + folder.absolutePath + " :" + result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 收集发件人、收件人、抄送人的联系人记录。发件人在黑名单中，或收件人、抄送人中含有随机地址时抛出异常
     */
    fun collectContracts(randomAddress: String, message: Message, account: String, blackList: List<String>): List<ContractView> {
        // Returns contacts in the order sender, To, Cc with types 1, 2 and 3; an address appearing
        // in several headers yields separate entries.
        val list = mutableListOf<ContractView>()
        // 邮件发送人
        var from = message.from
        from?.let {
            for (adr in it) {
                val contractView = ContractView()
                val contract = ContractEntity()
                val tag = decodeMimeText(adr.toString())
                val address = NetworkUtil.extractTagName(tag)
                // The blacklist is compared with the extracted address, ignoring case.
                for (black in blackList) {
                    if (address.equals(black, true)) throw Exception()
                }

                contract.account = account
                // The nickname is the display text before "<" when present, otherwise the local
                // part of the address.
                contract.nickName = firstNonEmpty(NetworkUtil.substringBeforeLt(tag), NetworkUtil.substringBeforeAt(address))
                contract.mailAddress = address
                contractView.contractEntity = contract
                contractView.type = 1
                list.add(contractView)
            }
        }

        // TO
        var sendto = message.getRecipients(Message.RecipientType.TO)
        sendto?.let {
            for (adr in it) {
                val contractView = ContractView()
                val contract = ContractEntity()
                val tag = decodeMimeText(adr.toString())
                val address: String = NetworkUtil.extractTagName(tag)
                // Unlike the blacklist, randomAddress is compared with the whole decoded tag, so a
                // "Name <addr>" entry only matches when randomAddress has that same form.
                if (randomAddress.isNotEmpty() && tag.equals(randomAddress, true)) throw Exception()
                contract.account = account
                contract.nickName = firstNonEmpty(NetworkUtil.substringBeforeLt(tag), NetworkUtil.substringBeforeAt(address))
                contract.mailAddress = address
                contractView.contractEntity = contract
                contractView.type = 2
                list.add(contractView)
            }
        }

        // CC
        var ccuser = message.getRecipients(Message.RecipientType.CC)
        ccuser?.let {
            for (adr in it) {
                val contractView = ContractView()
                val contract = ContractEntity()
                val tag = decodeMimeText(adr.toString())
                val address: String = NetworkUtil.extractTagName(tag)
                if (randomAddress.isNotEmpty() && tag.equals(randomAddress, true)) throw Exception()
                contract.account = account
                contract.nickName = firstNonEmpty(NetworkUtil.substringBeforeLt(tag), NetworkUtil.substringBeforeAt(address))
                contract.mailAddress = address
                contractView.contractEntity = contract
                contractView.type = 3
                list.add(contractView)
            }
        }
        return list
    }

    /**
     * Unlike getContentAndAttachment, this returns the first non-empty text found depth-first and
     * ignores attachments. Other part types and any exception give an empty string.
     */
    fun extractText(part: Part): String {
        var result = ""
        try {
            // 获取邮件内容
            if (part.isMimeType("text/plain") || part.isMimeType("text/html")) {
                val body = part.content.toString()
                var pattern = "<a([^\\>]*?)href=\"(https|http):\\/\\/service\\.exmail\\.qq\\.com\\/cgi-bin\\/help([^\\\"]*?)\"(.[^>]*)?>.+</a>"
                var r = Regex(pattern)
                return r.replace(body, "")
            }

            // 多部件，递归
            if (part.isMimeType("multipart/*")) {

                // 获取复合类型的邮件内容
                val multipart = part.content as Multipart

                // 获取邮件正文部件的数量
                val count = multipart.count
                for (i in 0 until count) {
                    // 获取每个部件
                    val bodyPart = multipart.getBodyPart(i)
                    // Empty children do not stop the loop; when no child has text, the last empty
                    // result is returned.
                    result = extractText(bodyPart)
                    if (result.isNotEmpty()) {
                        // 遇到第一个可读内容即停止
                        break
                    }
                }
                return result
            }

            // 嵌套邮件
            if (part.isMimeType("message/rfc822")) {
                result = extractText(part.content as Part)
                return result
            }
        } catch (e: Exception) {
        }
        return result
    }

}
