/*
 * Holds one browser-history row in Room and lets it travel between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so any added field must go into both at the same position.
 */
package com.game.mail.models.wallet.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class BrowserHistoryEntity() : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var browserHistoryId: Long = 0//自增+1
    var iconUrl: String = ""
    var url: String = ""
    var name: String=""
    var chainName: String = ""
    var isRecommend: Boolean = false
    var insertTime:Long=0

    constructor(parcel: Parcel) : this() {
        browserHistoryId = parcel.readLong()
        // A null string in the parcel becomes "", which keeps these fields non-null.
        iconUrl = parcel.readString() ?: ""
        url = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        chainName = parcel.readString() ?: ""
        // Stored as one byte, 1 or 0; any non-zero byte reads back as true.
        isRecommend = parcel.readByte() != 0.toByte()
        insertTime =parcel.readLong()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(browserHistoryId)
        parcel.writeString(iconUrl)
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(chainName)
        parcel.writeByte(if (isRecommend) 1 else 0)
        parcel.writeLong(insertTime)
    }

    companion object CREATOR : Parcelable.Creator<BrowserHistoryEntity> {
        override fun createFromParcel(parcel: Parcel): BrowserHistoryEntity {
            return BrowserHistoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<BrowserHistoryEntity?> {
            return arrayOfNulls(size)
        }
    }

}
