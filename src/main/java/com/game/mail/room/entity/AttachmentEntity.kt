package com.game.mail.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * When foreign keys are enforced, every mailId must exist in MailEntity. With no onDelete action,
 * a mail cannot be deleted while attachments still reference it. The mailId index keeps these
 * checks from scanning the table.
 */
@Entity(
    indices = [Index("mailId"),
    ],
    foreignKeys = [ForeignKey(
        entity = MailEntity::class,
        parentColumns = ["mailId"],
        childColumns = ["mailId"]
    )]
)
class AttachmentEntity() : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, so the two must be changed together.
     */
    constructor(parcel: Parcel) : this() {
        attachmentId = parcel.readLong()
        mailId = parcel.readLong()
        fileName = parcel.readString() ?: ""
        originalName = parcel.readString() ?: ""
        mailSubject = parcel.readString() ?: ""
        filePath = parcel.readString() ?: ""
        folderName = parcel.readString() ?: ""
        fromAddress = parcel.readString() ?: ""
        sentDate = parcel.readLong()
        size = parcel.readLong()
        receivedDate = parcel.readLong()
        account = parcel.readString() ?: ""
        messageID = parcel.readString() ?: ""
        partType = parcel.readString() ?: ""
        extensionName = parcel.readString() ?: ""
    }

    //自增主键
    @PrimaryKey(autoGenerate = true)
    var attachmentId: Long = 0

    //邮件id
    var mailId: Long = 0
        set(value) {
            field = value
        }

    //邮件附件名称
    var fileName: String = ""

    //原始文件名称
    var originalName: String = ""

    var mailSubject: String = ""

    //附件存储地址
    var filePath: String = ""

    var folderName: String = ""

    //发送地址
    var fromAddress: String = ""

    //发送时间
    var sentDate: Long = 0L

    //文件大小
    var size: Long = 0L

    //接收时间
    var receivedDate: Long = 0L

    // 用户账号
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    var account: String = ""

    //邮件唯一标识
    var messageID: String = ""

    var partType: String = ""

    var extensionName: String = ""
    override fun toString(): String {
        return "AttachmentEntity(attachmentId=$attachmentId, mailId=$mailId, fileName='$fileName', originalName='$originalName', mailSubject='$mailSubject', filePath='$filePath', folderName='$folderName', fromAddress='$fromAddress', sentDate=$sentDate, size=$size, receivedDate=$receivedDate, account='$account', messageID='$messageID', partType='$partType', extensionName='$extensionName')"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality is decided by hashCode alone: by filePath when it is set, otherwise by
     * attachmentId.
     */
    override fun equals(other: Any?): Boolean {
        return other is AttachmentEntity && hashCode() == other.hashCode()
    }

    /**
     * Folds the 64-bit id into an int. For example, id 5 gives 5, and id 4294967297 (2^32+1) gives
     * 0.
     */
    override fun hashCode(): Int {
        if (filePath.isEmpty()) {
            return (attachmentId xor (attachmentId ushr 32)).toInt()
        }
        return filePath.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attachmentId)
        parcel.writeLong(mailId)
        parcel.writeString(fileName)
        parcel.writeString(originalName)
        parcel.writeString(mailSubject)
        parcel.writeString(filePath)
        parcel.writeString(folderName)
        parcel.writeString(fromAddress)
        parcel.writeLong(sentDate)
        parcel.writeLong(size)
        parcel.writeLong(receivedDate)
        parcel.writeString(account)
        parcel.writeString(messageID)
        parcel.writeString(partType)
        parcel.writeString(extensionName)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentEntity> {
        override fun createFromParcel(parcel: Parcel): AttachmentEntity {
            return AttachmentEntity(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentEntity?> {
            return arrayOfNulls(size)
        }
    }

}
