/*
 * Carries one purchasable option of a package, with price, duration, amount, currency, discount
 * figures and an info message, and moves it through a Parcel, both alone and nested inside
 * PackageModel. writeToParcel emits the twelve fields in constructor order, and createFromParcel
 * reads them back by position in that same order. Adding or moving a field therefore means
 * changing both places together. Each nullable number is preceded by an int flag that the reader
 * tests before reading the value.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class PackageOptionModel (
    private val ID: Int?,
    private val Name: String?,
    val Description: String?,
    var Price: Double?,
    val Duration: Int?,
    val Amount: Int?,
    val Currency: String?,
    private val PackageID: Int?,
    private val DiscountComparison: Double?,
    val DiscountPercent: Double?,
    val DiscountAmount: Double?,

    val MessageInfo: String?

): BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    @JvmName("amountOf") fun getAmount(): Int? = Amount
    @JvmName("currencyOf") fun getCurrency(): String? = Currency
    @JvmName("descriptionOf") fun getDescription(): String? = Description
    @JvmName("discountAmountOf") fun getDiscountAmount(): Double? = DiscountAmount
    @JvmName("discountPercentOf") fun getDiscountPercent(): Double? = DiscountPercent
    @JvmName("durationOf") fun getDuration(): Int? = Duration
    @JvmName("messageInfoOf") fun getMessageInfo(): String? = MessageInfo
    @JvmName("priceOf") fun getPrice(): Double? = Price
    /**
     * Price is the only var among the constructor fields, so it is the only one with a setter
     * here.
     */
    @JvmName("priceTo") fun setPrice(value: Double?) { Price = value }

    /**
     * All twelve constructor parameters are null here.
     */
    constructor() : this(null, null, null, null,
        null, null, null,
        null, null, null, null, null)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {

            if(ID == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ID!!)
            }

            writeString(Name)
            writeString(Description)

            // A present price of 9.5 is written as int 1 followed by the double 9.5. The reader
            // takes the double only after it has seen the 1.
            if(Price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(Price!!)
            }

            if(Duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(Duration)
            }

            if(Amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(Amount)
            }
            // Strings carry no flag because writeString already encodes null and readString
            // returns it.
            writeString(Currency)

            if(PackageID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(PackageID)
            }

            // The discount fields are written as comparison, then percent, then amount, and the
            // three readDouble branches in createFromParcel follow that order.
            if(DiscountComparison == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(DiscountComparison)
            }

            if(DiscountPercent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(DiscountPercent)
            }

            if(DiscountAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(DiscountAmount)
            }

            writeString(MessageInfo)

        }
    }


    companion object CREATOR: Parcelable.Creator<PackageOptionModel> {
        override fun createFromParcel(source: Parcel): PackageOptionModel {
            // Kotlin evaluates the arguments left to right. Each field's flag is therefore
            // consumed before that field's value, and before the next field's flag.
            return PackageOptionModel(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),

                source.readString()
            )
        }

        override fun newArray(size: Int): Array<PackageOptionModel?> {
            return arrayOfNulls(size)
        }
    }


}
