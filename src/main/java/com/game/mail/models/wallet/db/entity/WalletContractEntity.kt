/*
 * Describes one token contract on a chain as a Room row and as a Parcelable. updateFrom refreshes
 * the descriptive fields from a ContractBean and keeps the id, the chain link and the deleted
 * flag, so an existing row can be updated in place. The chain foreign key cascades, so deleting a
 * ChainEntity removes its contracts, and TransferHistoryEntity's own cascade then removes their
 * history.
 */
package com.game.mail.models.wallet.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.game.mail.net.response.ContractBean

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = ChainEntity::class,
            parentColumns = ["chainId"],
            childColumns = ["chain_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
class WalletContractEntity() : Parcelable {

    @ColumnInfo(index = true)
    @PrimaryKey(autoGenerate = true)
    var contractId: Long = 0L

    var address: String = ""
    var name: String = ""
    var symbol: String = ""
    var coinImage :String  = ""
    /**
     * These defaults apply only to objects built with the no-arg constructor; a parcel read takes
     * whatever int was written and turns a null tokenType into "" rather than "erc20".
     */
    var decimals: Int  = 18
    var tokenType: String = "erc20"
    /**
     * The rate is held as text with default "0", so any arithmetic on it needs a parse.
     */
    var coinRate:String = "0"
    var transferContractHistoryUrl :String = ""
    var deleted:Boolean = false

    @ColumnInfo(index = true, name = "chain_id")
    var chainId: Long = 0L
    /**
     * Copies eight fields one to one, and only the history URL changes name on the way. Nothing is
     * saved here, so the caller must write the row back through Room.
     */
    fun updateFrom(contractBean: ContractBean) {
        address = contractBean.address
        name = contractBean.name
        symbol = contractBean.symbol
        coinImage = contractBean.coinImage
        decimals = contractBean.decimals
        tokenType = contractBean.tokenType
        coinRate = contractBean.coinRate
        transferContractHistoryUrl = contractBean.transferHistoryUrl
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; deleted travels as a byte,
     * with 1 meaning true.
     */
    constructor(parcel: Parcel) : this() {
        contractId = parcel.readLong()
        address = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        symbol = parcel.readString() ?: ""
        coinImage = parcel.readString() ?: ""
        decimals = parcel.readInt()
        tokenType = parcel.readString() ?: ""
        coinRate = parcel.readString() ?: ""
        transferContractHistoryUrl = parcel.readString() ?: ""
        deleted = parcel.readByte() != 0.toByte()
        chainId = parcel.readLong()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(contractId)
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeString(symbol)
        parcel.writeString(coinImage)
        parcel.writeInt(decimals)
        parcel.writeString(tokenType)
        parcel.writeString(coinRate)
        parcel.writeString(transferContractHistoryUrl)
        parcel.writeByte(if (deleted) 1 else 0)
        parcel.writeLong(chainId)
    }

    companion object CREATOR : Parcelable.Creator<WalletContractEntity> {
        override fun createFromParcel(parcel: Parcel): WalletContractEntity {
            return WalletContractEntity(parcel)
        }

        override fun newArray(size: Int): Array<WalletContractEntity?> {
            return arrayOfNulls(size)
        }
    }
}
