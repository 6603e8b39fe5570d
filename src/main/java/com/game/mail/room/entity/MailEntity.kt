/*
 * Room table row for one mail, also parcelable so it can be passed between Android components.
 * Stored columns hold the header, flags, body and summary. checked and replyMessage are @Ignore,
 * so they live only in memory and in parcels. writeToParcel and the Parcel constructor walk the
 * fields in one fixed order, and replyMessage nests another MailEntity in the same format.
 */
package com.game.mail.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("mailId")])
class MailEntity() : Parcelable {

    var subject: String = ""
    var messageID: String = ""

    /**
     * 延迟操作
     */
    var delayedOperation: Int = 0
    /**
     * 邮箱发件人地址
     */
    @ColumnInfo(collate = ColumnInfo.NOCASE) var account: String = ""
    /**
     * 邮件本地地址
     */
    var folderName: String = ""
    var sentDate: Long = 0
    var receivedDate: Long = 0
    var needReply: Boolean = false
    var isReaded: Boolean = false
    var isFavorite: Boolean = false
    var containsAttachments: Boolean = false

    /**
     * 邮件远程序列号
     */
    var messageNum: Int = 0
    /**
     * 邮件是否只下载了概要信息
     */
    var full: Boolean = false
    /**
     * 邮件文本
     */
    var content: String = ""

    /**
     * 邮件摘要
     */
    var abstractStr: String = ""

    var json: String = ""

    /**
     * 账号+邮箱+UID+messageID
     *
     * 用来唯一区分邮件
     */
    var mailKey: String = ""
        get() = account + folderName + uid + messageID

    /**
     * With autoGenerate, Room treats 0 as unset and assigns a new id on insert, so new entities
     * keep the default.
     */
    @PrimaryKey(autoGenerate = true)
    var mailId: Long = 0
    /**
     * 邮件远程UID
     */
    var uid: Long = 0

    /**
     * An in-memory flag that Room neither stores nor loads; it is still carried through parcels.
     */
    @Ignore
    var checked: Boolean = false

    /**
     * 记录每封邮件是否为回复邮件
     */
    var isReply: Boolean = false

    /**
     * 记录每封邮件是否为转发邮件
     */
    var isReplyAll: Boolean = false

    /**
     * 回复邮件
     */
    @Ignore
    var replyMessage: MailEntity? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor must mirror field for field.
     * Booleans go out as one byte each, 1 for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.mailId)
        dest.writeLong(this.uid)
        dest.writeString(this.subject)
        dest.writeLong(this.sentDate)
        dest.writeLong(this.receivedDate)
        dest.writeByte(if (this.needReply) 1 else 0)
        dest.writeByte(if (this.isReaded) 1 else 0)
        dest.writeByte(if (this.isFavorite) 1 else 0)
        dest.writeByte(if (this.containsAttachments) 1 else 0)
        dest.writeString(this.messageID)
        dest.writeInt(this.messageNum)
        dest.writeString(this.account)
        dest.writeString(this.folderName)
        dest.writeByte(if (this.full) 1 else 0)
        dest.writeString(this.content)
        dest.writeString(this.abstractStr)
        dest.writeString(this.json)
        // mailKey's getter always rebuilds account + folderName + uid + messageID, so this writes
        // the concatenation. For example, account "a", folder "INBOX", uid 7 and messageID "m1"
        // give "aINBOX7m1".
        dest.writeString(this.mailKey)
        dest.writeByte(if (this.checked) 1 else 0)
        dest.writeByte(if (this.isReply) 1 else 0)
        dest.writeByte(if (this.isReplyAll) 1 else 0)
        // writeParcelable handles a null replyMessage and otherwise recurses, so a chain of
        // replies is written depth-first.
        dest.writeParcelable(this.replyMessage, flags)
    }

    /**
     * Reads back in writeToParcel's order. Any byte other than 0 becomes true, and null strings
     * become empty.
     */
    constructor(`in`: Parcel) : this() {
        this.mailId = `in`.readLong()
        this.uid = `in`.readLong()
        this.subject = `in`.readString().orEmpty()
        this.sentDate = `in`.readLong()
        this.receivedDate = `in`.readLong()
        this.needReply = `in`.readByte().toInt() != 0
        this.isReaded = `in`.readByte().toInt() != 0
        this.isFavorite = `in`.readByte().toInt() != 0
        this.containsAttachments = `in`.readByte().toInt() != 0
        this.messageID = `in`.readString().orEmpty()
        this.messageNum = `in`.readInt()
        this.account = `in`.readString().orEmpty()
        this.folderName = `in`.readString().orEmpty()
        this.full = `in`.readByte().toInt() != 0
        this.content = `in`.readString().orEmpty()
        this.abstractStr = `in`.readString().orEmpty()
        this.json = `in`.readString().orEmpty()
        // The value lands in the backing field, but reads of mailKey still go through the getter
        // and return the concatenation of the current fields.
        this.mailKey = `in`.readString().orEmpty()
        this.checked = `in`.readByte().toInt() != 0
        this.isReply = `in`.readByte().toInt() != 0
        this.isReplyAll = `in`.readByte().toInt() != 0
        // Yields null when a null replyMessage was written.
        this.replyMessage = `in`.readParcelable(MailEntity::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<MailEntity> {
        override fun createFromParcel(parcel: Parcel): MailEntity {
            return MailEntity(parcel)
        }

        override fun newArray(size: Int): Array<MailEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "MailEntity(mailId=$mailId, uid=$uid, subject='$subject', sentDate=$sentDate, receivedDate=$receivedDate, needReply=$needReply, isReaded=$isReaded, isFavorite=$isFavorite, containsAttachments=$containsAttachments, messageID='$messageID', messageNum=$messageNum, account='$account', folderName='$folderName', full=$full, content='$content', abstractStr='$abstractStr', json='$json', checked=$checked, isReply=$isReply, isReplyAll=$isReplyAll, replyMessage=$replyMessage)"
    }


}
