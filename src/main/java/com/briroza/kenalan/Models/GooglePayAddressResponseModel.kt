/*
 * Holds a postal address of ten nullable strings and copies it through an Android Parcel. The
 * fields are the name, postal and country codes, phone number, three address lines, locality,
 * administrative area and sorting code. Every field is a string, so no presence flags are used:
 * writeString and readString carry null themselves.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class GooglePayAddressResponseModel(
    var name: String?,
    var postalCode: String?,
    var countryCode: String?,
    var phoneNumber: String?,
    var address1: String?,
    var address2: String?,
    var address3: String?,
    var locality: String?,
    var administrativeArea: String?,
    var sortingCode: String?,
) : BaseModel() {

    /**
     * Builds an address with all ten fields null.
     */
    constructor():this(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayAddressResponseModel> = object : Parcelable.Creator<GooglePayAddressResponseModel> {
            override fun createFromParcel(source: Parcel): GooglePayAddressResponseModel {
                // The ten reads map to the constructor parameters purely by position, matching
                // writeToParcel's order. Adding, removing or moving a field means changing both
                // places in step, or every later value lands in the wrong property.
                return GooglePayAddressResponseModel(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                )
            }

            override fun newArray(size: Int): Array<GooglePayAddressResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The write order here defines the layout that createFromParcel expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(postalCode)
        dest.writeString(countryCode)
        dest.writeString(phoneNumber)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(address3)
        dest.writeString(locality)
        dest.writeString(administrativeArea)
        dest.writeString(sortingCode)
    }
}
