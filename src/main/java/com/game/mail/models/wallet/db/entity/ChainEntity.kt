/*
 * Keeps one blockchain's display and network settings as a Room row, refreshed from a server
 * ChainBean through updateFrom and passed between components as a Parcelable. The sign column is
 * unique, so it identifies a chain across refreshes, while chainId is the local key. The Parcel
 * read order and write order must match field for field.
 */
package com.game.mail.models.wallet.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.game.mail.net.response.ChainBean

/**
 * A second row with an existing sign breaks the unique index, so the DAO's conflict strategy
 * decides whether that insert fails or replaces the row.
 */
@Entity(indices = [Index(value = ["sign"],unique = true)])
class ChainEntity() : Parcelable {

    var urlStr:String=""
    var node:Long=0
    var chainUrlId:Long=0//chain bean 的id
    var name=""
    var symbol=""
    var sign=""
    var iconNormal=""
    var iconSelected=""
    var bgColors=""
    var bgIcon=""
    var nameColor=""
    var addressColor=""
    var mainChain = 1//是否是app的主网络
    //交易记录列表
    var transferHistoryUrl=""
    var transferSign=""
    /**
     * At 0, Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(index = true)
    var chainId: Long = 0//自增

    //是否已删除
    var deleted=false

    /**
     * chainId is read first even though it is declared last, because the read order follows
     * writeToParcel rather than the declaration order.
     */
    constructor(parcel: Parcel) : this() {
        chainId = parcel.readLong()
        urlStr = parcel.readString() ?: ""
        node = parcel.readLong()
        chainUrlId = parcel.readLong()
        name = parcel.readString() ?: ""
        symbol = parcel.readString() ?: ""
        sign = parcel.readString() ?: ""
        iconNormal = parcel.readString() ?: ""
        iconSelected = parcel.readString() ?: ""
        bgColors = parcel.readString() ?: ""
        bgIcon = parcel.readString() ?: ""
        nameColor = parcel.readString() ?: ""
        addressColor = parcel.readString() ?: ""
        mainChain = parcel.readInt()
        transferHistoryUrl = parcel.readString() ?: ""
        transferSign = parcel.readString() ?: ""
        deleted = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(chainId)
        parcel.writeString(urlStr)
        parcel.writeLong(node)
        parcel.writeLong(chainUrlId)
        parcel.writeString(name)
        parcel.writeString(symbol)
        parcel.writeString(sign)
        parcel.writeString(iconNormal)
        parcel.writeString(iconSelected)
        parcel.writeString(bgColors)
        parcel.writeString(bgIcon)
        parcel.writeString(nameColor)
        parcel.writeString(addressColor)
        parcel.writeInt(mainChain)
        parcel.writeString(transferHistoryUrl)
        parcel.writeString(transferSign)
        parcel.writeByte(if (deleted) 1 else 0)
    }


    /**
     * Copies every server-supplied field but leaves chainId and deleted alone, so a refreshed row
     * keeps its local key and its deleted mark; a row with chainId 5 and deleted true is still 5
     * and true afterwards.
     */
    fun updateFrom(chainBean: ChainBean) {
        this.urlStr = chainBean.urlStr
        this.node = chainBean.node
        // The bean's own id goes into chainUrlId, not into the primary key.
        this.chainUrlId = chainBean.id
        this.name = chainBean.name
        this.symbol = chainBean.symbol
        this.sign = chainBean.sign
        this.iconNormal = chainBean.iconNormal
        this.iconSelected = chainBean.iconSelected
        this.bgColors = chainBean.bgColors
        this.bgIcon = chainBean.bgIcon
        this.nameColor = chainBean.nameColor
        this.addressColor = chainBean.addressColor
        this.mainChain = chainBean.isAppMainChain
        this.transferHistoryUrl = chainBean.transferHistoryUrl
        this.transferSign = chainBean.transferSign
    }
    companion object CREATOR : Parcelable.Creator<ChainEntity> {
        override fun createFromParcel(parcel: Parcel): ChainEntity {
            return ChainEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChainEntity?> {
            return arrayOfNulls(size)
        }
    }
}
