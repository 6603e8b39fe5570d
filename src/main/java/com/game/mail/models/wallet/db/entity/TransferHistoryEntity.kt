/*
 * Stores one token transfer record as a Room row and passes it between Android components as a
 * Parcelable. Two foreign keys tie each row to a WalletContractEntity and a WalletEntity, and both
 * cascade, so deleting either parent also deletes its history rows. A parcel carries no field
 * names, so the parcel constructor and writeToParcel must handle the fields in the same order.
 * CREATOR rebuilds objects through that constructor.
 */
package com.game.mail.models.wallet.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(foreignKeys = [
    ForeignKey(entity = WalletContractEntity::class, parentColumns = ["contractId"], childColumns = ["contract_id"], onDelete = ForeignKey.CASCADE),
    ForeignKey(entity = WalletEntity::class, parentColumns = ["walletId"], childColumns = ["wallet_id"], onDelete = ForeignKey.CASCADE)
])
class TransferHistoryEntity() :Parcelable {
    @ColumnInfo(index = true)
    @PrimaryKey(autoGenerate = true)
    var transferHistoryId :Long = 0L

    @ColumnInfo(index = true, name = "contract_id")
    var contractId :Long = 0L

    @ColumnInfo(index = true, name = "wallet_id")
    var walletId :Long = 0L

    /**
     * Block, amount and gas values are stored as text, so ordering or arithmetic needs a parse
     * first; for example, "9" sorts after "10" as text.
     */
    var blockNumber :String = ""

    /**
     * Unlike the block fields beside it, the time is a Long, so queries can order by it
     * numerically.
     */
    var timeStamp :Long = 0L

    var hash :String = ""

    var nonce: String = ""

    var blockHash :String = ""

    var transactionIndex :String = ""

    var from :String = ""

    var to :String = ""

    var value :String = ""

    var gas :String = ""

    var gasPrice :String = ""

    /**
     * The flag crosses the parcel as one byte: true is written as 1, and any nonzero byte reads
     * back as true.
     */
    var error :Boolean = false

    var errorMsg :String = ""

    var txreceipt_status :String = ""

    var input :String = ""

    var contractAddress :String = ""

    var cumulativeGasUsed :String = ""

    var gasUsed :String = ""

    var confirmations :String = ""

    var tokenName: String = ""

    var tokenSymbol: String = ""

    var tokenDecimal: String = ""

    /**
     * Reads the fields in the exact order writeToParcel wrote them, and turns any null string into
     * "" so the non-null Kotlin types still hold; a new field needs its read and its write at the
     * same position in both methods.
     */
    constructor(parcel: Parcel) : this() {
        transferHistoryId = parcel.readLong()
        contractId = parcel.readLong()
        walletId = parcel.readLong()
        blockNumber = parcel.readString() ?: ""
        timeStamp = parcel.readLong()
        hash = parcel.readString() ?: ""
        nonce = parcel.readString() ?: ""
        blockHash = parcel.readString() ?: ""
        transactionIndex = parcel.readString() ?: ""
        from = parcel.readString() ?: ""
        to = parcel.readString() ?: ""
        value = parcel.readString() ?: ""
        gas = parcel.readString() ?: ""
        gasPrice = parcel.readString() ?: ""
        error = parcel.readByte() != 0.toByte()
        errorMsg = parcel.readString() ?: ""
        txreceipt_status = parcel.readString() ?: ""
        input = parcel.readString() ?: ""
        contractAddress = parcel.readString() ?: ""
        cumulativeGasUsed = parcel.readString() ?: ""
        gasUsed = parcel.readString() ?: ""
        confirmations = parcel.readString() ?: ""
        tokenName = parcel.readString() ?: ""
        tokenSymbol = parcel.readString() ?: ""
        tokenDecimal = parcel.readString() ?: ""
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(transferHistoryId)
        parcel.writeLong(contractId)
        parcel.writeLong(walletId)
        parcel.writeString(blockNumber)
        parcel.writeLong(timeStamp)
        parcel.writeString(hash)
        parcel.writeString(nonce)
        parcel.writeString(blockHash)
        parcel.writeString(transactionIndex)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(value)
        parcel.writeString(gas)
        parcel.writeString(gasPrice)
        parcel.writeByte(if (error) 1 else 0)
        parcel.writeString(errorMsg)
        parcel.writeString(txreceipt_status)
        parcel.writeString(input)
        parcel.writeString(contractAddress)
        parcel.writeString(cumulativeGasUsed)
        parcel.writeString(gasUsed)
        parcel.writeString(confirmations)
        parcel.writeString(tokenName)
        parcel.writeString(tokenSymbol)
        parcel.writeString(tokenDecimal)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable mechanism looks up on the class.
     */
    companion object CREATOR : Parcelable.Creator<TransferHistoryEntity> {
        override fun createFromParcel(parcel: Parcel): TransferHistoryEntity {
            return TransferHistoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<TransferHistoryEntity?> {
            // Every slot starts as null, and the caller fills the slots.
            return arrayOfNulls(size)
        }
    }
}
