/*
 * Parcels card details plus an optional billing address. The two strings come first and rely on
 * Parcel's built-in null handling. The address follows behind an int marker, which
 * createFromParcel checks before delegating to GooglePayAddressResponseModel.CREATOR.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class GooglePayPaymentInformationModel(
    private var cardNetwork: String?,
    private var cardDetail: String?,
    private var billingAddress: GooglePayAddressResponseModel?
): BaseModel(0){
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GooglePayPaymentInformationModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<GooglePayPaymentInformationModel> {
        override fun createFromParcel(parcel: Parcel): GooglePayPaymentInformationModel {
            return GooglePayPaymentInformationModel(
                cardNetwork = parcel.readString(),
                cardDetail = parcel.readString(),
                billingAddress = if (parcel.readInt() == 0) null else GooglePayAddressResponseModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GooglePayPaymentInformationModel?> = arrayOfNulls(size)
    }

    constructor() : this (
        null,
        null,
        null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeString(cardNetwork)
        dest.writeString(cardDetail)
        // The nested address writes its fields directly after the marker 1. This model is itself
        // nested inside others, so any mismatch in the address's own write and read order
        // misaligns the enclosing model's reads as well.
        billingAddress?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }
}
