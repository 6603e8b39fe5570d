package com.game.mail.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 邮件和联系人中间表
 */
@Entity(indices = [Index(value = ["mailId", "contractId", "type"], unique = true)])
class MailContractCrossEntity() : Parcelable {

    /**
     * 邮件id
     */
    var mailId: Long = 0L

    /**
     * 合约id
     */
    var contractId: Long = 0L

    /**
     * crossId is not included in this output.
     */
    override fun toString(): String {
        return "MailContractCrossEntity(mailId=$mailId, contractId=$contractId, type=$type)"
    }


    /**
     * 邮件和联系人的关系类型
     */
    var type = 0

    @PrimaryKey(autoGenerate = true)
    var crossId: Long = 0

    @Ignore
    constructor(mailId: Long, contractId: Long, type: Int = 0) : this() {
        this.mailId = mailId
        this.contractId = contractId
        this.type = type
    }

    @Ignore
    constructor(parcel: Parcel) : this() {
        crossId = parcel.readLong()
        mailId = parcel.readLong()
        contractId = parcel.readLong()
        type = parcel.readInt()
    }

    companion object CREATOR : Parcelable.Creator<MailContractCrossEntity> {
        override fun createFromParcel(parcel: Parcel): MailContractCrossEntity {
            return MailContractCrossEntity(parcel)
        }

        override fun newArray(size: Int): Array<MailContractCrossEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(crossId)
        dest.writeLong(mailId)
        dest.writeLong(contractId)
        dest.writeInt(type)
    }
}
