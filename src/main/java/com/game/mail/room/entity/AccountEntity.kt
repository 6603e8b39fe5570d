package com.game.mail.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.res.AppStrings
import util.substringBeforeAt

@Entity(indices = [Index("account", unique = true)])
class AccountEntity() : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. account and parentAccount are
     * not parcelled, so they come back empty.
     */
    constructor(parcel: Parcel) : this() {
        accountId = parcel.readLong()
        password = parcel.readString() ?: ""
        nickname = parcel.readString() ?: ""
        loginDate = parcel.readLong()
        showImageInMail = parcel.readByte() != 0.toByte()
        avatarImage = parcel.readString() ?: ""
        avatarColor = parcel.readInt()
        isOpenNotification = parcel.readByte() != 0.toByte()
        isReceiveMail = parcel.readByte() != 0.toByte()
        sign = parcel.readString() ?: ""
        signOpen = parcel.readByte() != 0.toByte()
        protocolType = parcel.readString() ?: ""
        host = parcel.readString() ?: ""
        port = parcel.readInt()
        isSSL = parcel.readByte() != 0.toByte()
        smtpHost = parcel.readString() ?: ""
        smtpPort = parcel.readInt()
        smtpIsSSL = parcel.readByte() != 0.toByte()
        gameUID = parcel.readLong()
        changeSign = parcel.readByte() != 0.toByte()
    }

    /**
     * The getter always returns lowercase, and NOCASE makes the unique index reject case variants
     * of an existing account.
     */
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    var account: String = ""
        get() = field.lowercase()
    var password: String = ""

    /**
     * A blank nickname falls back to account.substringBeforeAt(). writeToParcel stores that
     * derived value, so it survives a parcel round trip even though account does not.
     */
    var nickname: String = ""
        get() {
            return if (field.isBlank()) {
                account.substringBeforeAt()
            } else field
        }
    var loginDate: Long = System.currentTimeMillis()
    var showImageInMail = true

    var avatarImage: String = ""

    //是否接受邮件
    var isReceiveMail = true

    /**
     * Unless changeSign is true the getter returns the default tail text, so setting sign alone
     * changes nothing visible.
     */
    var sign: String = AppStrings.PermissionStrings.defaultTailTipStr
        get() = if (changeSign) field else AppStrings.PermissionStrings.defaultTailTipStr
    var signOpen = true

    //邮件协议(IMAP,POP3...)
    var protocolType = ""

    //邮件服务器地址
    var host = ""
    var smtpHost = ""

    /**
     * Empty means this account is its own parent; the result is lowercase either way.
     */
    var parentAccount: String = ""
        get() {
            return if (field.isEmpty()) account else field.lowercase()
        }

    /**
     * Defaults to -1. AccountView joins MailAccountEntity where uid equals this value.
     */
    var gameUID: Long = -1L

    @PrimaryKey(autoGenerate = true)
    var accountId: Long = 0
    var avatarColor = 0
    var isOpenNotification = false
    var port = 0

    //是否开启SSL传输
    var isSSL = false
    var smtpPort = 0

    var smtpIsSSL = false
    var changeSign = false
    override fun toString(): String {
        return "AccountEntity(accountId=$accountId, password='***', nickname='$nickname', loginDate=$loginDate, showImageInMail=$showImageInMail, avatarImage='$avatarImage', avatarColor=$avatarColor, isOpenNotification=$isOpenNotification, isReceiveMail=$isReceiveMail, sign='$sign', signOpen=$signOpen, protocolType='$protocolType', host='$host', port=$port, isSSL=$isSSL, smtpHost='$smtpHost', smtpPort=$smtpPort, smtpIsSSL=$smtpIsSSL, gameUID=$gameUID, changeSign=$changeSign)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Parcel constructor. A new field goes into both at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(accountId)
        parcel.writeString(password)
        parcel.writeString(nickname)
        parcel.writeLong(loginDate)
        parcel.writeByte(if (showImageInMail) 1 else 0)
        parcel.writeString(avatarImage)
        parcel.writeInt(avatarColor)
        parcel.writeByte(if (isOpenNotification) 1 else 0)
        parcel.writeByte(if (isReceiveMail) 1 else 0)
        parcel.writeString(sign)
        parcel.writeByte(if (signOpen) 1 else 0)
        parcel.writeString(protocolType)
        parcel.writeString(host)
        parcel.writeInt(port)
        parcel.writeByte(if (isSSL) 1 else 0)
        parcel.writeString(smtpHost)
        parcel.writeInt(smtpPort)
        parcel.writeByte(if (smtpIsSSL) 1 else 0)
        parcel.writeLong(gameUID)
        parcel.writeByte(if (changeSign) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AccountEntity> {
        override fun createFromParcel(parcel: Parcel): AccountEntity {
            return AccountEntity(parcel)
        }

        override fun newArray(size: Int): Array<AccountEntity?> {
            return arrayOfNulls(size)
        }
    }

}
