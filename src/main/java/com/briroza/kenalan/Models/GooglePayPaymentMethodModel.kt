/*
 * Parcels one payment method: an enum type, two token models, parameters, a description and
 * payment info. Optional objects are each preceded by an int marker (1 present, 0 null), and the
 * description uses Parcel's string null encoding. createFromParcel consumes the values in exactly
 * the order writeToParcel emits them.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.PaymentMethod
import com.briroza.kenalan.Models.Bases.BaseModel

class GooglePayPaymentMethodModel(
    private var type: PaymentMethod?,
    private var tokenizationSpecification: GooglePayTokenModel?,
    private var parameters: GooglePayPaymentParameterModel?,
    private var description: String?,
    private var info: GooglePayPaymentInformationModel?,
    private var tokenizationData: GooglePayTokenModel?
): BaseModel(0){
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GooglePayPaymentMethodModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<GooglePayPaymentMethodModel> {
        override fun createFromParcel(parcel: Parcel): GooglePayPaymentMethodModel {
            // When the type marker is 1, the enum name follows, so the !! holds for streams
            // written by writeToParcel. valueOf throws IllegalArgumentException if the name
            // matches no PaymentMethod constant.
            return GooglePayPaymentMethodModel(
                type = if (parcel.readInt() == 0) null else PaymentMethod.valueOf(parcel.readString()!!),
                tokenizationSpecification = if (parcel.readInt() == 0) null else GooglePayTokenModel.CREATOR.createFromParcel(parcel),
                parameters = if (parcel.readInt() == 0) null else GooglePayPaymentParameterModel.CREATOR.createFromParcel(parcel),
                description = parcel.readString(),
                info = if (parcel.readInt() == 0) null else GooglePayPaymentInformationModel.CREATOR.createFromParcel(parcel),
                tokenizationData = if (parcel.readInt() == 0) null else GooglePayTokenModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GooglePayPaymentMethodModel?> = arrayOfNulls(size)
    }

    constructor() : this (
        null,
        null,
        null,
        null,
        null,
        null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The enum is written by name rather than ordinal, so reordering PaymentMethod constants
        // does not change what is read back, but renaming one does.
        type?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
        tokenizationSpecification?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        parameters?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dest.writeString(description)
        info?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        // tokenizationSpecification and tokenizationData are both GooglePayTokenModel and are read
        // by the same CREATOR. Only their position in the stream tells them apart.
        tokenizationData?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }
}
