/*
 * Holds one payment's price, price status, currency and country codes, transaction id, price label
 * and checkout option, and copies them through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must visit the seven fields in the same order, because the parcel
 * carries no field names. Plain strings go through writeString, which carries null by itself. Each
 * enum is preceded by an int flag, 0 for null and 1 for present, and is then stored by its
 * constant name.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.EstimateStatus
import app.enums.GooglePayCountryCode
import app.enums.GooglePayCurrencyCode
import app.enums.PaymentFlow
import com.briroza.kenalan.Models.Bases.BaseModel

class GooglePayTransactionInformationModel(private var totalPrice: String?,
                                           private var totalPriceStatus: EstimateStatus?,
                                           private var currencyCode: GooglePayCurrencyCode?,
                                           private var countryCode: GooglePayCountryCode?,
                                           private var transactionId: String?,
                                           private var totalPriceLabel: String?,
                                           private var checkoutOption: PaymentFlow?) : BaseModel()
{
    /**
     * Leaves every field null, so parcelling such an instance writes only a null string or a 0
     * flag for each of the seven fields.
     */
    constructor() : this(null, null, null, null, null, null, null)

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(totalPrice)

        // Copied to a local because a var property cannot be smart cast to non-null. Example: a
        // null status writes only 0, and the reader, seeing 0, moves straight on to the currency
        // flag.
        val eTotalPriceStatus = totalPriceStatus
        if (eTotalPriceStatus == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeString(eTotalPriceStatus.name)
        }

        val eCurrencyCode = currencyCode
        if (eCurrencyCode == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeString(eCurrencyCode.name)
        }

        val eCountryCode = countryCode
        if (eCountryCode == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeString(eCountryCode.name)
        }

        dest.writeString(transactionId)
        dest.writeString(totalPriceLabel)

        val eCheckoutOption = checkoutOption
        if (eCheckoutOption == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeString(eCheckoutOption.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<GooglePayTransactionInformationModel>
    {
        override fun createFromParcel(parcel: Parcel): GooglePayTransactionInformationModel
        {
            // Arguments are evaluated left to right, so the reads happen in constructor order,
            // which matches the write order. valueOf throws IllegalArgumentException if a stored
            // name is not a constant of the enum, and !! throws if a 1 flag is not followed by a
            // string.
            return GooglePayTransactionInformationModel(
                    parcel.readString(),

                    if (parcel.readInt() == 0)
                        null
                    else
                        EstimateStatus.valueOf(parcel.readString()!!),

                    if (parcel.readInt() == 0)
                        null
                    else
                        GooglePayCurrencyCode.valueOf(parcel.readString()!!),

                    if (parcel.readInt() == 0)
                        null
                    else
                        GooglePayCountryCode.valueOf(parcel.readString()!!),

                    parcel.readString(),
                    parcel.readString(),

                    if (parcel.readInt() == 0)
                        null
                    else
                        PaymentFlow.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<GooglePayTransactionInformationModel?>
        {
            return arrayOfNulls(size)
        }
    }
}
