/*
 * Stores one contact for each pair of owning account and mail address, together with its IM
 * settings, pin and star flags and the newest mail seen in that conversation. Several values are
 * worked out when they are read rather than taken from storage: the nickname depends on who is
 * logged in, and the key depends on the two address fields. Objects are compared by contractId
 * alone. The parcel constructor reads fields in exactly the order writeToParcel writes them, so a
 * new field has to go at the same position in both.
 */
package com.game.mail.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.res.AccountManager
import net.calnovan.NetworkUtil

@Entity(indices = [Index(value = ["account", "mailAddress"], unique = true)])
class ContractEntity() : Parcelable {
    /**
     * 联系人昵称
     */
    var nickName: String = ""
        get() {
            // 联系人就是当前登录账户时，优先使用账户昵称
            val nickNameFixed = if (AccountManager.currentAccountView.accountEntity.account.equals(mailAddress, ignoreCase = true)) {
                // When the contact is the logged-in account itself (compared ignoring case), the
                // account's own nickname wins if it is non-empty.
                val nickName = AccountManager.currentAccountView.mailAccountEntity?.accountNickName ?: ""
                if (nickName.isNotEmpty()) nickName else ""
            } else ""
            // Otherwise the stored field is used, and if that is blank the result of
            // NetworkUtil.substringBeforeAt(mailAddress) is used instead. writeToParcel also reads
            // this getter, so after a parcel round trip the field holds the resolved name rather
            // than the raw stored one.
            return nickNameFixed.ifEmpty { field.ifBlank { NetworkUtil.substringBeforeAt(mailAddress) } }
        }

    /**
     * 联系人邮件地址（唯一的）
     */
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    var mailAddress: String = ""

    /**
     * 归属于当前登陆账户（唯一的）
     */
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    var account: String = ""

    var avatarImage: String = ""

    /**
     * Im是否通知
     */
    var imIsNotification: Boolean = true

    /**
     * 是否显示在消息列表
     */
    var showInIm: Boolean = true

    /**
     * 自增主键
     */
    @PrimaryKey(autoGenerate = true)
    var contractId: Long = 0L

    /**
     * 联系人Im会话的最新时间
     */
    var lastMailDate: Long = 0L

    var avatarColor: Int = 0

    /**
     * 是否置顶
     */
    var isTop: Boolean = false

    /**
     * 是否标星
     */
    var isStar: Boolean = false

    /**
     * 会话最新邮件的uid
     */
    var newestUid: Long = 0

    var contractKey: String? = null
        get() = account + mailAddress

    /**
     * The read order here must match writeToParcel field for field: contractId, nickName,
     * mailAddress, account, lastMailDate, avatar fields, the four flags as bytes, newestUid, then
     * contractKey.
     */
    constructor(parcel: Parcel) : this() {
        contractId = parcel.readLong()
        nickName = parcel.readString() ?: ""
        mailAddress = parcel.readString() ?: ""
        account = parcel.readString() ?: ""
        lastMailDate = parcel.readLong()
        avatarImage = parcel.readString() ?: ""
        avatarColor = parcel.readInt()
        isTop = parcel.readByte() != 0.toByte()
        isStar = parcel.readByte() != 0.toByte()
        imIsNotification = parcel.readByte() != 0.toByte()
        showInIm = parcel.readByte() != 0.toByte()
        newestUid = parcel.readLong()
        contractKey = parcel.readString() ?: ""
    }

    override fun toString(): String {
        return "$nickName&lt;$mailAddress&gt;;"
    }

    companion object CREATOR : Parcelable.Creator<ContractEntity> {
        override fun createFromParcel(parcel: Parcel): ContractEntity {
            return ContractEntity(parcel)
        }

        override fun newArray(size: Int): Array<ContractEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only contractId is compared, so two unsaved entities that both still have id 0 are equal
     * even when their addresses differ.
     */
    override fun equals(other: Any?): Boolean {
        return !(other == null || other !is ContractEntity) && this.contractId == other.contractId
    }

    override fun hashCode(): Int {
        // Folds the high 32 bits of the id into the low 32 bits, so the hash agrees with equals.
        // For example, id 5 hashes to 5.
        return (contractId xor contractId.ushr(32)).toInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(contractId)
        parcel.writeString(nickName)
        parcel.writeString(mailAddress)
        parcel.writeString(account)
        parcel.writeLong(lastMailDate)
        parcel.writeString(avatarImage)
        parcel.writeInt(avatarColor)
        parcel.writeByte(if (isTop) 1 else 0)
        parcel.writeByte(if (isStar) 1 else 0)
        parcel.writeByte(if (imIsNotification) 1 else 0)
        parcel.writeByte(if (showInIm) 1 else 0)
        parcel.writeLong(newestUid)
        parcel.writeString(contractKey)
    }
}
