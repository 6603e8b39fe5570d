/*
 * Defines a Room view in which each row is one mail-to-contact link, with the contact's columns
 * embedded and the link's mailId and type alongside them. It is parcelled by nesting the contact
 * as its own Parcelable, followed by the two link fields.
 */
package com.game.mail.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.DatabaseView
import androidx.room.Embedded
import androidx.room.Ignore

/**
 * The left join starts from the link table. A link whose contractId has no contact row therefore
 * yields all-null contact columns, and Room then leaves contractEntity null.
 */
@DatabaseView(
    "select C.*,mailId,type from MailContractCrossEntity as R left join ContractEntity as C on R.contractId = C.contractId"
)
class ContractView() : Parcelable {

    @Embedded
    var contractEntity: ContractEntity? = null

    var mailId: Long = 0L

    /**
     * 合约类型
     */
    var type = 0

    @Ignore
    constructor(contractEntity: ContractEntity, mailId: Long = 0L, type: Int = 0) : this() {
        this.contractEntity = contractEntity
        this.mailId = mailId
        this.type = type
    }

    constructor(source: Parcel) : this() {
        // A null contact in the parcel is replaced with an empty ContractEntity. A view rebuilt
        // from a parcel therefore never has a null contact, even though writeToParcel may have
        // written null.
        contractEntity = source.readParcelable(ContractEntity::class.java.classLoader) ?: ContractEntity()
        mailId = source.readLong()
        type = source.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Delegates to ContractEntity.toString, and prints "null" when there is no contact.
        return "$contractEntity"
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(contractEntity, flags)
        dest.writeLong(mailId)
        dest.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<ContractView> {
        override fun createFromParcel(parcel: Parcel): ContractView {
            return ContractView(parcel)
        }

        override fun newArray(size: Int): Array<ContractView?> {
            return arrayOfNulls(size)
        }
    }
}
