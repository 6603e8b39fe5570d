/*
 * Links one wallet to one token contract and stores its balance string and a visibility flag, kept
 * in Room and passed between components as a Parcelable. Both foreign keys cascade, so deleting
 * the parent wallet or contract row also removes its balance rows.
 */
package com.game.mail.models.wallet.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = WalletContractEntity::class,
            parentColumns = ["contractId"],
            childColumns = ["contract_id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = WalletEntity::class,
            parentColumns = ["walletId"],
            childColumns = ["wallet_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
class ContractBalanceEntity() : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var contractBalanceId: Long = 0

    /**
     * Both key columns are indexed so that cascading deletes and lookups by parent avoid a full
     * table scan.
     */
    @ColumnInfo(name = "contract_id", index = true)
    var contractId: Long = 0

    @ColumnInfo(name = "wallet_id", index = true)
    var walletId: Long = 0
    var tokenBalance: String = ""
        get() = if (field.isEmpty()) "0" else field
    var show: Boolean=true//是否显示

    constructor(parcel: Parcel) : this() {
        contractBalanceId = parcel.readLong()
        tokenBalance = parcel.readString() ?: ""
        contractId = parcel.readLong()
        walletId = parcel.readLong()
        show = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(contractBalanceId)
        parcel.writeString(tokenBalance)
        parcel.writeLong(contractId)
        parcel.writeLong(walletId)
        parcel.writeByte(if (show) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ContractBalanceEntity> {
        override fun createFromParcel(parcel: Parcel): ContractBalanceEntity {
            return ContractBalanceEntity(parcel)
        }

        override fun newArray(size: Int): Array<ContractBalanceEntity?> {
            return arrayOfNulls(size)
        }
    }


}
