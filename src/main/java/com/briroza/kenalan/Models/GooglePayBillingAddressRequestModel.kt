/*
 * Holds the options of a billing-address request and serializes them to an Android Parcel. The
 * options are a PurchaseType format and whether a phone number is required. createFromParcel
 * mirrors writeToParcel field for field, reading the format first and phoneNumberRequired second.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.PurchaseType
import com.briroza.kenalan.Models.Bases.BaseModel

class GooglePayBillingAddressRequestModel(
    var format:  PurchaseType?,
    var phoneNumberRequired: Boolean?
    ) : BaseModel() {

    constructor() : this(
        null,
        null
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayBillingAddressRequestModel> = object : Parcelable.Creator<GooglePayBillingAddressRequestModel> {
            override fun createFromParcel(source: Parcel): GooglePayBillingAddressRequestModel {

                // The format is restored from its enum name with PurchaseType.valueOf, which
                // throws for an unknown name. For phoneNumberRequired, a flag of 1 followed by 0
                // gives false, and a lone 0 flag gives null.
                return GooglePayBillingAddressRequestModel(
                    if (source.readInt() == 0) null else PurchaseType.valueOf(source.readString()!!),
                    if (source.readInt() != 0) source.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<GooglePayBillingAddressRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 flag telling whether it is present
        val format = this.format
        if (format == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is written by name rather than by ordinal.
            dest.writeString(format.name)
        }
        val phoneNumberRequired = this.phoneNumberRequired
        if (phoneNumberRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (phoneNumberRequired) 1 else 0)
        }
    }
}
