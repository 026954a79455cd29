/*
 * Parcels a token model made of an enum channel, optional nested parameters and a token string.
 * The enum and the parameters each sit behind an int marker, and the token relies on Parcel's
 * string null encoding. createFromParcel reads them in the same order.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.PaymentChannel
import com.briroza.kenalan.Models.Bases.BaseModel

class GooglePayTokenModel(
    private var type: PaymentChannel?,
    private var parameters: GooglePayTokenParameterModel?,
    private var token: String?
): BaseModel(0){
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GooglePayTokenModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<GooglePayTokenModel> {
        override fun createFromParcel(parcel: Parcel): GooglePayTokenModel {
            return GooglePayTokenModel(
                type = if (parcel.readInt() == 0) null else PaymentChannel.valueOf(parcel.readString()!!),
                parameters = if (parcel.readInt() == 0) null else GooglePayTokenParameterModel.CREATOR.createFromParcel(parcel),
                token = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GooglePayTokenModel?> = arrayOfNulls(size)
    }

    constructor() : this (
        null,
        null,
        null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The channel is written as its enum name and restored with PaymentChannel.valueOf. After
        // marker 1, the name must match an existing constant.
        type?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
        parameters?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dest.writeString(token)
    }
}
