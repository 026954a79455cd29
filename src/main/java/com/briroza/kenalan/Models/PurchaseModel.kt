/*
 * Carries a store purchase as nullable fields set one by one through the setters, and parcels
 * itself by hand. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order. The three strings need no flag because Parcel writes and reads a null string itself.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

/**
 * A store purchase sent to the purchase service to upgrade the seeker's package. Parcelled in
 * constructor order; the nested package is written inline after a presence flag.
 */
class PurchaseModel(
    private var ID: Int?,
    private var ProductID: String?,
    private var PurchaseToken: String?,
    private var OrderID: String?,
    private var ModelPackage: PackageModel?
) : BaseModel() {

    constructor() : this(null, null, null, null, null)

    constructor(id: Int?) : this(id, null, null, null, null)

    /**
     * The service takes the seeker from the session, so the purchase's own ID is not sent.
     */
    fun clearIdentifiers() {
        this.ID = null
    }

    fun setProductID(value: String?) { this.ProductID = value }
    fun setPurchaseToken(value: String?) { this.PurchaseToken = value }
    fun setOrderID(value: String?) { this.OrderID = value }
    fun setModelPackage(value: PackageModel?) { this.ModelPackage = value }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Int is a presence int followed by the value: null writes [0] and 5 writes [1,
        // 5]. createFromParcel reads the flag first and reads a second int only after a 1.
        if (ID == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(ID!!) }
        out.writeString(ProductID)
        out.writeString(PurchaseToken)
        out.writeString(OrderID)
        // The package writes itself into the same parcel right after its flag, so
        // PackageModel.CREATOR must read back exactly what it wrote.
        if (ModelPackage == null) { out.writeInt(0) } else { out.writeInt(1); ModelPackage!!.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<PurchaseModel> {
        override fun createFromParcel(parcel: Parcel): PurchaseModel {
            return PurchaseModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PackageModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PurchaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
