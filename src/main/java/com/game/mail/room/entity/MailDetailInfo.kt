/*
 * Bundles one mail row with its attachments and contact rows for Room, and makes the bundle
 * parcelable. Room fills mailEntity through @Embedded and fills both lists through @Relation on
 * mailId. The address getters split contracts by type into per-type lists cached in contractMap.
 * That cache is neither stored nor parceled, so it is built lazily on the first getter call and
 * reset by copyFrom when the contents are swapped.
 */
package com.game.mail.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import model.ListItem

class MailDetailInfo() : ListItem(), Parcelable {
    /**
     * Room maps the MailEntity columns straight into this object, and its mailId is the parent key
     * that both relations below join on.
     */
    @Embedded
    var mailEntity: MailEntity = MailEntity()
    //附件
    @Relation(entity = AttachmentEntity::class, parentColumn = "mailId", entityColumn = "mailId")
    var attachments: MutableList<AttachmentEntity> = mutableListOf()
    //联系人列表
    @Relation(entity = ContractView::class, parentColumn = "mailId", entityColumn = "mailId")
    var contracts: MutableList<ContractView> = mutableListOf()

    // Cached contacts per address type: 1 = from, 3 = cc, 2 = to, 4 = secret
    @Ignore private val contractMap: MutableMap<Int, MutableList<ContractView>> = mutableMapOf(
        1 to mutableListOf(),
        3 to mutableListOf(),
        2 to mutableListOf(),
        4 to mutableListOf()
    )

    /**
     * Reads mailEntity, attachments and contracts in the order writeToParcel writes them. readList
     * appends into the empty lists made by the primary constructor, and a null entity falls back
     * to a blank MailEntity.
     */
    constructor(parcel: Parcel) : this() {
        mailEntity = parcel.readParcelable<MailEntity>(MailEntity::class.java.classLoader) ?: MailEntity()
        parcel.readList(attachments, AttachmentEntity::class.java.classLoader)
        parcel.readList(contracts, ContractView::class.java.classLoader)
    }

    /**
     * Returns the cached type-2 list when it is non-empty. Otherwise it filters contracts for type
     * 2 with a non-null contractEntity, appends the hits to the cache and returns the freshly
     * built list. For contract types [1, 2, 2, 3] this yields two entries. With no type-2 entry
     * the cache stays empty, so every call filters again.
     */
    val toAddress: MutableList<ContractView> get() {
        var addressList = contractMap[2]
        if (addressList.isNullOrEmpty()) {
            addressList = mutableListOf()
            contracts.forEach { contractView ->
                if (contractView.type == 2 && contractView.contractEntity != null) {
                    addressList.add(contractView)
                }
            }
            addressList?.let {
                contractMap[2]?.addAll(it)
            }
        }
        return addressList!!
    }

    /**
     * Same lazy build as toAddress, keyed on type 1.
     */
    val fromAddress: MutableList<ContractView> get() {
        var addressList = contractMap[1]
        if (addressList.isNullOrEmpty()) {
            addressList = mutableListOf()
            contracts.forEach { contractView ->
                if (contractView.type == 1 && contractView.contractEntity != null) {
                    addressList.add(contractView)
                }
            }
            addressList?.let {
                contractMap[1]?.addAll(it)
            }
        }
        return addressList!!
    }

    /**
     * Same lazy build as toAddress, keyed on type 3.
     */
    val copyAddress: MutableList<ContractView> get() {
        var addressList = contractMap[3]
        if (addressList.isNullOrEmpty()) {
            addressList = mutableListOf()
            contracts.forEach { contractView ->
                if (contractView.type == 3 && contractView.contractEntity != null) {
                    addressList.add(contractView)
                }
            }
            addressList?.let {
                contractMap[3]?.addAll(it)
            }
        }
        return addressList!!
    }

    /**
     * Same lazy build as toAddress, keyed on type 4.
     */
    val secretAddress: MutableList<ContractView> get() {
        var addressList = contractMap[4]
        if (addressList.isNullOrEmpty()) {
            addressList = mutableListOf()
            contracts.forEach { contractView ->
                if (contractView.type == 4 && contractView.contractEntity != null) {
                    addressList.add(contractView)
                }
            }
            addressList?.let {
                contractMap[4]?.addAll(it)
            }
        }
        return addressList!!
    }

    /**
     * Copies list contents into this object's own lists, but shares mailEntity by reference. The
     * cached address lists in contractMap are replaced with empty ones, so they are rebuilt.
     */
    fun copyFrom(it: MailDetailInfo) {
        mailEntity = it.mailEntity
        contracts.clear()
        contracts.addAll(it.contracts)
        // Lists handed out by earlier getter calls keep their old contents; only later calls see
        // the new contracts.
        contractMap.keys.toList().forEach { key -> contractMap[key] = mutableListOf() }
        attachments.clear()
        attachments.addAll(it.attachments)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Parcel constructor's read order; contractMap is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(mailEntity, flags)
        parcel.writeList(attachments)
        parcel.writeList(contracts)
    }

    companion object CREATOR : Parcelable.Creator<MailDetailInfo> {
        override fun createFromParcel(parcel: Parcel): MailDetailInfo {
            return MailDetailInfo(parcel)
        }

        override fun newArray(size: Int): Array<MailDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "MailDetailInfo(mailEntity=$mailEntity, attachments=$attachments, contracts=$contracts)"
    }


}
