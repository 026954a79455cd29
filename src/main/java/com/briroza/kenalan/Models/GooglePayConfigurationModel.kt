/*
 * Holds a payment configuration made of nested Google Pay models and carries it across an Android
 * Parcel. writeToParcel and ParcelCreator.createFromParcel must mirror each other: every nullable
 * non-String field is preceded by an int marker (1 present, 0 null), and each nested model writes
 * its own fields inline. The stream is therefore a depth-first walk of the object tree, and
 * changing the order on one side alone shifts every later read.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class GooglePayConfigurationModel(
    private var apiVersion: Int?,
    private var apiVersionMinor: Int?,
    private var allowedPaymentMethods: List<GooglePayPaymentMethodModel>?,
    private var transactionInfo: GooglePayTransactionInformationModel?,
    private var merchantInfo: GooglePayMerchantInformationModel?,
    private var existingPaymentMethodRequired: Boolean?,
    private var emailRequired: String?,
    private var shippingAddressRequired: String?,
    private var shippingAddressParameters: GooglePayShippingAddressRequestModel?,
    private var paymentMethodData: GooglePayPaymentMethodModel?,
    private var email: String?,
    private var shippingAddress: GooglePayAddressResponseModel?
): BaseModel(0){
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GooglePayConfigurationModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<GooglePayConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): GooglePayConfigurationModel {
            // Named arguments are evaluated in the order they are written here, which keeps each
            // read aligned with writeToParcel. For example, an apiVersion of 2 arrives as the ints
            // 1, 2, and a null one arrives as a single 0.
            return GooglePayConfigurationModel(
                apiVersion = if (parcel.readInt() == 0) null else parcel.readInt(),
                apiVersionMinor = if (parcel.readInt() == 0) null else parcel.readInt(),
                allowedPaymentMethods = if (parcel.readInt() == 0) null else mutableListOf<GooglePayPaymentMethodModel>().apply { repeat(parcel.readInt()) { add(GooglePayPaymentMethodModel.CREATOR.createFromParcel(parcel)) } },
                transactionInfo = if (parcel.readInt() == 0) null else GooglePayTransactionInformationModel.CREATOR.createFromParcel(parcel),
                merchantInfo = if (parcel.readInt() == 0) null else GooglePayMerchantInformationModel.CREATOR.createFromParcel(parcel),
                existingPaymentMethodRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                emailRequired = parcel.readString(),
                shippingAddressRequired = parcel.readString(),
                shippingAddressParameters = if (parcel.readInt() == 0) null else GooglePayShippingAddressRequestModel.CREATOR.createFromParcel(parcel),
                paymentMethodData = if (parcel.readInt() == 0) null else GooglePayPaymentMethodModel.CREATOR.createFromParcel(parcel),
                email = parcel.readString(),
                shippingAddress = if (parcel.readInt() == 0) null else GooglePayAddressResponseModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GooglePayConfigurationModel?> = arrayOfNulls(size)
    }

    /**
     * Builds an instance with all twelve fields null, which parcels as nine 0 markers and three
     * null strings.
     */
    constructor() : this (
        null,
        null,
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

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        apiVersion?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        apiVersionMinor?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        // A list is written as marker 1, then its size, then each element's fields. Two methods
        // give 1, 2 followed by both methods back to back. An empty list writes 1, 0 and reads
        // back as an empty list, not null.
        allowedPaymentMethods?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { c -> c.writeToParcel(this, flags) }
        } ?: writeInt(0)
        transactionInfo?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        merchantInfo?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        // A present Boolean takes two ints, so false (1, 0) stays distinct from null (0).
        existingPaymentMethodRequired?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        // No marker is needed here because writeString and readString already encode null.
        dest.writeString(emailRequired)
        dest.writeString(shippingAddressRequired)
        shippingAddressParameters?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        paymentMethodData?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dest.writeString(email)
        shippingAddress?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }
}
