/*
 * Parcels token parameters as four strings in fixed order, with no presence markers because
 * Parcel's string encoding already covers null. createFromParcel reads them back positionally.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class GooglePayTokenParameterModel(
    private var gateway: String?,
    private var gatewayMerchantId: String?,
    private var protocolVersion: String?,
    private var publicKey: String?
): BaseModel(0){
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GooglePayTokenParameterModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<GooglePayTokenParameterModel> {
        override fun createFromParcel(parcel: Parcel): GooglePayTokenParameterModel {
            return GooglePayTokenParameterModel(
                gateway = parcel.readString(),
                gatewayMerchantId = parcel.readString(),
                protocolVersion = parcel.readString(),
                publicKey = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GooglePayTokenParameterModel?> = arrayOfNulls(size)
    }

    constructor() : this (
        null,
        null,
        null,
        null
    )

    /**
     * All four values share the String type, so swapping two writes here without the same swap in
     * createFromParcel would silently hand each value to the other field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeString(gateway)
        dest.writeString(gatewayMerchantId)
        dest.writeString(protocolVersion)
        dest.writeString(publicKey)
    }
}
