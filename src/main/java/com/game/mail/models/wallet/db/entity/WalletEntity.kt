/*
 * Holds one wallet's account data as a Room row linked to a ChainEntity, and as a Parcelable. The
 * e-prefixed setters store mnemonic, password and private key as returned by CalendarUtil.encrypt,
 * each under its own label. The d-prefixed getters read them back through CalendarUtil.decrypt
 * with the same label. Assigning these fields directly skips that step.
 */
package com.game.mail.models.wallet.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.annotation.CalendarUtil

/**
 * No onDelete action is set here, unlike the contract and history entities, so deleting a chain
 * does not cascade to its wallets.
 */
@Entity(foreignKeys = [ForeignKey(entity = ChainEntity::class, parentColumns = ["chainId"], childColumns = ["chain_id"])])
class WalletEntity() : Parcelable {
    var address: String = ""

    var name: String = ""

    var password: String = ""

    var mnemonic: String = ""//助记词

    var privateKey: String = ""

    var keystorePath: String = ""//keyStore 文件地址

    var showBalance:Boolean = true

    @ColumnInfo(index = true)
    @PrimaryKey(autoGenerate = true)
    var walletId: Long = 0L

    @ColumnInfo(index = true, name="chain_id")
    var chainId: Long = 0L

    var isCreateByLocal :Boolean = false//是否本地创建， true--是

    var backupMnemonic :Boolean = false//备份助记词

    @Ignore
    constructor(parcel: Parcel) : this() {
        walletId = parcel.readLong()
        address = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        password = parcel.readString() ?: ""
        chainId = parcel.readLong()
        isCreateByLocal = parcel.readByte().toInt() != 0
        backupMnemonic = parcel.readByte().toInt() != 0
        keystorePath = parcel.readString() ?: ""
        showBalance = parcel.readByte().toInt() != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    fun eMnemonic(mnemonic: String){
        this.mnemonic = CalendarUtil.encrypt(mnemonic,"mnemonic")
    }

    fun ePassword(password: String){
        this.password = CalendarUtil.encrypt(password,"password")
    }

    fun ePrivateKey(privateKey: String){
        this.privateKey = CalendarUtil.encrypt(privateKey,"privateKey")
    }

    val dMnemonic: String
        get() = CalendarUtil.decrypt(mnemonic  ,"mnemonic")

    val dPassword: String
        get() = CalendarUtil.decrypt(password  ,"password")

    val dPrivateKey: String
        get() = CalendarUtil.decrypt(privateKey  ,"privateKey")

    //判断是否有助记词
    fun haveMnemonic():Boolean{
        // Decrypts on every call and returns true only when the result has at least one character.
        val temMnemonic = dMnemonic
        return temMnemonic.length > 0
    }

    //助记词列表
    fun mnemonicList():List<String>{
        // Splits on single spaces, so "apple bird cat" gives three words, and an empty mnemonic
        // gives a list holding one empty string.
        return dMnemonic.split(" ")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(walletId)
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeString(password)
        parcel.writeLong(chainId)
        parcel.writeByte(if (isCreateByLocal) 1 else 0)
        parcel.writeByte(if (backupMnemonic) 1 else 0)
        parcel.writeString(keystorePath)
        parcel.writeByte(if (showBalance) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WalletEntity> {
        override fun createFromParcel(parcel: Parcel): WalletEntity {
            return WalletEntity(parcel)
        }

        override fun newArray(size: Int): Array<WalletEntity?> {
            return arrayOfNulls(size)
        }
    }

}
