/*
 * Describes one account option, with price, duration, currency and discount figures, and flattens
 * it into a Parcel. writeToParcel and CREATOR.createFromParcel walk the eleven fields in the same
 * order, writing nullable numbers as a presence flag plus value and strings directly. AccountModel
 * embeds these records inline in its own parcel.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

/**
 * ID, Price, Duration, Currency, DiscountAmount and MessageInfo are public; the remaining values
 * are private and only reach the parcel.
 */
class AccountOptionModel(
    val ID: Int?,
    private val Name: String?,
    private val Description: String?,
    val Price: Double?,
    val Duration: Int?,
    val Currency: String?,
    private val AccountID: Int?,
    private val DiscountComparison: Double?,
    private val DiscountPercent: Double?,
    val DiscountAmount: Double?,
    val MessageInfo: String?

) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    @JvmName("priceOf") fun getPrice(): Double? = Price
    /**
     * JvmName renames both accessors because the public vals ID and Price already generate getID
     * and getPrice on the JVM, which would clash.
     */
    @JvmName("idOf") fun getID(): Int? = ID

    /**
     * All eleven fields start null, so the parcel holds only zero flags and null strings.
     */
    constructor() : this(null,null,null,null,null,null,null,null,null,null,null)

    /**
     * createFromParcel must consume exactly what this method writes, because AccountModel reads
     * its next field right after each embedded option.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ID == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ID)
        }

        parcel.writeString(Name)
        parcel.writeString(Description)

        // Doubles follow the same flag scheme with writeDouble: a Price of 9.5 writes int 1 then
        // double 9.5, while null writes just 0.
        if (Price == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(this.Price)
        }
        if (Duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.Duration)
        }

        parcel.writeString(Currency)

        if (AccountID == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(AccountID)
        }
        if (DiscountComparison == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(DiscountComparison)
        }
        if (DiscountPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.DiscountPercent)
        }
        if (DiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(DiscountAmount)
        }

        parcel.writeString(MessageInfo)
    }

    companion object CREATOR : Parcelable.Creator<AccountOptionModel> {
        override fun createFromParcel(parcel: Parcel): AccountOptionModel {
            // Reads mirror the writer: the flag int decides whether a value follows, and strings
            // come back as written, null included.
            val accontID = if (parcel.readInt() == 0) null else parcel.readInt()
            val accontName = parcel.readString()
            val accontDescription = parcel.readString()
            val accontPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val accountDuration = if (parcel.readInt() == 0) null else parcel.readInt()
            val accontCurrency = parcel.readString()
            val accontaccountID = if (parcel.readInt() == 0) null else parcel.readInt()
            val accontDiscountComparison = if (parcel.readInt() == 0) null else parcel.readDouble()
            val accontDiscountPercent = if (parcel.readInt() == 0) null else parcel.readDouble()
            val accontDiscountAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val accontMessageInfo = parcel.readString()

            return AccountOptionModel(
                accontID,
                accontName,
                accontDescription,
                accontPrice,
                accountDuration,
                accontCurrency,
                accontaccountID,
                accontDiscountComparison,
                accontDiscountPercent,
                accontDiscountAmount,
                accontMessageInfo
            )
        }

        override fun newArray(size: Int): Array<AccountOptionModel?> {
            return arrayOfNulls(size)
        }
    }

}
