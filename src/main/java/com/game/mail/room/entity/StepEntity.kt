/*
 * Room row recording a step count with two timestamps, parcelable for passing between Android
 * components.
 */
package com.game.mail.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on insertTimestamp allows one row per insert time. A second row with the same
 * value fails the constraint unless the insert's conflict strategy says otherwise.
 */
@Entity(indices = [Index(value = ["insertTimestamp"], unique = true)])
class StepEntity() : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var stepId: Long = 0

    var stepTimestamp: Long = 0
    var insertTimestamp: Long = 0
    var stepCount: Int = 0

    /**
     * Reads stepId, stepTimestamp, insertTimestamp and stepCount in the same order writeToParcel
     * writes them.
     */
    constructor(parcel: Parcel) : this() {
        stepId = parcel.readLong()
        stepTimestamp = parcel.readLong()
        insertTimestamp = parcel.readLong()
        stepCount = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(stepId)
        parcel.writeLong(stepTimestamp)
        parcel.writeLong(insertTimestamp)
        parcel.writeInt(stepCount)
    }

    companion object CREATOR : Parcelable.Creator<StepEntity> {
        override fun createFromParcel(parcel: Parcel): StepEntity {
            return StepEntity(parcel)
        }

        override fun newArray(size: Int): Array<StepEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "StepEntity(stepId=$stepId, stepTimestamp=$stepTimestamp, insertTimestamp=$insertTimestamp, stepCount=$stepCount)"
    }

}
