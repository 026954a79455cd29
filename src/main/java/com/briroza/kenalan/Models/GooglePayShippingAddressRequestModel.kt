/*
 * Parcels a shipping-address request: a list of country codes and an optional phone-number flag.
 * The list uses writeStringList's own null encoding, and the flag uses a presence marker, in the
 * order createFromParcel reads them.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class GooglePayShippingAddressRequestModel(
    private var allowedCountryCodes: List<String>?,
    private var phoneNumberRequired: Boolean?
): BaseModel(0){
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GooglePayShippingAddressRequestModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<GooglePayShippingAddressRequestModel> {
        override fun createFromParcel(parcel: Parcel): GooglePayShippingAddressRequestModel {
            return GooglePayShippingAddressRequestModel(
                allowedCountryCodes = parcel.createStringArrayList(),
                phoneNumberRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GooglePayShippingAddressRequestModel?> = arrayOfNulls(size)
    }

    constructor() : this (
        null,
        null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeStringList(allowedCountryCodes)
        // The flag is written as two ints when present and one when null. For example, true writes
        // 1, 1 and null writes 0.
        phoneNumberRequired?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
    }
}
