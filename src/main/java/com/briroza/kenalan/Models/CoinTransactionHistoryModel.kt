/*
 * Holds one coin transaction for a seeker: its type, amount and description, plus the IDs of the
 * chosen account and package options. It is carried between Android components as a Parcelable.
 * Amount, type and description can be reached through the camelCase properties or the getX
 * methods, and both use the same private fields. writeToParcel and createFromParcel share a fixed
 * field order.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.CoinTransactionType
import com.briroza.kenalan.Models.Bases.BaseModel

class CoinTransactionHistoryModel(
    id: Int?,
    seekerID: Int?,
    galleryFolder: String?,
    accountOptionID: Int?,
    packageOptionID: Int?,
    coinTransactionType: CoinTransactionType?,
    amount: Int?,
    transactionDescription: String?
) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var amount: Int?
        @JvmName("amountValue") get() = Amount
        /**
         * The JvmName renames stop these accessors from clashing on the JVM with getAmount,
         * setAmount, getCoinTransactionType and getTransactionDescription below.
         */
        @JvmName("amountValue") set(value) { Amount = value }
    var coinTransactionType: CoinTransactionType?
        @JvmName("coinTransactionTypeValue") get() = CoinTransactionType
        @JvmName("coinTransactionTypeValue") set(value) { CoinTransactionType = value }
    var transactionDescription: String?
        @JvmName("transactionDescriptionValue") get() = TransactionDescription
        @JvmName("transactionDescriptionValue") set(value) { TransactionDescription = value }

    private var ID: Int? = id
    private var SeekerID: Int? = seekerID
    private var GalleryFolder: String? = galleryFolder
    private var AccountOptionID: Int? = accountOptionID
    private var PackageOptionID: Int? = packageOptionID
    private var CoinTransactionType: CoinTransactionType? = coinTransactionType
    private var Amount: Int? = amount
    private var TransactionDescription: String? = transactionDescription

    constructor() : this(null, null, null, null, null, null, null, null)

    fun getAmount(): Int? { return Amount }
    fun getCoinTransactionType(): CoinTransactionType? { return CoinTransactionType }
    fun getTransactionDescription(): String? { return TransactionDescription }

    /**
     * This stores its argument in AccountOptionID, whatever the parameter is named.
     */
    fun setAccountOptionID(transactionID: Int?) {
        AccountOptionID = transactionID
    }

    fun setAmount(amount: Int?) {
        Amount = amount
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CoinTransactionHistoryModel> = object : Parcelable.Creator<CoinTransactionHistoryModel> {
            // Reads in writeToParcel's order. GalleryFolder and TransactionDescription are plain
            // strings with no presence int, while the IDs, the type and the amount each start with
            // 0 for null or 1 for present. The type is restored from its enum name with valueOf,
            // which throws IllegalArgumentException for a name that is not a CoinTransactionType
            // constant.
            override fun createFromParcel(parcel: Parcel): CoinTransactionHistoryModel {
                return CoinTransactionHistoryModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else CoinTransactionType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CoinTransactionHistoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (ID == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(ID!!) }
        if (SeekerID == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(SeekerID!!) }
        out.writeString(GalleryFolder)
        if (AccountOptionID == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(AccountOptionID!!) }
        if (PackageOptionID == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(PackageOptionID!!) }
        if (CoinTransactionType == null) { out.writeInt(0) } else { out.writeInt(1); out.writeString(CoinTransactionType!!.name) }
        // The amount is written as a flag followed by the Int, so an amount of 250 becomes the
        // ints 1 and 250.
        if (Amount == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(Amount!!) }
        out.writeString(TransactionDescription)
    }

}
