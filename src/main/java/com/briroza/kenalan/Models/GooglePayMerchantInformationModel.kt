/*
 * Parcels a merchant id and name as two strings in fixed order, and createFromParcel reads them
 * back in that same order. Parcel's own null encoding for strings means neither field needs a
 * presence marker. The no-arg constructor leaves both fields null.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class GooglePayMerchantInformationModel(
    private var merchantId: String?,
    private var merchantName: String?
): BaseModel(0){
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GooglePayMerchantInformationModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<GooglePayMerchantInformationModel> {
        override fun createFromParcel(parcel: Parcel): GooglePayMerchantInformationModel {
            return GooglePayMerchantInformationModel(
                merchantId = parcel.readString(),
                merchantName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GooglePayMerchantInformationModel?> = arrayOfNulls(size)
    }

    constructor() : this (null, null)

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeString(merchantId)
        dest.writeString(merchantName)
    }
}
