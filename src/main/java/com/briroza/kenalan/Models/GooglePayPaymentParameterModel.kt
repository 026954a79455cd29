/*
 * Parcels payment parameters: two string lists, an optional Boolean, a string and an optional
 * billing-address request. Lists and strings rely on Parcel's own null encoding, while the Boolean
 * and the nested model use an int presence marker. The read order in createFromParcel mirrors
 * writeToParcel field for field.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class GooglePayPaymentParameterModel(
    private var allowedAuthMethods: List<String>?,
    private var allowedCardNetworks: List<String>?,
    private var allowPrepaidCards: Boolean?,
    private var billingAddressRequired: String?,
    private var billingAddressParameters: GooglePayBillingAddressRequestModel?
): BaseModel(0){
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GooglePayPaymentParameterModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<GooglePayPaymentParameterModel> {
        override fun createFromParcel(parcel: Parcel): GooglePayPaymentParameterModel {
            // createStringArrayList pairs with writeStringList, which writes -1 as the length for
            // a null list. A null list therefore reads back as null, and an empty list reads back
            // as an empty ArrayList.
            return GooglePayPaymentParameterModel(
                allowedAuthMethods = parcel.createStringArrayList(),
                allowedCardNetworks = parcel.createStringArrayList(),
                allowPrepaidCards = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                billingAddressRequired = parcel.readString(),
                billingAddressParameters = if (parcel.readInt() == 0) null else GooglePayBillingAddressRequestModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GooglePayPaymentParameterModel?> = arrayOfNulls(size)
    }

    constructor() : this (
        null,
        null,
        null,
        null,
        null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeStringList(allowedAuthMethods)
        dest.writeStringList(allowedCardNetworks)
        // A present Boolean is written as marker 1 then 1 or 0, so true gives 1, 1, false gives 1,
        // 0, and null gives a single 0.
        allowPrepaidCards?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        dest.writeString(billingAddressRequired)
        billingAddressParameters?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }
}
